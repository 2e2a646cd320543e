/*
 * Abstract binding for the game screen that keeps final references to three image buttons and a
 * recycler, each marked non-null, for subclasses and callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnGame1;
    @NonNull
    public final ImageView btnGame2;
    @NonNull
    public final ImageView btnRecord;
    @NonNull
    public final StkRecycleView tempRecycler;

    /**
     * Arguments come as btnGame1, btnRecord, btnGame2, tempRecycler, which is not the field order,
     * so callers must pass the views in this order.
     */
    public FragmentGameBinding(DataBindingComponent bindingComponent, View root, @NonNull ImageView btnGame1, @NonNull ImageView btnRecord, @NonNull ImageView btnGame2, @NonNull StkRecycleView tempRecycler) {
        // Passing 0 as the local field count means no observable fields are watched.
        super((Object) bindingComponent, root, 0);

        this.btnGame1 = btnGame1;
        this.btnRecord = btnRecord;
        this.btnGame2 = btnGame2;
        this.tempRecycler = tempRecycler;
    }
}
