package app.callback;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.MakeImageActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public final class CopyRecordCallback implements RxUtil.Callback<String> {

    public final MakeImageListener listener;
    public final Uri uri;

    public CopyRecordCallback(MakeImageListener makeImageListener, Uri uri) {
        this.listener = makeImageListener;
        this.uri = uri;
    }

    /**
     * Closes the dialog. When the copy failed (an empty record path), it shows the failure message and
     * stays; otherwise it shows the success message and opens HomeActivity.
     */
    public final void accept(String recordPath) {
        MakeImageActivity makeImageActivity = this.listener.activity;
        makeImageActivity.dismissDialog();
        if (recordPath.isEmpty()) {
            ToastUtils.showShort(makeImageActivity.getString(R.string.cartoon_save_failed));
            return;
        }
        ToastUtils.showShort(makeImageActivity.getString(R.string.save_success));
        makeImageActivity.startActivity(HomeActivity.class);
    }

    /**
     * Copies whatever uri resolves to into a new .png path under /editRecord. A directory or a file
     * is copied whole.
     */
    public final void doBackground(ObservableEmitter observableEmitter) {
        String path = FileUtil.generateFilePath("/editRecord", ".png");
        File sourceFile = UriUtil.uri2File(this.uri);
        File targetFile = FileUtils.getFileByPath(path);
        boolean copied = false;
        if (sourceFile != null) {
            copied = FileUtils.copy(sourceFile, targetFile);
        }
        // The record's path when it was copied, or an empty string when nothing was.
        observableEmitter.onNext(copied ? path : "");
    }
}
