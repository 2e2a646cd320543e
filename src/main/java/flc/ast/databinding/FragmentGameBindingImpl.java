/*
 * Concrete game-screen binding with no variables or expressions. invalidateAll sets one dirty bit
 * and requests a rebind, hasPendingBindings reports it, and executeBindings only clears it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

    /**
     * Keys six view ids to indices 1 through 6; one key is written as a raw number instead of an
     * R.id constant.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lineTabSize, 1);
        sViewsWithIds.put(2131296791, 2);
        sViewsWithIds.put(R.id.btnRecord, 3);
        sViewsWithIds.put(R.id.btnGame1, 4);
        sViewsWithIds.put(R.id.tempRecycler, 5);
        sViewsWithIds.put(R.id.ivDetailsBack, 6);
    }

    public FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, ImageView btnGame1,
            ImageView btnRecord, ImageView btnGame2, StkRecycleView tempRecycler) {
        // Hands the views on in the constructor's own order, with btnRecord ahead of btnGame2.
        super(bindingComponent, root, btnGame1, btnRecord, btnGame2, tempRecycler);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit makes hasPendingBindings return true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
