/*
 * Abstract binding for the wallpaper list layout. The constructor passes the component and root to
 * ViewDataBinding and keeps five views: an event container, a back button, a SmartRefreshLayout,
 * the list and its title.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** The wallpaper list's views. */
public abstract class ActivityHomeMoreBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final ImageView homeMoreBack;
    /**
     * The pull-to-refresh container from the scwang SmartRefreshLayout library.
     */
    public final SmartRefreshLayout smartRefresh;
    public final StkRecycleView homeMoreRecycler;
    public final TextView homeMoreTitle;

    public ActivityHomeMoreBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer, ImageView homeMoreBack,
                                   SmartRefreshLayout smartRefresh, StkRecycleView homeMoreRecycler, TextView homeMoreTitle) {
        // The Object cast picks the super overload; 0 means no observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.homeMoreBack = homeMoreBack;
        this.smartRefresh = smartRefresh;
        this.homeMoreRecycler = homeMoreRecycler;
        this.homeMoreTitle = homeMoreTitle;
    }
}
