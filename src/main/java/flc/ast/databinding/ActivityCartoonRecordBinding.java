/*
 * Abstract binding for the cartoon record screen, holding a recycler plus title and empty-state
 * text views as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCartoonRecordBinding extends ViewDataBinding {

    public final StkRecycleView recyclerView;
    public final TextView titleView, emptyView;

    public ActivityCartoonRecordBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView recyclerView, TextView titleView, TextView emptyView) {
        // Zero local fields, so this binding never registers an observable.
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }
}
