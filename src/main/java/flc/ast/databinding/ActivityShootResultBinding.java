package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * The shot result's views: a the event container, b back, c the picture, d retake, e save.
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final RoundImageView c;
    public final TextView d;
    public final TextView e;

    public ActivityShootResultBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a,
                                      ImageView b, RoundImageView c, TextView d, TextView e) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
