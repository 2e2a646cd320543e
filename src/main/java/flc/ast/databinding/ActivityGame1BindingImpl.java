/*
 * Game-screen binding whose views include an AvatarMakeView, a TabLayout and a ViewPager; it
 * declares no variables. Its behaviour is therefore the dirty-flag cycle alone: invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;

import flc.ast.R;

public class ActivityGame1BindingImpl extends ActivityGame1Binding {

    /**
     * Seven entries mapping resource ids to the ordinals 1 through 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.game1Back, 1);
        viewIds.put(R.id.undoView, 2);
        viewIds.put(R.id.redoView, 3);
        viewIds.put(R.id.saveView, 4);
        viewIds.put(R.id.avatarView, 5);
        viewIds.put(R.id.tabLayout, 6);
        viewIds.put(R.id.viewPager, 7);
    }

    /**
     * Seven views are forwarded in order to ActivityGame1Binding: an AvatarMakeView, four
     * ImageViews, a TabLayout and a ViewPager. Only position, not the parameter names, decides
     * which base field each one fills.
     */
    public ActivityGame1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, AvatarMakeView rlReturn, ImageView tvTitle,
                                    ImageView tvNext, ImageView rlContain, ImageView mOptionPager, TabLayout tabl, ViewPager ivBg) {
        super(bindingComponent, root, rlReturn, tvTitle, tvNext, rlContain, mOptionPager, tabl, ivBg);
    }

    /**
     * 0 when no rebind is pending, 0x1L otherwise; guarded by the instance lock.
     */
    public long dirtyFlags;


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: after invalidateAll this returns true, and once executeBindings has run it returns
     * false again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
