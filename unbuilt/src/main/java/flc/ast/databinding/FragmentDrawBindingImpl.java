/*
 * Binding for a drawing fragment with two event containers and seven image views, none bound to
 * data. Its id table uses literal integer view ids instead of R constants. The pending-rebind
 * state is the dirtyFlags word, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine literal ids, given indexes 1 to 9 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296775, 1);
        sViewsWithIds.put(2131296463, 2);
        sViewsWithIds.put(2131296766, 3);
        sViewsWithIds.put(2131296767, 4);
        sViewsWithIds.put(2131296768, 5);
        sViewsWithIds.put(2131296769, 6);
        sViewsWithIds.put(2131296770, 7);
        sViewsWithIds.put(2131296771, 8);
        sViewsWithIds.put(2131296464, 9);
    }

    /**
     * invalidateAll sets it to 1 and executeBindings sets it to 0; any nonzero value counts as
     * pending.
     */
    public long dirtyFlags;
    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clDrawTop, StkEvent5Container clList, ImageView ivDrawBack, ImageView ivDrawBg, ImageView ivDrawPencil, ImageView ivDrawSave, ImageView ivDrawShare, ImageView ivDrawSticker, ImageView ivDrawText) {
        super(bindingComponent, root, clDrawTop, clList, ivDrawBack, ivDrawBg, ivDrawPencil, ivDrawSave, ivDrawShare, ivDrawSticker, ivDrawText);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind on a field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
