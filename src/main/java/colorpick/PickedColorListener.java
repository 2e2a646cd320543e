package colorpick;

import com.valtaza.colorpicker.lib.ColorPicker;

import flc.ast.activity.DrawActivity;

/**
 * Hands the colour picked in DrawActivity's colour picker to the screen; mode 1 is that picker,
 * the only one there is.
 */
public final class PickedColorListener implements ColorPicker.OnColorPickedListener {

    public final DrawActivity activity;
    public final int mode;

    public PickedColorListener(DrawActivity drawActivity, int mode) {
        this.activity = drawActivity;
        this.mode = mode;
    }

    @Override
    public void onColorPicked(int color) {
        activity.onColorPicked(color);
    }
}
