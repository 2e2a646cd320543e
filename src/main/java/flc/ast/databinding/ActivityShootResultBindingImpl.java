/*
 * Binding for a shot-result screen with an event container, a back image view, a round image view
 * and two text views, and nothing bound from data. invalidateAll marks it dirty and requests a
 * rebind, executeBindings clears the mark, and hasPendingBindings reports it. Each of these holds
 * this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids, numbered 1 to 5 in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shootResultBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.shootResultImg, 3);
        sViewsWithIds.put(R.id.ivShootResultBack, 4);
        sViewsWithIds.put(R.id.ivShootResultSave, 5);
    }

    /**
     * 0 means nothing is pending and 1 means invalidated; only these two values are written in
     * this class.
     */
    public long dirtyFlags;
    public ActivityShootResultBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clShoot, ImageView ivShootBack, RoundImageView ivShootImg, TextView tvShootSave, TextView tvShootShare) {
        super(bindingComponent, root, clShoot, ivShootBack, ivShootImg, tvShootSave, tvShootShare);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so no field callback causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole effect; the views keep whatever state they already had.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
