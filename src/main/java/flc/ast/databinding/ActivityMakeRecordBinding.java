/*
 * Keeps the record-editing screen's views as public final fields, filled once by the constructor
 * from the views a generated subclass finds in the layout; code reaches the screen's widgets
 * through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/** The edit records' views. */
public abstract class ActivityMakeRecordBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final ImageView makeRecordBack;
    public final ImageView ivEditRecordDelete;
    public final ImageView makeRecordEmpty;
    public final StkRecycleView listView;

    /**
     * Argument order must match the caller's: three ImageViews sit side by side, so a swapped pair
     * still compiles but wires the back, delete and empty fields to the wrong widgets.
     */
    public ActivityMakeRecordBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer,
                                     ImageView makeRecordBack, ImageView ivEditRecordDelete, ImageView makeRecordEmpty, StkRecycleView listView) {
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.makeRecordBack = makeRecordBack;
        this.ivEditRecordDelete = ivEditRecordDelete;
        this.makeRecordEmpty = makeRecordEmpty;
        this.listView = listView;
    }
}
