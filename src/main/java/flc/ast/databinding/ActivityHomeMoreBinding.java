package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The wallpaper list's views: a the event container, b back, c the refresh layout, d the grid,
 * e the title.
 */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final SmartRefreshLayout c;
    public final StkRecycleView d;
    public final TextView e;

    public ActivityHomeMoreBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, ImageView b,
                                   SmartRefreshLayout c, StkRecycleView d, TextView e) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
