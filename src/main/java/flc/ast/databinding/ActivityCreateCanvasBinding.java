/*
 * Abstract binding for the canvas layout; its constructor forwards the component and root to
 * ViewDataBinding and stores seven image views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the canvas screen's back button and its six ratio buttons, assigned once in the
 * constructor.
 */
public abstract class ActivityCreateCanvasBinding extends ViewDataBinding {

    public final ImageView ivBack, ratio1, ratio2, ratio3, ratio4, ratio5, ratio6;

    /**
     * Arguments are stored in parameter order, so a subclass must pass the views in exactly this
     * order to fill the matching fields.
     */
    public ActivityCreateCanvasBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, ImageView ratio1,
                                       ImageView ratio2, ImageView ratio3, ImageView ratio4, ImageView ratio5, ImageView ratio6) {
        // Casting to Object picks the Object-taking super constructor, and 0 means no observable
        // fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ratio1 = ratio1;
        this.ratio2 = ratio2;
        this.ratio3 = ratio3;
        this.ratio4 = ratio4;
        this.ratio5 = ratio5;
        this.ratio6 = ratio6;
    }
}
