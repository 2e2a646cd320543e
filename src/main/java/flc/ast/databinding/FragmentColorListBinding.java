/*
 * Holds the colour list's recycler view as a public final field set once in the constructor; zero
 * observable fields are passed up, so the binding tracks no data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the list's recycler view, assigned once in the constructor.
 */
public abstract class FragmentColorListBinding extends ViewDataBinding {

    public final StkRecycleView recyclerView;

    public FragmentColorListBinding(DataBindingComponent _bindingComponent, View _root, StkRecycleView recyclerView) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
