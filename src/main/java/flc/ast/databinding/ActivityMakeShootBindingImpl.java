/*
 * Binding for a camera shooting screen. It takes a camera view, an event container, four image
 * views, two linear layouts, a recycler view and two text views, none of them fed by data
 * variables. The dirtyFlags word is its only state. invalidateAll writes 1 and then asks for a
 * rebind, executeBindings writes 0 without touching any view, and hasPendingBindings returns
 * whether the word is nonzero. All three lock this instance, so a flag set on one thread is
 * visible to a check on another.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMakeShootBindingImpl extends ActivityMakeShootBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids, given indexes 1 to 11 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makeShootBack, 1);
        sViewsWithIds.put(R.id.ivShootSwitch, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.shootControls, 5);
        sViewsWithIds.put(R.id.ivShootAlbum, 6);
        sViewsWithIds.put(R.id.filterRecycler, 7);
        sViewsWithIds.put(R.id.shootFilterPanel, 8);
        sViewsWithIds.put(R.id.ivShootFilter, 9);
        sViewsWithIds.put(R.id.ivFilterGone, 10);
        sViewsWithIds.put(R.id.ivShootShot, 11);
    }

    public long dirtyFlags;
    public ActivityMakeShootBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView, StkEvent1Container clControl, ImageView ivMakeShootBack, ImageView ivMakeShootNum, ImageView ivMakeShootReplace, ImageView ivMakeShootState, StkLinearLayout llNum, StkLinearLayout llPattern, StkRecycleView rvPattern, TextView tvMultiple, TextView tvShoot) {
        super(bindingComponent, root, cameraView, clControl, ivMakeShootBack, ivMakeShootNum, ivMakeShootReplace, ivMakeShootState, llNum, llPattern, rvPattern, tvMultiple, tvShoot);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notification leads to a rebind.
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
        // Outside the lock, so the monitor is not held while the rebind is requested.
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
