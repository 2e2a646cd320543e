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

/**
 * The sticker screen's views: a the event container, b back, c the picture, d save, e the
 * stickers, f the picture with its stickers, g the sticker list.
 */
public abstract class ActivityStickerBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final RoundImageView c;
    public final ImageView d;
    public final StickerView e;
    public final StkRelativeLayout f;
    public final StkRecycleView g;

    public ActivityStickerBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a,
                                  ImageView b, RoundImageView c, ImageView d, StickerView e, StkRelativeLayout f,
                                  StkRecycleView g) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
