package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's image-edit sticker view (not served): a(bitmap) adds a sticker in the
 * middle; a sticker is dragged with a finger; the help tool is a frame round each sticker, drawn
 * while its flag is on. Scaling and rotating handles are not rebuilt.
 */
public class StickerView extends View {
    private final List<Bitmap> stickers = new ArrayList<>();
    private final List<RectF> places = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;
    private RectF dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    /** Adds a sticker in the middle of the view. */
    public void a(Bitmap bitmap) {
        float left = (getWidth() - bitmap.getWidth()) / 2f, top = (getHeight() - bitmap.getHeight()) / 2f;
        stickers.add(bitmap);
        places.add(new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight()));
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), null, places.get(i), null);
            if (showHelpTool) {
                canvas.drawRect(places.get(i), framePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (RectF place : places) {
                if (place.contains(event.getX(), event.getY())) {
                    dragged = place;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged != null) {
            dragged.offset(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return dragged != null;
    }
}
