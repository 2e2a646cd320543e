/*
 * Holds the picture picker's back button, header, empty-list text and picture list as public final
 * fields set once in the constructor; ActivitySelPictureBindingImpl supplies them and adds the
 * rebind bookkeeping.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/** The picker's views. */
public abstract class ActivitySelPictureBinding extends ViewDataBinding {

    public final ImageView selPictureBack;
    public final TextView selPictureHeader;
    public final TextView selPictureNone;
    public final StkRecycleView selPictureRecycler;

    /**
     * The two TextViews share a type, so only argument order keeps the header and the empty-list
     * text apart.
     */
    public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root, ImageView selPictureBack, TextView selPictureHeader, TextView selPictureNone, StkRecycleView selPictureRecycler) {
        super((Object) _bindingComponent, _root, 0);
        this.selPictureBack = selPictureBack;
        this.selPictureHeader = selPictureHeader;
        this.selPictureNone = selPictureNone;
        this.selPictureRecycler = selPictureRecycler;
    }
}
