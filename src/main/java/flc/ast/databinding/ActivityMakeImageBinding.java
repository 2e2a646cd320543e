package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The picture screen's views: a the event container, b the image view, c back, d change picture, e
 * save.
 */
public abstract class ActivityMakeImageBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final GLImageView b;
    public final ImageView c;
    public final TextView d;
    public final TextView e;

    public ActivityMakeImageBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a,
                                    GLImageView b, ImageView c, TextView d, TextView e) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
