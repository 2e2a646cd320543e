/*
 * Binding for an image preview screen with a zoomable ImageViewTouch and a plain ImageView. It
 * holds no variables, so its state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {

    /**
     * Two entries mapping resource ids to the ordinals 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivRecordPicture, 1);
        viewIds.put(R.id.ivImg, 2);
    }

    /**
     * Forwards the ImageViewTouch and the ImageView to the base constructor in that order.
     */
    public ActivityPreviewImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageViewTouch rlTop, ImageView ivImg) {
        super(bindingComponent, root, rlTop, ivImg);
    }

    /**
     * 0 means no rebind is pending; invalidateAll stores 0x1L.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
