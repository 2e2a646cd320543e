/*
 * Binding for an editing fragment with two event containers and four image views and no data
 * variables. Its id table holds literal integers rather than R constants. invalidateAll sets
 * dirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * all synchronized on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six literal ids, given indexes 1 to 6 in insertion order. The first and last values also
        // appear in FragmentDrawBindingImpl's table, at indexes 2 and 9 there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296463, 1);
        sViewsWithIds.put(2131296777, 2);
        sViewsWithIds.put(2131296778, 3);
        sViewsWithIds.put(2131296779, 4);
        sViewsWithIds.put(2131296780, 5);
        sViewsWithIds.put(2131296464, 6);
    }

    public long dirtyFlags;
    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clEditTop, StkEvent5Container clList, ImageView ivEditTopIcon, ImageView ivEditTopRedo, ImageView ivEditTopRet, ImageView ivEditTopSave) {
        super(bindingComponent, root, clEditTop, clList, ivEditTopIcon, ivEditTopRedo, ivEditTopRet, ivEditTopSave);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for any id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every change.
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under, so the
        // answer reflects the latest of those calls.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
