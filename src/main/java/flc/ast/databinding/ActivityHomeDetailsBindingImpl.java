/*
 * Binding for a details screen holding seven view references, namely image views, a linear layout
 * and three text views, with no data variables. Its only state is the dirtyFlags word.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0 without
 * changing any view, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityHomeDetailsBindingImpl extends ActivityHomeDetailsBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven id entries, numbered 1 to 7 in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMusic, 1);
        sViewsWithIds.put(R.id.ivDetailsBack, 2);
        sViewsWithIds.put(R.id.game2Img, 3);
        sViewsWithIds.put(R.id.homeDetailsBar, 4);
        sViewsWithIds.put(R.id.ivDetailsDownload, 5);
        sViewsWithIds.put(R.id.ivDetailsPreview, 6);
        sViewsWithIds.put(R.id.ivDetailsFullScreen, 7);
    }

    /**
     * Every method in this class that touches it does so inside a block locked on this instance.
     */
    public long dirtyFlags;
    public ActivityHomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivHomeDetailsBack, ImageView ivHomeDetailsShare, ImageView ivHomeDetailsStyle, StkLinearLayout llHomeDetailsStyle, TextView tvHomeDetailsContent, TextView tvHomeDetailsTime, TextView tvHomeDetailsTitle) {
        super(bindingComponent, root, ivHomeDetailsBack, ivHomeDetailsShare, ivHomeDetailsStyle, llHomeDetailsStyle, tvHomeDetailsContent, tvHomeDetailsTime, tvHomeDetailsTitle);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and the value is discarded, so the result is true in every
        // case.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind here.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
