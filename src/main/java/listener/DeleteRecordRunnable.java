/*
 * Deletes a record file, closes the activity's dialog, then reloads the grid; each public
 * constructor picks which screen's refreshData runs, cartoon records or game records, and passes
 * it as a Runnable to the shared private constructor.
 */
package listener;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.BaseAc;
import flc.ast.activity.CartoonRecordActivity;
import flc.ast.activity.GameRecordActivity;

/**
 * Deletes a record's file, closes the dialog and reloads the record grid.
 */
public class DeleteRecordRunnable implements Runnable {
    private final BaseAc<?> activity;
    private final String path;
    private final Runnable refresh;

    public DeleteRecordRunnable(CartoonRecordActivity activity, String path) {
        this(activity, path, () -> CartoonRecordActivity.refreshData(activity));
    }

    public DeleteRecordRunnable(GameRecordActivity activity, String path) {
        this(activity, path, () -> GameRecordActivity.refreshData(activity));
    }

    private DeleteRecordRunnable(BaseAc<?> activity, String path, Runnable refresh) {
        this.activity = activity;
        this.path = path;
        this.refresh = refresh;
    }

    /**
     * Deleting before the reload keeps the removed file out of the refreshed grid.
     */
    @Override
    public void run() {
        FileUtils.delete(path);
        activity.dismissDialog();
        refresh.run();
    }
}
