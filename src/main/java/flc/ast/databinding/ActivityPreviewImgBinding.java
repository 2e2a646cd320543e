package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Holds the preview's picture and back button as final fields, assigned once in the constructor.
 */
public abstract class ActivityPreviewImgBinding extends ViewDataBinding {

    public final ImageViewTouch ivImg;
    public final ImageView ivBack;

    public ActivityPreviewImgBinding(DataBindingComponent _bindingComponent, View _root, ImageViewTouch ivImg, ImageView ivBack) {
        super((Object) _bindingComponent, _root, 0);
        this.ivImg = ivImg;
        this.ivBack = ivBack;
    }
}
