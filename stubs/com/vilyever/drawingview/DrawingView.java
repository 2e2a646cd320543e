package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidDrawingView's DrawingView (com.github.vilyever, served by JitPack only): each
 * touch from down to up draws one stroke with the brush as it is at the down. A stroke joins the
 * history at its down, so a touch listener sees it by the up; strokes can be undone, redone and
 * cleared. The strokes are drawn on a layer of their own, so an eraser stroke clears only them and
 * what lies behind the view shows through.
 */
public class DrawingView extends View {
    private final List<Pair<Path, Paint>> strokes = new ArrayList<>();
    private final List<Pair<Path, Paint>> undone = new ArrayList<>();
    private PenBrush brush = PenBrush.defaultBrush();
    private Path current;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public void clear() {
        strokes.clear();
        undone.clear();
        current = null;
        invalidate();
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        undone.add(strokes.remove(strokes.size() - 1));
        current = null;
        invalidate();
    }

    public void redo() {
        strokes.add(undone.remove(undone.size() - 1));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                strokes.add(new Pair<>(current, brush.createPaint()));
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    current = null;
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(null, null);
        for (Pair<Path, Paint> stroke : strokes) {
            canvas.drawPath(stroke.first, stroke.second);
        }
        canvas.restoreToCount(layer);
    }
}
