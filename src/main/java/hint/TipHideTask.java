package hint;

import flc.ast.R;
import flc.ast.activity.Game2Activity;

/**
 * Ends the tip's mark on the right option and unlocks taps; mode 1 is the only one.
 */
public class TipHideTask implements Runnable {
    private final Game2Activity activity;

    public TipHideTask(Game2Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Game2Activity.getViewTip(activity).setBackgroundResource(R.drawable.bg_game2_option);
        Game2Activity.resetAnswered(activity);
    }
}
