/*
 * Ends a download for HomeDetailsActivity: completion and failure both close the activity's dialog
 * and differ only in the toast shown, while start and progress events are ignored.
 */
package app.callback;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.R;
import flc.ast.activity.HomeDetailsActivity;

public final class DownloadCallback implements Downloader.ICallback {

    public final HomeDetailsActivity activity;

    public DownloadCallback(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    /**
     * The saved file's Uri is not used.
     */
    public final void onComplete(Uri uri) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.download_save_success);
    }

    public final void onFail(FailCause failCause) {
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.download_fail);
    }

    public final void onProgress(long current, long total, int progress) {
    }

    public final void onStart(int id) {
    }
}
