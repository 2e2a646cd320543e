/*
 * Holds the sticker screen's views, the picture, the sticker layer over it, its layout and the
 * sticker list, as public final fields set once in the constructor; code edits stickers and saves
 * through these references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** The sticker screen's views. */
public abstract class ActivityStickerBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final ImageView stickerBack;
    public final RoundImageView stickerImg;
    public final ImageView ivStickerSave;
    public final StickerView stickerView;
    public final StkRelativeLayout stickerLayout;
    public final StkRecycleView stickerRecycler;

    /**
     * Seven views arrive by position; the back and save ImageViews share a type, so only the
     * caller's order keeps them apart.
     */
    public ActivityStickerBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer,
                                  ImageView stickerBack, RoundImageView stickerImg, ImageView ivStickerSave, StickerView stickerView, StkRelativeLayout stickerLayout,
                                  StkRecycleView stickerRecycler) {
        // Zero observable fields: the binding only hands out views and never rebinds data.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.stickerBack = stickerBack;
        this.stickerImg = stickerImg;
        this.ivStickerSave = ivStickerSave;
        this.stickerView = stickerView;
        this.stickerLayout = stickerLayout;
        this.stickerRecycler = stickerRecycler;
    }
}
