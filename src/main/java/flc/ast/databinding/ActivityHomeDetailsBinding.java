package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * The wallpaper details' views: a back, b the picture, c the full-screen back, d the button bar,
 * e set wallpaper, f download, g full screen.
 */
public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {

    public final ImageView a, b, c;
    public final StkLinearLayout d;
    public final TextView e, f, g;

    public ActivityHomeDetailsBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, ImageView b, ImageView c,
                                      StkLinearLayout d, TextView e, TextView f, TextView g) {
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
