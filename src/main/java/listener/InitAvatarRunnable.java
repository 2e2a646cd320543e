package listener;

import flc.ast.activity.Game1Activity;

/**
 * Applies the avatar maker's starting template and records it as the first history entry; mode 0
 * is the only one.
 */
public class InitAvatarRunnable implements Runnable {
    private final Game1Activity activity;

    public InitAvatarRunnable(Game1Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Game1Activity.runInitAvatarTemplate(activity);
    }
}
