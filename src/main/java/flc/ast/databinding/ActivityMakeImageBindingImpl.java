/*
 * Binding for an image-making screen that carries a GL image view, a back image view, two text
 * views and an event container, with nothing to bind from data. invalidateAll flags the binding
 * dirty and requests a rebind. executeBindings only clears that flag, and hasPendingBindings reads
 * it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityMakeImageBindingImpl extends ActivityMakeImageBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five entries, given indexes 1 to 5 in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makeImageBack, 1);
        sViewsWithIds.put(R.id.eventContainer, 2);
        sViewsWithIds.put(R.id.glImageView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvMakeImageSave, 5);
    }

    /**
     * Holds only 0 or 1, as written by executeBindings and invalidateAll.
     */
    public long dirtyFlags;
    public ActivityMakeImageBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clMakeImage, GLImageView glImageView, ImageView ivMakeImageBack, TextView tvMakeImageAboutPhoto, TextView tvMakeImageReplacePhoto) {
        super(bindingComponent, root, clMakeImage, glImageView, ivMakeImageBack, tvMakeImageAboutPhoto, tvMakeImageReplacePhoto);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so false is returned for every notification.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; after this, hasPendingBindings returns false until the next
            // invalidateAll.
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
