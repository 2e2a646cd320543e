package task;

import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import flc.ast.R;
import flc.ast.activity.Game2Activity;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Ends an answer's mark: the option's background is restored and taps unlock. Mode 0 (right) first
 * moves to the next picture, back to the first after the last; mode 1 (wrong) leaves the picture
 * for another try.
 */
public class CorrectAnswerTask implements Runnable {
    private final int mode;
    private final Game2Activity activity;
    private final StkLinearLayout layout;

    public CorrectAnswerTask(int mode, Game2Activity activity, StkLinearLayout layout) {
        this.mode = mode;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setBackgroundResource(R.drawable.bg_game2_option);
        if (mode == 0) {
            int level = Game2Activity.getLevel(activity) + 1;
            Game2Activity.setLevel(activity, level < DmDataProvider.getDmBeans().size() ? level : 0);
            Game2Activity.refreshData(activity);
        }
        Game2Activity.resetAnswered(activity);
    }
}
