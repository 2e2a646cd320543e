package listener;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.activity.CartoonAlbumActivity;

/**
 * Deletes the album's shown picture, closes the dialog and reloads the album.
 */
public class DeletePictureRunnable implements Runnable {
    private final CartoonAlbumActivity activity;

    public DeletePictureRunnable(CartoonAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FileUtils.delete(CartoonAlbumActivity.getSelPath(activity));
        activity.dismissDialog();
        // Cleared so that an emptied album leaves nothing selected.
        CartoonAlbumActivity.setSelPath(activity, "");
        CartoonAlbumActivity.refreshData(activity);
    }
}
