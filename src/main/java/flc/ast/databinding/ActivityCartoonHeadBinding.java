/*
 * Abstract binding holder that exposes the head screen's two image views, its photo view and its
 * recycler as final public fields, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCartoonHeadBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final PhotoModelView photoView;
    public final StkRecycleView recyclerView;

    public ActivityCartoonHeadBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftImage, ImageView rightImage, PhotoModelView photoView, StkRecycleView recyclerView) {
        // The 0 tells ViewDataBinding there are no observable local fields to track for this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.photoView = photoView;
        this.recyclerView = recyclerView;
    }
}
