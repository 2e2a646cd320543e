/*
 * Concrete binding for the kind-list screen declared by ActivityTempKindBinding. The constructor
 * forwards the four views to that base, and the rest only tracks whether a rebind is pending.
 * invalidateAll sets dirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityTempKindBindingImpl extends ActivityTempKindBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids, given indexes 1 to 4 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempKindBack, 1);
        sViewsWithIds.put(R.id.tempKindTitle, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.tempKindRecycler, 4);
    }

    public long dirtyFlags;
    public ActivityTempKindBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clTextKind, ImageView ivTempKind, StkRecycleView rvTempKind, TextView tvTempKindTitle) {
        super(bindingComponent, root, clTextKind, ivTempKind, rvTempKind, tvTempKindTitle);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Always true; the variable is not kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Requested after the lock is released, so only the flag write is synchronized.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached when the flag is 0, meaning no invalidateAll since the last executeBindings.
        return false;
    }
}
