package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for the maker's camera kit binding of its camera screen (not served), with the fields
 * the app reads: c the record button, d the controls, e, f, g and i views, tvRecordTime the timer.
 */
public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    public RecordButton c;
    public Controls d;
    public View e, f, g, i;
    public TextView tvRecordTime;

    protected ActivityCkCameraBinding(View root) {
        super(null, root, 0);
    }

    public static class RecordButton {
        public ImageView a;
    }

    public static class Controls {
        public View f;
    }
}
