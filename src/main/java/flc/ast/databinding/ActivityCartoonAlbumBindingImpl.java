/*
 * Concrete data binding for the cartoon album screen that declares no variables or observable
 * fields, so its only state is a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether that clear has happened yet.
 * The views go to the base class unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCartoonAlbumBindingImpl extends ActivityCartoonAlbumBinding {

    /**
     * Maps each view resource id to an ordinal from 1 to 6; it is static, so it is filled once
     * when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ratio6, 1);
        viewIds.put(R.id.bannerView, 2);
        viewIds.put(R.id.albumEmpty, 3);
        viewIds.put(R.id.contentView, 4);
        viewIds.put(R.id.shareView, 5);
        viewIds.put(R.id.deleteView, 6);
    }

    /**
     * Passes every view straight to the base constructor by position; nothing is stored in this
     * class.
     */
    public ActivityCartoonAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView backBtn,
                                           ImageView ivCopy, ImageView ivRemdTemp, StkLinearLayout llBtn, Banner banner, TextView titleTv) {
        super(bindingComponent, root, backBtn, ivCopy, ivRemdTemp, llBtn, banner, titleTv);
    }

    /**
     * 0 means clean and 0x1L means a rebind is pending; every read and write here takes the
     * instance lock.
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
     * Returns true for any id and keeps nothing, so callers see every variable as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
