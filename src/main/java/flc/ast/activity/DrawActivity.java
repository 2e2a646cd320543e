/*
 * Hosts a drawing canvas with pen, eraser, text sticker and background tools, switched by five
 * tabs in a bottom panel. initView builds the three colour lists, the clear dialog and one shared
 * colour picker. initData then fills the lists, sets up the PenBrush and lays out the canvas from
 * the static kind and ratio fields. Touch, text, seek bar, picker and save helpers each receive
 * this activity; the public static accessors and onColorPicked expose its state to them. Undo,
 * redo and clear all end by refreshing the two history icons from the drawing view.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import app.callback.DrawTextWatcher;
import app.callback.DrawTouchListener;
import app.callback.SaveBitmapRunnable;
import app.callback.SizeSeekBarListener;

import colorpick.PickedColorListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

/**
 * Drawing screen for either a chosen picture (kind 1) or a blank canvas (kind 2). Callers set the
 * static kind, ratio and selImg fields before starting it.
 */
public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Pen and eraser share one PenBrush, so each width is kept here. clearView puts paintWidth
     * back on the brush, and the eraser tab applies eraserWidth, so switching tabs restores each
     * tool's own size.
     */
    private int paintWidth = 15, eraserWidth = 15;

    /**
     * Index of the single selected entry in each colour list. These start at 1 because index 1 is
     * the entry created with selected true in initData. Every selection change clears the item at
     * the old index before marking the new one, so exactly one entry stays highlighted.
     */
    private int oldBrushPos = 1, oldBgPos = 1, oldTextPos = 1;

    private ColorPicker mColorPicker;

    private PenBrush penBrush;

    private ColorAdapter brushAdapter, bgAdapter;

    private TextColorAdapter textAdapter;

    private Dialog myClearDialog;

    /**
     * Which list the next picked colour goes to: 1 brush, 2 text, 3 background. It is set just
     * before mColorPicker.show(). While it is still 0, onColorPicked matches no case and does
     * nothing.
     */
    private int pickerTarget = 0;

    /**
     * Static, so the value set by the caller before startActivity is read here, and it stays from
     * one launch to the next until a caller overwrites it.
     */
    public static int selImg;

    public static int kind;

    public static int ratio;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initData() {
        // setDrawImg and initPen use views and fields only, but the setList calls below need the
        // adapters that initView creates, so initView must already have run.
        setDrawImg();
        //画笔
        initPen();

        //画笔颜色
        List<MyColorBean> brushList = new ArrayList<>();
        // Position 0 is the picker slot: onItemClickCallback opens the colour picker for it
        // instead of parsing its colour. Position 1 starts selected, matching oldBrushPos = 1 and
        // the pen colour set in initPen.
        brushList.add(new MyColorBean("", false));
        brushList.add(new MyColorBean("#333333", true));
        brushList.add(new MyColorBean("#F44236", false));
        brushList.add(new MyColorBean("#FB6400", false));
        brushList.add(new MyColorBean("#F7B501", false));
        brushList.add(new MyColorBean("#6ED400", false));
        brushList.add(new MyColorBean("#44D7B5", false));
        brushList.add(new MyColorBean("#54B7F8", false));
        brushList.add(new MyColorBean("#4DD0E2", false));
        brushList.add(new MyColorBean("#4CB6AC", false));
        brushList.add(new MyColorBean("#80C783", false));
        brushList.add(new MyColorBean("#AED582", false));
        brushList.add(new MyColorBean("#DDE775", false));
        brushList.add(new MyColorBean("#FFF176", false));
        brushAdapter.setList(brushList);

        //文字颜色
        List<MyColorBean> textList = new ArrayList<>();
        // Same layout as the brush list. Position 1 starts selected, matching oldTextPos = 1 and
        // the sticker colour set a few lines below.
        textList.add(new MyColorBean("", false));
        textList.add(new MyColorBean("#333333", true));
        textList.add(new MyColorBean("#F44236", false));
        textList.add(new MyColorBean("#FB6400", false));
        textList.add(new MyColorBean("#F7B501", false));
        textList.add(new MyColorBean("#6ED400", false));
        textList.add(new MyColorBean("#44D7B5", false));
        textList.add(new MyColorBean("#54B7F8", false));
        textList.add(new MyColorBean("#4DD0E2", false));
        textList.add(new MyColorBean("#4CB6AC", false));
        textList.add(new MyColorBean("#80C783", false));
        textList.add(new MyColorBean("#AED582", false));
        textList.add(new MyColorBean("#DDE775", false));
        textList.add(new MyColorBean("#FFF176", false));
        textAdapter.setList(textList);

        //背景颜色
        List<MyColorBean> bgList = new ArrayList<>();
        // Background list: position 0 again opens the picker, and position 1 starts selected to
        // match oldBgPos = 1.
        bgList.add(new MyColorBean("", false));
        bgList.add(new MyColorBean("#FFFFFF", true));
        bgList.add(new MyColorBean("#FFCDD2", false));
        bgList.add(new MyColorBean("#E1BEE8", false));
        bgList.add(new MyColorBean("#C4C9E9", false));
        bgList.add(new MyColorBean("#B9DAF9", false));
        bgList.add(new MyColorBean("#B3E5FC", false));
        bgList.add(new MyColorBean("#B2EBF2", false));
        bgList.add(new MyColorBean("#B2DFDC", false));
        bgList.add(new MyColorBean("#C8E6CA", false));
        bgList.add(new MyColorBean("#DDEDC8", false));
        bgList.add(new MyColorBean("#FCEFBA", false));
        bgList.add(new MyColorBean("#FFE0B2", false));
        bgList.add(new MyColorBean("#E0E0E0", false));
        bgAdapter.setList(bgList);

        mDataBinding.etText.addTextChangedListener(new DrawTextWatcher(this));

        mDataBinding.textSticker.setTextColor(Color.parseColor("#333333"));

        // The existing handleTouchUp comment says this listener calls it when a touch ends, which
        // keeps the undo and redo icons current after each stroke.
        mDataBinding.drawingView.setOnTouchListener(new DrawTouchListener(this));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(new PositionClickListener(this, 4));
        mDataBinding.ivClear.setOnClickListener(this);
        mDataBinding.ivUndo.setOnClickListener(this);
        mDataBinding.ivRedo.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tabBg.setOnClickListener(this);
        mDataBinding.tabSize.setOnClickListener(this);
        mDataBinding.tabColor.setOnClickListener(this);
        mDataBinding.tabEraser.setOnClickListener(this);
        mDataBinding.tabText.setOnClickListener(this);
        // Seven columns, so each 14-entry colour list fills exactly two rows.
        mDataBinding.rvBrushColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        brushAdapter = new ColorAdapter();
        mDataBinding.rvBrushColor.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);
        // The brush and background lists use the same ColorAdapter class and differ only in this
        // flag.
        brushAdapter.isBackground = false;

        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        textAdapter = new TextColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
        mDataBinding.rvBgColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvBgColor.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
        bgAdapter.isBackground = true;
        // The dialog and the picker are built once, here. onClickCallback and onItemClickCallback
        // use myClearDialog and mColorPicker without null checks, so both must exist before any
        // click arrives.
        clearDialog();
        showColorPicker();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // All three lists share one pattern. Position 0 records a picker target and opens the
        // picker. Any other position moves the selection mark and applies that entry's colour.
        // Example: tapping brush item 4 unmarks item oldBrushPos (1 at first), marks item 4, sets
        // oldBrushPos to 4 and parses "#F7B501" into the pen colour. Tapping the already selected
        // item sets it false and then true again, so it stays selected.
        if (adapter == brushAdapter) {
            if (position == 0) {
                pickerTarget = 1;
                mColorPicker.show();
            } else {
                brushAdapter.getItem(oldBrushPos).selected = false;
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = position;
                brushAdapter.getItem(position).selected = true;
                brushAdapter.notifyItemChanged(position);

                penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));
            }
        } else if (adapter == textAdapter) {
            if (position == 0) {
                pickerTarget = 2;
                mColorPicker.show();
            } else {
                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = position;
                textAdapter.getItem(position).selected = true;
                textAdapter.notifyItemChanged(position);
                mDataBinding.textSticker.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
            }
        } else if (adapter == bgAdapter) {
            if (position == 0) {
                pickerTarget = 3;
                mColorPicker.show();
            } else {
                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = position;
                bgAdapter.getItem(position).selected = true;
                bgAdapter.notifyItemChanged(position);

                mDataBinding.canvasLayout.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                // For any kind other than 2, the separate bgView behind a loaded picture is
                // recoloured too. A blank canvas only changes canvasLayout.
                if (kind != 2) {
                    mDataBinding.bgView.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                }
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivClear) {
            myClearDialog.show();
        } else if (id == R.id.ivUndo) {
            undo();
        } else if (id == R.id.ivRedo) {
            redo();
        } else if (id == R.id.ivSave) {
            saveImg();
        } else if (id == R.id.tabBg) {
            // Every tab branch calls clearView first to reset all tabs and panels, then highlights
            // its own tab and shows one panel.
            clearView();
            mDataBinding.tvTabBg.setTextColor(Color.BLACK);
            mDataBinding.lineTabBg.setVisibility(View.VISIBLE);
            mDataBinding.rvBgColor.setVisibility(View.VISIBLE);
        } else if (v == mDataBinding.tabSize) {
            clearView();
            mDataBinding.tvTabSize.setTextColor(Color.BLACK);
            mDataBinding.lineTabSize.setVisibility(View.VISIBLE);
            mDataBinding.sbPaintSize.setVisibility(View.VISIBLE);
        } else if (v == mDataBinding.tabColor) {
            clearView();
            mDataBinding.tvTabColor.setTextColor(Color.BLACK);
            mDataBinding.lineTabColor.setVisibility(View.VISIBLE);
            mDataBinding.rvBrushColor.setVisibility(View.VISIBLE);
        } else if (id == R.id.tabEraser) {
            clearView();
            mDataBinding.tvTabEraser.setTextColor(Color.BLACK);
            mDataBinding.lineTabEraser.setVisibility(View.VISIBLE);
            mDataBinding.sbEraserSize.setVisibility(View.VISIBLE);
            // This must come after clearView, which has just switched the eraser off and applied
            // the pen width. In the opposite order the eraser would be turned off again at once.
            penBrush.setIsEraser(true);
            penBrush.setSize(eraserWidth);
        } else if (id == R.id.tabText) {
            clearView();
            mDataBinding.tvTabText.setTextColor(Color.BLACK);
            mDataBinding.lineTabText.setVisibility(View.VISIBLE);
            mDataBinding.textPanel.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivCancel) {
            myClearDialog.dismiss();
        } else if (id == R.id.ivConfirm) {
            // Confirm wipes the drawing view and then refreshes the icons, because the undo and
            // redo availability may change after clear().
            myClearDialog.dismiss();
            mDataBinding.drawingView.clear();
            isReDoUndo();
        }
    }

    //保存图片
    private void saveImg() {
        showDialog(getString(R.string.saving_images));
        // The sticker's help box is hidden first, and the runnable is delayed by 500 ms. This
        // gives the view a chance to redraw without the box before SaveBitmapRunnable runs. The
        // Handler uses the current thread's looper, so the runnable runs on the UI thread.
        mDataBinding.textSticker.setShowHelpBox(false);
        new Handler().postDelayed(new SaveBitmapRunnable(this), 500);
    }

    //重置布局
    private void clearView() {
        // Returns every tab to the unselected grey style, hides all underlines and panels, and
        // turns eraser mode off, back to the pen's width.
        mDataBinding.tvTabSize.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvTabColor.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvTabEraser.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvTabText.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvTabBg.setTextColor(Color.parseColor("#AAAAAA"));

        mDataBinding.lineTabSize.setVisibility(View.INVISIBLE);
        mDataBinding.lineTabColor.setVisibility(View.INVISIBLE);
        mDataBinding.lineTabEraser.setVisibility(View.INVISIBLE);
        mDataBinding.lineTabText.setVisibility(View.INVISIBLE);
        mDataBinding.lineTabBg.setVisibility(View.INVISIBLE);

        penBrush.setIsEraser(false);
        penBrush.setSize(paintWidth);

        mDataBinding.sbPaintSize.setVisibility(View.GONE);
        mDataBinding.rvBrushColor.setVisibility(View.GONE);
        mDataBinding.sbEraserSize.setVisibility(View.GONE);
        mDataBinding.textPanel.setVisibility(View.GONE);
        mDataBinding.rvBgColor.setVisibility(View.GONE);
    }

    //撤销
    private void undo() {
        // The canUndo guard makes a tap with nothing to undo harmless. The icons are refreshed
        // either way.
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.drawingView.undo();
        }
        isReDoUndo();
    }

    //重做
    private void redo() {
        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.drawingView.redo();
        }
        isReDoUndo();
    }

    //是否可撤销或重做
    private void isReDoUndo() {
        // Each button shows one of two icons depending on whether its action is available. The two
        // checks are made separately.
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.ivUndo.setImageResource(R.drawable.aa12);
        } else {
            mDataBinding.ivUndo.setImageResource(R.drawable.aa13);
        }

        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.ivRedo.setImageResource(R.drawable.aa10);
        } else {
            mDataBinding.ivRedo.setImageResource(R.drawable.aa11);
        }
    }

    /**
     * Called by DrawTouchListener when a touch on the canvas ends, so the icons follow each stroke.
     */
    public static void handleTouchUp(DrawActivity activity) {
        activity.isReDoUndo();
    }

    public static void setPaintSize(DrawActivity activity, int size) {
        // This only stores the width; it reaches the brush the next time clearView calls setSize.
        activity.paintWidth = size;
    }

    public static int getPaintSize(DrawActivity activity) {
        return activity.paintWidth;
    }

    public static void setEraserSize(DrawActivity activity, int size) {
        // This only stores the width; it reaches the brush when the eraser tab next calls setSize.
        activity.eraserWidth = size;
    }

    public static int getEraserSize(DrawActivity activity) {
        return activity.eraserWidth;
    }

    /**
     * The brush that the size bars resize; pen and eraser share it.
     */
    public static PenBrush getPenBrush(DrawActivity activity) {
        return activity.penBrush;
    }

    private void showColorPicker() {
        mColorPicker = new ColorPicker(this);
        // One picker is shared by all three colour lists. The pickerTarget field chosen before show()
        // decides where the picked colour goes.
        mColorPicker.setListener(new PickedColorListener(this, 1));
    }

    //颜色变化监听器
    public void onColorPicked(int color) {
        // Same selection update as onItemClickCallback, but it always marks position 0, the picker
        // slot, so the custom colour shows as the current choice. The picked int is turned into an
        // ARGB string with ColorUtils and parsed back with Color.parseColor before use.
        switch (pickerTarget) {
            case 1:
                brushAdapter.getItem(oldBrushPos).selected = false;
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = 0;
                brushAdapter.getItem(0).selected = true;
                brushAdapter.notifyItemChanged(0);

                penBrush.setColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
            case 2:
                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = 0;
                textAdapter.getItem(0).selected = true;
                textAdapter.notifyItemChanged(0);

                mDataBinding.textSticker.setTextColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                break;
            case 3:
                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = 0;
                bgAdapter.getItem(0).selected = true;
                bgAdapter.notifyItemChanged(0);

                mDataBinding.canvasLayout.setBackgroundColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                // As in onItemClickCallback, bgView is recoloured only when kind isn't 2.
                if (kind != 2) {
                    mDataBinding.bgView.setBackgroundColor(Color.parseColor(ColorUtils.int2ArgbString(color)));
                }
                break;
        }
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        // The pen starts at 15, the same as the initial paintWidth and eraserWidth. Both seek bars
        // run from 0 to 50.
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);
        mDataBinding.sbPaintSize.setMax(50);
        mDataBinding.sbPaintSize.setProgress(5);
        mDataBinding.sbPaintSize.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 0));

        mDataBinding.sbEraserSize.setMax(50);
        mDataBinding.sbEraserSize.setProgress(5);
        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 1));
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.BaseDialogTheme);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_view, null);
        myClearDialog.setContentView(view);

        // Not cancelable, so back presses and outside taps don't close the dialog. Only the cancel
        // and confirm buttons do, and both route to onClickCallback.
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog is 80% of the screen width, e.g. 1080 px wide → 864 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        ImageView ivCancel = view.findViewById(R.id.ivCancel);
        ImageView ivConfirm = view.findViewById(R.id.ivConfirm);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    /**
     * Margins in pixels, left and right first, then top and bottom, which shape the
     * canvas to the chosen ratio.
     */
    private void setRatio(int horizontalMargin, int verticalMargin) {
        // Fresh WRAP_CONTENT params replace whatever canvasLayout had. The margins are mirrored,
        // so the canvas stays centred between them.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        mDataBinding.canvasLayout.setLayoutParams(layoutParams);
    }

    //设置画图内容
    private void setDrawImg() {
        // Both margins default to 0 and setRatio is called on every path. A picture (kind 1), an
        // unknown kind, or any ratio outside 1 to 5 (including 6) therefore ends with zero
        // margins.
        int x = 0;
        int y = 0;
        switch (kind) {
            case 1:
                x = 0;
                y = 0;
                Glide.with(mContext)
                        .load(selImg)
                        .into(mDataBinding.ivDrawImg);
                break;
            case 2:
                switch (ratio) {
                    case 1:
                        // Example: ratio 2 gives 150 px margins left and right and 50 px top and
                        // bottom, which narrows the canvas more than it shortens it.
                        x = 200;
                        y = 0;
                        break;
                    case 2:
                        x = 150;
                        y = 50;
                        break;
                    case 3:
                        x = 100;
                        y = 100;
                        break;
                    case 4:
                        x = 0;
                        y = 150;
                        break;
                    case 5:
                        x = 50;
                        y = 150;
                        break;
                }
                break;
        }
        setRatio(x, y);
    }

}
