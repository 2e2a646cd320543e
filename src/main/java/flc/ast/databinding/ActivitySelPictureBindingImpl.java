/*
 * Completes the picker binding with nothing to bind: invalidateAll sets one dirty bit and requests
 * a rebind, executeBindings clears that bit, and hasPendingBindings reports whether it is still
 * set. All three touch the flag while holding the instance's lock, so a rebind on one thread and a
 * check on another see the same value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding with no variables. It only tracks a single dirty flag.
 */
public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // aapt numbers these ids in the order the layout first names them, which is this order.
        viewIds.put(R.id.selPictureBack, 1);
        viewIds.put(R.id.selPictureHeader, 2);
        viewIds.put(R.id.selPictureNone, 3);
        viewIds.put(R.id.selPictureRecycler, 4);
    }

    public ActivitySelPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView back, TextView header,
                                         TextView none, StkRecycleView recycler) {
        super(bindingComponent, root, back, header, none, recycler);
    }

    /**
     * Zero means up to date; invalidateAll sets 0x1 and executeBindings resets it to 0, so between
     * those two calls hasPendingBindings answers true.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields there is no change that could call for a rebind, so the answer is
     * always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
