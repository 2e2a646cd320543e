/*
 * Abstract binding for the cartoon fragment, exposing two image views and two recyclers, a list
 * and a grid, as final fields set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCartoonBinding extends ViewDataBinding {

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final StkRecycleView listView;
    public final StkRecycleView gridView;

    public FragmentCartoonBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftImage, ImageView rightImage, StkRecycleView listView, StkRecycleView gridView) {
        // Passing 0 as the local field count means no observable fields are watched.
        super((Object) _bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.listView = listView;
        this.gridView = gridView;
    }
}
