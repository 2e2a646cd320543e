package androidx.databinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding's runtime ViewDataBinding (the runtime is not served): the base
 * of the app's hand-written bindings, holding the root view.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Nothing is bound through variables, so the rebind runs at once. */
    protected void requestRebind() {
        executeBindings();
    }
}
