/*
 * Binds a canvas-creation layout's views without any data variables, so the subclass carries only
 * a static id table and a one-word dirty flag. invalidateAll sets the flag and asks for a rebind.
 * executeBindings clears it without touching any view, and hasPendingBindings reports it. All
 * three guard the flag with this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCreateCanvasBindingImpl extends ActivityCreateCanvasBinding {
    
    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven entries, given indexes 1 to 7 in the order they are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCanvasBack, 1);
        sViewsWithIds.put(R.id.ratio1, 2);
        sViewsWithIds.put(R.id.ratio2, 3);
        sViewsWithIds.put(R.id.ratio3, 4);
        sViewsWithIds.put(R.id.ratio4, 5);
        sViewsWithIds.put(R.id.ratio5, 6);
        sViewsWithIds.put(R.id.ratio6, 7);
    }

    /**
     * 0 means nothing is pending; 1 means invalidateAll has run since the last executeBindings.
     */
    public long mDirtyFlags;
    public ActivityCreateCanvasBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivCanvasBlackColor, ImageView ivCanvasGrayColor, ImageView ivCanvasOrangeColor, ImageView ivCanvasPinkColor, ImageView ivCanvasPurpleColor, ImageView ivCanvasSkyBlueColor, ImageView ivCanvasYellowColor) {
        super(bindingComponent, root, ivCanvasBlackColor, ivCanvasGrayColor, ivCanvasOrangeColor, ivCanvasPinkColor, ivCanvasPurpleColor, ivCanvasSkyBlueColor, ivCanvasYellowColor);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value and stores nothing, so every caller gets true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
