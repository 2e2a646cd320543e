package com.valtaza.colorpicker.lib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the maker's colour picker (not served): a dialog with a hue bar over a preview; OK
 * hands the shown colour to the listener.
 */
public class ColorPicker {
    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private final AlertDialog dialog;
    private final SeekBar hueBar;
    private OnColorPickedListener listener;

    public ColorPicker(Context context) {
        View preview = new View(context);
        preview.setMinimumHeight(160);
        hueBar = new SeekBar(context);
        hueBar.setMax(359);
        hueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                preview.setBackgroundColor(color());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        preview.setBackgroundColor(color());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(preview);
        content.addView(hueBar);
        dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onColorPicked(color());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private int color() {
        return Color.HSVToColor(new float[]{hueBar.getProgress(), 1f, 1f});
    }

    public void setListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
