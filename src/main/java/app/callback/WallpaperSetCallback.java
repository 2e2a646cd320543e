/*
 * Sets the image in HomeDetailsActivity's detailsImg as the system wallpaper in the background.
 * Once the result is accepted, it schedules a HelpToolDelayTask built from this callback and 13 to
 * run 500 ms later.
 */
package app.callback;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;

import com.blankj.utilcode.util.ImageUtils;

import app.tasks.HelpToolDelayTask;

import flc.ast.activity.HomeDetailsActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import stark.common.basic.utils.RxUtil;

public final class WallpaperSetCallback implements RxUtil.Callback<Boolean> {

    public final HomeDetailsActivity activity;

    public WallpaperSetCallback(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    public final void accept(Boolean bool) {
        // The Boolean is not read, so success and failure schedule the same task.
        new Handler().postDelayed(new HelpToolDelayTask(this, 13), 500);
    }

    /**
     * Captures detailsImg and sets it as the system wallpaper. An IOException emits FALSE rather than
     * ending the stream with an error.
     */
    public final void doBackground(ObservableEmitter observableEmitter) {
        try {
            Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.detailsImg);
            // The view is captured first, so the wallpaper matches what detailsImg is drawing now;
            // exceptions other than IOException are not caught here.
            WallpaperManager.getInstance(this.activity.mContext).setBitmap(bitmap);
            observableEmitter.onNext(Boolean.TRUE);
        } catch (IOException e) {
            e.printStackTrace();
            observableEmitter.onNext(Boolean.FALSE);
        }
    }
}
