/*
 * Binding for a sticker screen holding a sticker view, a round image view, two plain image views,
 * a relative layout, a recycler view and an event container, with no data variables. Its state is
 * one dirtyFlags word. invalidateAll sets it before requesting a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, all under the lock on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityStickerBindingImpl extends ActivityStickerBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven entries, given indexes 1 to 7 in insertion order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickerBack, 1);
        sViewsWithIds.put(R.id.ivStickerSave, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.stickerLayout, 4);
        sViewsWithIds.put(R.id.stickerImg, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.stickerRecycler, 7);
    }

    /**
     * In this class it is written only inside synchronized blocks.
     */
    public long dirtyFlags;
    public ActivityStickerBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clImage, ImageView ivBg, RoundImageView ivSticker, ImageView ivTrans, StickerView stickerView, StkRelativeLayout stkClParent, StkRecycleView stkRvList) {
        super(bindingComponent, root, clImage, ivBg, ivSticker, ivTrans, stickerView, stkClParent, stkRvList);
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
            // Clears the flag only; no view is touched, so calling this while nothing is pending
            // changes nothing.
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
