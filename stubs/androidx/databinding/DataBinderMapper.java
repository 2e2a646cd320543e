package androidx.databinding;

import android.view.View;

/** Stand-in for androidx.databinding's runtime DataBinderMapper (not served): builds a binding for a layout. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId);
}
