/*
 * Cartoon-fragment binding with no bound variables. invalidateAll sets a dirty bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentCartoonBindingImpl extends FragmentCartoonBinding {

    /**
     * Six entries mapping resource ids to the ordinals 1 through 6; the first key is a numeric
     * literal and the rest are R.id constants.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131298002, 1);
        viewIds.put(R.id.ivClear, 2);
        viewIds.put(R.id.cartoonLeftImage, 3);
        viewIds.put(R.id.cartoonRightImage, 4);
        viewIds.put(R.id.listView, 5);
        viewIds.put(R.id.gridView, 6);
    }

    /**
     * Forwarded by position: tvHeader becomes leftImage, recyclerView becomes rightImage,
     * mIvCartoonExample becomes listView and rcyLabel becomes gridView.
     */
    public FragmentCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView tvHeader, ImageView recyclerView,
                                      StkRecycleView mIvCartoonExample, StkRecycleView rcyLabel) {
        super(bindingComponent, root, tvHeader, recyclerView, mIvCartoonExample, rcyLabel);
    }

    /**
     * Holds 0 when clean and 0x1L after invalidateAll.
     */
    public long dirtyFlags;


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty before requestRebind, so a pending check made right after this call
     * returns true.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports every variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
