package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the picker's views as final fields, assigned once in the constructor: a back, b title,
 * c the empty view, d the picture grid.
 */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {

    public final ImageView a;
    public final TextView b;
    public final TextView c;
    public final StkRecycleView d;

    public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root, ImageView a, TextView b, TextView c, StkRecycleView d) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
