/*
 * Binds the drawing screen's layout, whose constructor takes 33 view references, among them a
 * drawing view, a text sticker view, seek bars and recycler lists, and hands them to the parent.
 * No data variables or observable fields are bound, so the only state this subclass keeps is
 * mDirtyFlags. invalidateAll marks it, hasPendingBindings reads it and executeBindings clears it.
 * Each does so under the lock on this object, so a rebind request made on one thread is seen by a
 * pending check on another.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirty-three ids get indexes 1 to 33 in insertion order; each id name appears once, so
        // no later put overwrites an earlier entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headLeftImage, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.bgView, 4);
        sViewsWithIds.put(R.id.canvasLayout, 5);
        sViewsWithIds.put(R.id.ivDrawImg, 6);
        sViewsWithIds.put(R.id.drawingView, 7);
        sViewsWithIds.put(R.id.textSticker, 8);
        sViewsWithIds.put(R.id.ivUndo, 9);
        sViewsWithIds.put(R.id.ivRedo, 10);
        sViewsWithIds.put(R.id.ivClear, 11);
        sViewsWithIds.put(R.id.optionC, 12);
        sViewsWithIds.put(R.id.gameRecordEmpty, 13);
        sViewsWithIds.put(R.id.lineTabSize, 14);
        sViewsWithIds.put(R.id.optionD, 15);
        sViewsWithIds.put(R.id.tvTabColor, 16);
        sViewsWithIds.put(R.id.lineTabColor, 17);
        sViewsWithIds.put(R.id.tabEraser, 18);
        sViewsWithIds.put(R.id.tvTabEraser, 19);
        sViewsWithIds.put(R.id.lineTabEraser, 20);
        sViewsWithIds.put(R.id.tabText, 21);
        sViewsWithIds.put(R.id.tvTabText, 22);
        sViewsWithIds.put(R.id.lineTabText, 23);
        sViewsWithIds.put(R.id.optionB, 24);
        sViewsWithIds.put(R.id.tvOptionD, 25);
        sViewsWithIds.put(R.id.gameRecordTitle, 26);
        sViewsWithIds.put(R.id.sbPaintSize, 27);
        sViewsWithIds.put(R.id.rvBrushColor, 28);
        sViewsWithIds.put(R.id.sbEraserSize, 29);
        sViewsWithIds.put(R.id.tabBg, 30);
        sViewsWithIds.put(R.id.etText, 31);
        sViewsWithIds.put(R.id.rvTextColor, 32);
        sViewsWithIds.put(R.id.rvBgColor, 33);
    }

    /**
     * Pending-work word: executeBindings sets it to 0 and invalidateAll sets it to 1, and nothing
     * else in this class writes it.
     */
    public long mDirtyFlags;


    public ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container clImage, EditText editText, ImageView ivBg, ImageView ivBgEdit, ImageView ivBgRecovery, ImageView ivBgRetract, ImageView ivColor1, ImageView ivColor2, StkLinearLayout llColor, StkLinearLayout llColor1, StkLinearLayout llColor2, StkLinearLayout llColor3, StkLinearLayout llColor4, StkLinearLayout llColor5, DrawingView drawingView, StkRelativeLayout flDraw, StkRelativeLayout flDrawBg, StkRecycleView rvColor, StkRecycleView rvKind, StkRecycleView rvSize, SeekBar seekBgTransparency, SeekBar seekSize, TextView tvColor1, TextView tvColor2, TextView tvColor3, TextView tvColor4, TextView tvColor5, TextView tvKind1, TextView tvKind2, TextView tvKindT, TextView tvStyle1, TextView tvStyle2, TextStickerView tsvStkSticker) {
        // Passes every view straight to the parent constructor in the same order; this class keeps
        // no copy of them.
        super(bindingComponent, root, clImage, editText, ivBg, ivBgEdit, ivBgRecovery, ivBgRetract, ivColor1, ivColor2, llColor, llColor1, llColor2, llColor3, llColor4, llColor5, drawingView, flDraw, flDrawBg, rvColor, rvKind, rvSize, seekBgTransparency, seekSize, tvColor1, tvColor2, tvColor3, tvColor4, tvColor5, tvKind1, tvKind2, tvKindT, tvStyle1, tvStyle2, tsvStkSticker);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Updates no view; its only effect is clearing the flag, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the synchronized block ends, so the monitor is held only for the flag write
        // and not while the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a value set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value and keeps neither.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, returning false tells the binding base class that the change
        // needs no rebind.
        return false;
    }

}
