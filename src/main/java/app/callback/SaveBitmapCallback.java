/*
 * Captures DrawActivity's canvasLayout as a bitmap in the background, passes it to h_2.P and emits
 * it. accept then closes the activity's dialog and shows the save-success message without using
 * the bitmap.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback<Bitmap> {

    public final SaveBitmapRunnable runnable;

    public SaveBitmapCallback(SaveBitmapRunnable saveBitmapRunnable) {
        this.runnable = saveBitmapRunnable;
    }

    public final void accept(Bitmap bitmap) {
        this.runnable.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }

    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.runnable.activity.mDataBinding.canvasLayout);
        h_2.P(bitmap);
        observableEmitter.onNext(bitmap);
    }
}
