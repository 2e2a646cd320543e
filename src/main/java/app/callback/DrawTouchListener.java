/*
 * Calls DrawActivity.handleTouchUp when a touch on the watched view ends.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

import flc.ast.activity.DrawActivity;

public final class DrawTouchListener implements View.OnTouchListener {

    public final DrawActivity activity;

    public DrawTouchListener(DrawActivity drawActivity) {
        this.activity = drawActivity;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            // Both branches return false and leave the event unconsumed, so the view's own touch
            // handling still receives every event.
            return false;
        }
        DrawActivity.handleTouchUp(this.activity);
        return false;
    }
}
