/*
 * Holds the shot result screen's views, from the rounded picture to its back and save actions, as
 * public final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/** The shot result's views. */
public abstract class ActivityShootResultBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final ImageView shootResultBack;
    public final RoundImageView shootResultImg;
    public final TextView ivShootResultBack;
    public final TextView ivShootResultSave;

    /**
     * The back and save TextViews share a type, so argument order alone decides which field names
     * which; the compiler accepts either order.
     */
    public ActivityShootResultBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer,
                                      ImageView shootResultBack, RoundImageView shootResultImg, TextView ivShootResultBack, TextView ivShootResultSave) {
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.shootResultBack = shootResultBack;
        this.shootResultImg = shootResultImg;
        this.ivShootResultBack = ivShootResultBack;
        this.ivShootResultSave = ivShootResultSave;
    }
}
