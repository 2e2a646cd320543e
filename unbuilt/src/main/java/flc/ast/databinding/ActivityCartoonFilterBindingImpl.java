/*
 * Binding for a filter screen whose views include a GLImageView, a GPUImageView and a SeekBar.
 * Like the other bindings here it holds no variables, so its only behaviour is the dirty-flag
 * cycle: invalidateAll sets the flag and calls requestRebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCartoonFilterBindingImpl extends ActivityCartoonFilterBinding {

    /**
     * Ten entries keyed by numeric resource ids and mapped to the ordinals 1 through 10; the keys
     * are used exactly as written.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131296760, 1);
        viewIds.put(2131296606, 2);
        viewIds.put(2131296434, 3);
        viewIds.put(2131296601, 4);
        viewIds.put(2131297557, 5);
        viewIds.put(2131297799, 6);
        viewIds.put(2131297998, 7);
        viewIds.put(2131297999, 8);
        viewIds.put(2131296762, 9);
        viewIds.put(2131296761, 10);
    }

    /**
     * Ten views are forwarded by position to ActivityCartoonFilterBinding: a ConstraintLayout, a
     * GLImageView, a GPUImageView, three ImageViews, a StkLinearLayout, a SeekBar and two
     * TextViews. The parameter names do not decide which field each fills.
     */
    public ActivityCartoonFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout llBtnLayout, GLImageView backBtn, GPUImageView backBtn1, ImageView backBtn2,
                                           ImageView ivAddOil, ImageView ivHhlz, StkLinearLayout ivKhm, SeekBar llBtnLayout1, TextView llStyle, TextView rcyLabel1) {
        super(bindingComponent, root, llBtnLayout, backBtn, backBtn1, backBtn2, ivAddOil, ivHhlz, ivKhm, llBtnLayout1, llStyle, rcyLabel1);
    }

    /**
     * 0 when clean, 0x1L from invalidateAll until executeBindings runs; public, but every access
     * in this class takes the instance lock.
     */
    public long dirtyFlags;


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Checks the flag under the lock; for example, it returns true right after invalidateAll and
     * false once executeBindings has reset the flag to 0.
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

    /**
     * Sets the flag before requestRebind, so hasPendingBindings already reports true while the
     * rebind is queued.
     */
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
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
