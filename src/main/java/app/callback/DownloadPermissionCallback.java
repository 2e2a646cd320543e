/*
 * Once permission is granted, shows the downloading dialog and downloads
 * HomeDetailsActivity.imgPath into public storage, naming the file by the current time in
 * milliseconds followed by suffix.
 */
package app.callback;

import com.valtaza.downloader.Downloader;

import flc.ast.R;
import flc.ast.activity.HomeDetailsActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class DownloadPermissionCallback extends StkPermissionHelper.ACallback {

    public final HomeDetailsActivity activity;
    public final String suffix;

    public DownloadPermissionCallback(HomeDetailsActivity homeDetailsActivity, String suffix) {
        this.activity = homeDetailsActivity;
        this.suffix = suffix;
    }

    public final void onGranted() {
        HomeDetailsActivity homeDetailsActivity = this.activity;
        homeDetailsActivity.showDialog(homeDetailsActivity.getString(R.string.downloading_tips));
        Downloader.newTask(this.activity.mContext).url(HomeDetailsActivity.imgPath).saveToPublic(true).fileName(
                System.currentTimeMillis() + this.suffix).start(HomeDetailsActivity.getCallback(this.activity));
    }
}
