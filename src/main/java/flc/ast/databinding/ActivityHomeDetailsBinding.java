/*
 * Abstract binding for the wallpaper details layout. Its constructor forwards the component and
 * root to ViewDataBinding and stores seven views: three ImageViews, one StkLinearLayout bar and
 * three TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/** The wallpaper details' views. */
public abstract class ActivityHomeDetailsBinding extends ViewDataBinding {

    public final ImageView detailsExit, detailsImg, ivDetailsBack;
    public final StkLinearLayout homeDetailsBar;
    /**
     * The download, preview and full-screen controls are TextViews, even though their names start
     * with iv.
     */
    public final TextView ivDetailsDownload, ivDetailsPreview, ivDetailsFullScreen;

    public ActivityHomeDetailsBinding(DataBindingComponent _bindingComponent, View _root, ImageView detailsExit, ImageView detailsImg, ImageView ivDetailsBack,
                                      StkLinearLayout homeDetailsBar, TextView ivDetailsDownload, TextView ivDetailsPreview, TextView ivDetailsFullScreen) {
        // The Object cast selects ViewDataBinding's constructor that takes an Object component,
        // and 0 registers no observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.detailsExit = detailsExit;
        this.detailsImg = detailsImg;
        this.ivDetailsBack = ivDetailsBack;
        this.homeDetailsBar = homeDetailsBar;
        this.ivDetailsDownload = ivDetailsDownload;
        this.ivDetailsPreview = ivDetailsPreview;
        this.ivDetailsFullScreen = ivDetailsFullScreen;
    }
}
