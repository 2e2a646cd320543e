/*
 * Holds the filter camera screen's views, from the camera preview to the filter list and its
 * panel, as public final fields set once in the constructor; code drives the screen through these
 * references instead of looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/** The filter camera's views. */
public abstract class ActivityMakeShootBinding extends ViewDataBinding {

    public final CameraView cameraView;
    public final StkEvent1Container eventContainer;
    public final ImageView makeShootBack;
    public final ImageView ivShootAlbum;
    public final ImageView ivShootSwitch;
    public final ImageView ivFilterGone;
    public final StkLinearLayout shootControls;
    public final StkLinearLayout shootFilterPanel;
    public final StkRecycleView filterRecycler;
    public final TextView ivShootFilter;
    public final TextView ivShootShot;

    /**
     * Eleven views arrive by position; the four ImageViews, the two StkLinearLayouts and the two
     * TextViews each share a type, so the compiler cannot catch a swapped argument and only the
     * caller's order decides which widget each field names.
     */
    public ActivityMakeShootBinding(DataBindingComponent _bindingComponent, View _root, CameraView cameraView,
                                    StkEvent1Container eventContainer, ImageView makeShootBack, ImageView ivShootAlbum, ImageView ivShootSwitch, ImageView ivFilterGone,
                                    StkLinearLayout shootControls, StkLinearLayout shootFilterPanel, StkRecycleView filterRecycler, TextView ivShootFilter, TextView ivShootShot) {
        // The zero passed up is the count of observable local fields, so this binding watches no
        // data and only holds view references.
        super((Object) _bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.eventContainer = eventContainer;
        this.makeShootBack = makeShootBack;
        this.ivShootAlbum = ivShootAlbum;
        this.ivShootSwitch = ivShootSwitch;
        this.ivFilterGone = ivFilterGone;
        this.shootControls = shootControls;
        this.shootFilterPanel = shootFilterPanel;
        this.filterRecycler = filterRecycler;
        this.ivShootFilter = ivShootFilter;
        this.ivShootShot = ivShootShot;
    }
}
