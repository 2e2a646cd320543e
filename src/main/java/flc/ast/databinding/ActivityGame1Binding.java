/*
 * Abstract binding for the avatar maker layout. The constructor forwards the component and root to
 * ViewDataBinding and keeps seven views: the avatar view, four image buttons, a tab layout and a
 * view pager.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

/**
 * Holds the avatar maker's views as final fields, assigned once in the constructor.
 */
public abstract class ActivityGame1Binding extends ViewDataBinding {

    public final AvatarMakeView avatarView;
    /**
     * Four ImageViews of the same type; their order in the parameter list alone decides which
     * field each one fills.
     */
    public final ImageView backView, undoView, redoView, saveView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityGame1Binding(DataBindingComponent _bindingComponent, View _root, AvatarMakeView avatarView, ImageView backView,
                                ImageView undoView, ImageView redoView, ImageView saveView, TabLayout tabLayout, ViewPager viewPager) {
        // The Object cast chooses the matching super constructor; 0 means the binding tracks no
        // observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.backView = backView;
        this.undoView = undoView;
        this.redoView = redoView;
        this.saveView = saveView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
