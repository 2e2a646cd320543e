package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The filter camera's views: a the camera, b the event container, c back, d album, e switch, f
 * close the filters, g the controls, h the filter panel, i the filter list, j filters, k shoot.
 */
public abstract class ActivityMakeShootBinding extends ViewDataBinding {

    public final CameraView a;
    public final StkEvent1Container b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final StkLinearLayout g;
    public final StkLinearLayout h;
    public final StkRecycleView i;
    public final TextView j;
    public final TextView k;

    public ActivityMakeShootBinding(DataBindingComponent _bindingComponent, View _root, CameraView a,
                                    StkEvent1Container b, ImageView c, ImageView d, ImageView e, ImageView f,
                                    StkLinearLayout g, StkLinearLayout h, StkRecycleView i, TextView j, TextView k) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
