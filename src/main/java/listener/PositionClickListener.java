package listener;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen: a click closes the activity, whatever screen the mode names.
 */
public class PositionClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int mode;

    public PositionClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
