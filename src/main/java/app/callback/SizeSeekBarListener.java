/*
 * Turns a seek bar's progress into a stroke size for DrawActivity. Mode 0 stores it as the paint
 * size and any other mode as the eraser size, and either way the stored value is applied to the
 * activity's pen brush at once.
 */
package app.callback;

import android.widget.SeekBar;

import flc.ast.activity.DrawActivity;

public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int mode;
    public final DrawActivity activity;

    public SizeSeekBarListener(DrawActivity drawActivity, int mode) {
        this.mode = mode;
        this.activity = drawActivity;
    }
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // The size is progress*2+5, so a progress of 0 gives 5 and a progress of 20 gives
                // 45; each step adds 2, and the size stays at 5 or above for non-negative
                // progress.
                DrawActivity.setPaintSize(this.activity, (progress * 2) + 5);
                // Read back through the getter so that the brush gets exactly the stored value.
                DrawActivity.getPenBrush(this.activity).setSize(DrawActivity.getPaintSize(this.activity));
                return;
            default:
                DrawActivity.setEraserSize(this.activity, (progress * 2) + 5);
                DrawActivity.getPenBrush(this.activity).setSize(DrawActivity.getEraserSize(this.activity));
                return;
        }
    }
    private final void onPaintStartTracking(SeekBar seekBar) {
    }
    private final void onPaintStopTracking(SeekBar seekBar) {
    }
    private final void onEraserStartTracking(SeekBar seekBar) {
    }
    private final void onEraserStopTracking(SeekBar seekBar) {
    }

    /**
     * The start and end of tracking dispatch by the same mode to private hooks with empty bodies,
     * so neither one changes any state.
     */
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                onPaintStartTracking(seekBar);
                return;
            default:
                onEraserStartTracking(seekBar);
                return;
        }
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                onPaintStopTracking(seekBar);
                return;
            default:
                onEraserStopTracking(seekBar);
                return;
        }
    }
}
