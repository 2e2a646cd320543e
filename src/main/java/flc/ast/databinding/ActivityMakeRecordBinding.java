package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The edit records' views: a the event container, b back, c delete all, d the empty view, e the
 * grid.
 */
public abstract class ActivityMakeRecordBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final StkRecycleView e;

    public ActivityMakeRecordBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a,
                                     ImageView b, ImageView c, ImageView d, StkRecycleView e) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
