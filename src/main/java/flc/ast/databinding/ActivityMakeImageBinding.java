/*
 * Abstract binding for the picture screen's layout. The constructor forwards the component and
 * root to ViewDataBinding and stores five views, among them the GLImageView whose width and height
 * ImageInitDelayCallback reads.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import stark.common.basic.view.container.StkEvent1Container;

/** The picture screen's views. */
public abstract class ActivityMakeImageBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final GLImageView glImageView;
    public final ImageView makeImageBack;
    /**
     * ivBack is a TextView here, while makeImageBack is the ImageView.
     */
    public final TextView ivBack;
    public final TextView tvMakeImageSave;

    public ActivityMakeImageBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer,
                                    GLImageView glImageView, ImageView makeImageBack, TextView ivBack, TextView tvMakeImageSave) {
        // The Object cast picks the super overload, and 0 declares no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.glImageView = glImageView;
        this.makeImageBack = makeImageBack;
        this.ivBack = ivBack;
        this.tvMakeImageSave = tvMakeImageSave;
    }
}
