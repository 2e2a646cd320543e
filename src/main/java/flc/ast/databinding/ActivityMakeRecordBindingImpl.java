/*
 * Binding for a record screen with an event container, three image views and a recycler view, and
 * no data variables. Pending state lives in dirtyFlags alone. invalidateAll sets it and then
 * requests a rebind, executeBindings zeroes it, and hasPendingBindings checks it. Every access is
 * synchronized on the binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMakeRecordBindingImpl extends ActivityMakeRecordBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five entries, given indexes 1 to 5 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makeRecordBack, 1);
        sViewsWithIds.put(R.id.ivEditRecordDelete, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.makeRecordEmpty, 5);
    }

    /**
     * A value of 1 means a rebind has been requested and not yet executed; 0 means none is
     * outstanding.
     */
    public long dirtyFlags;
    public ActivityMakeRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container llMakeRecordState, ImageView ivMakeRecordBack, ImageView ivMakeRecordState, ImageView ivMakeRecord, StkRecycleView rvMakeRecordNum) {
        super(bindingComponent, root, llMakeRecordState, ivMakeRecordBack, ivMakeRecordState, ivMakeRecord, rvMakeRecordNum);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for any id; the value is not kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never reported as needing a rebind.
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
        synchronized(this) {
            // Reading under the lock sees the latest value written by invalidateAll or
            // executeBindings on any thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
