/*
 * Binding for a quiz-style game screen laid out as four option containers, each with its own text
 * view, plus back, music, image and tip views. No variables are bound, so only the dirty flag
 * changes: invalidateAll raises it and asks for a rebind, executeBindings lowers it, and
 * hasPendingBindings exposes it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityGame2BindingImpl extends ActivityGame2Binding {

    /**
     * Twelve entries mapping resource ids to the ordinals 1 through 12, listed in layout order
     * from the back button to the tip view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.game2Back, 1);
        viewIds.put(R.id.imgMusic, 2);
        viewIds.put(R.id.game2Img, 3);
        viewIds.put(R.id.optionA, 4);
        viewIds.put(R.id.tvOptionA, 5);
        viewIds.put(R.id.optionB, 6);
        viewIds.put(R.id.tvOptionB, 7);
        viewIds.put(R.id.optionC, 8);
        viewIds.put(R.id.tvOptionC, 9);
        viewIds.put(R.id.optionD, 10);
        viewIds.put(R.id.tvOptionD, 11);
        viewIds.put(R.id.ivTip, 12);
    }

    /**
     * Twelve views are forwarded by position to ActivityGame2Binding: an ImageView, a
     * RoundImageView, two ImageViews, four StkLinearLayouts and four TextViews. Their parameter
     * names play no part in which field each fills.
     */
    public ActivityGame2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView ivBack, RoundImageView ivSave,
                                    ImageView ivShare, ImageView rlMakeAvatar, StkLinearLayout llMake, StkLinearLayout llAlbum, StkLinearLayout llTemp, StkLinearLayout llNew,
                                    TextView llParams, TextView tvMake, TextView tvAlbum, TextView tvTemp) {
        super(bindingComponent, root, ivBack, ivSave, ivShare, rlMakeAvatar, llMake, llAlbum, llTemp, llNew, llParams, tvMake, tvAlbum, tvTemp);
    }

    /**
     * Only 0 and 0x1L are ever stored; every access here is inside synchronized(this).
     */
    public long dirtyFlags;


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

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
     * Writes the flag under the lock first, then calls requestRebind outside it, so the scheduled
     * executeBindings finds the flag set.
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
     * Returns true for every id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
