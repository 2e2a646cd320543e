/*
 * Abstract binding for the album layout. A subclass passes the component, the root and six views;
 * the constructor gives the first two to ViewDataBinding and keeps the six views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the album's views as final fields, assigned once in the constructor.
 */
public abstract class ActivityCartoonAlbumBinding extends ViewDataBinding {

    public final ImageView backView, deleteView, shareView;
    public final StkLinearLayout contentView;
    public final Banner bannerView;
    public final TextView emptyView;

    public ActivityCartoonAlbumBinding(DataBindingComponent _bindingComponent, View _root, ImageView backView, ImageView deleteView,
                                       ImageView shareView, StkLinearLayout contentView, Banner bannerView, TextView emptyView) {
        // The cast selects the ViewDataBinding constructor that takes an Object component; 0
        // declares no observable local fields for this binding to track.
        super((Object) _bindingComponent, _root, 0);
        this.backView = backView;
        this.deleteView = deleteView;
        this.shareView = shareView;
        this.contentView = contentView;
        this.bannerView = bannerView;
        this.emptyView = emptyView;
    }
}
