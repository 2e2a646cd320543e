/*
 * Writes the photo held in the static ShootResultActivity.myBitmap to a new PNG under /editRecord
 * in the background; ShootCameraListener.onBitmapReady is what sets that field. When the result is
 * accepted, it schedules a HelpToolDelayTask built from this callback and 17 to run 500 ms later.
 */
package app.callback;

import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.h_2;

import app.tasks.HelpToolDelayTask;

import flc.ast.activity.ShootResultActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveImageTask implements RxUtil.Callback<String> {

    public final ShootResultActivity activity;

    public SaveImageTask(ShootResultActivity shootResultActivity) {
        this.activity = shootResultActivity;
    }

    public final void accept(String str) {
        new Handler().postDelayed(new HelpToolDelayTask(this, 17), 500);
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        // The bitmap is read from a static field when the work runs, so it is whichever shot was
        // stored last.
        Bitmap bitmap = ShootResultActivity.myBitmap;
        h_2.P(bitmap);
        String path = FileUtil.generateFilePath("/editRecord", ".png");
        ImageUtils.save(bitmap, FileUtils.getFileByPath(path), Bitmap.CompressFormat.PNG);
        // The generated path is not emitted, and accept ignores the string anyway.
        observableEmitter.onNext("");
    }
}
