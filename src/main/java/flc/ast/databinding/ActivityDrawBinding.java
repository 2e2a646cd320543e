/*
 * Abstract binding for the drawing layout. A subclass calls the single constructor with the
 * component, the root and every view. The constructor passes the first two to ViewDataBinding and
 * stores the rest, so nothing here inflates or looks up views. Each field is final and set once,
 * so the binding's views never change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the drawing screen's thirty-three views as final fields, assigned once in the constructor
 * in the order of ActivityDrawBindingImpl's parameters.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;
    public final EditText etText;
    public final ImageView ivBack, ivClear, ivDrawImg, ivUndo, ivRedo, ivSave;
    /**
     * Six StkLinearLayout containers: the text panel and five tab containers.
     */
    public final StkLinearLayout textPanel, tabSize, tabColor, tabEraser, tabText, tabBg;
    /**
     * The vilyever library's drawing surface; it comes right after the tab containers in the
     * parameter list.
     */
    public final DrawingView drawingView;
    public final StkRelativeLayout bgView, canvasLayout;
    /**
     * Three StkRecycleView grids, named for background, brush and text colour.
     */
    public final StkRecycleView rvBgColor, rvBrushColor, rvTextColor;
    /**
     * Two seek bars, named for paint size and eraser size.
     */
    public final SeekBar sbPaintSize, sbEraserSize;
    /**
     * Ten TextViews, named in label and line pairs after the five tab containers above.
     */
    public final TextView tvTabBg, lineTabBg, tvTabSize, lineTabSize, tvTabColor, lineTabColor, tvTabEraser, lineTabEraser,
            tvTabText, lineTabText;
    /**
     * The text sticker view is the last parameter and is stored after all the tab views.
     */
    public final TextStickerView textSticker;

    /**
     * Thirty-three views follow the root. A caller must pass them in exactly this order, because
     * neighbours of the same type, such as the ten TextViews, would land in the wrong fields
     * without any error if swapped.
     */
    public ActivityDrawBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container eventContainer,
                               EditText etText, ImageView ivBack, ImageView ivClear, ImageView ivDrawImg, ImageView ivUndo,
                               ImageView ivRedo, ImageView ivSave, StkLinearLayout textPanel, StkLinearLayout tabSize,
                               StkLinearLayout tabColor, StkLinearLayout tabEraser, StkLinearLayout tabText,
                               StkLinearLayout tabBg, DrawingView drawingView, StkRelativeLayout bgView,
                               StkRelativeLayout canvasLayout, StkRecycleView rvBgColor, StkRecycleView rvBrushColor,
                               StkRecycleView rvTextColor, SeekBar sbPaintSize, SeekBar sbEraserSize, TextView tvTabBg,
                               TextView lineTabBg, TextView tvTabSize, TextView lineTabSize, TextView tvTabColor,
                               TextView lineTabColor, TextView tvTabEraser, TextView lineTabEraser, TextView tvTabText,
                               TextView lineTabText, TextStickerView textSticker) {
        // The Object cast selects that overload of ViewDataBinding's constructor; 0 declares no
        // observable local fields.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.etText = etText;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDrawImg = ivDrawImg;
        this.ivUndo = ivUndo;
        this.ivRedo = ivRedo;
        this.ivSave = ivSave;
        this.textPanel = textPanel;
        this.tabSize = tabSize;
        this.tabColor = tabColor;
        this.tabEraser = tabEraser;
        this.tabText = tabText;
        this.tabBg = tabBg;
        this.drawingView = drawingView;
        this.bgView = bgView;
        this.canvasLayout = canvasLayout;
        this.rvBgColor = rvBgColor;
        this.rvBrushColor = rvBrushColor;
        this.rvTextColor = rvTextColor;
        this.sbPaintSize = sbPaintSize;
        this.sbEraserSize = sbEraserSize;
        this.tvTabBg = tvTabBg;
        this.lineTabBg = lineTabBg;
        this.tvTabSize = tvTabSize;
        this.lineTabSize = lineTabSize;
        this.tvTabColor = tvTabColor;
        this.lineTabColor = lineTabColor;
        this.tvTabEraser = tvTabEraser;
        this.lineTabEraser = lineTabEraser;
        this.tvTabText = tvTabText;
        this.lineTabText = lineTabText;
        this.textSticker = textSticker;
    }
}
