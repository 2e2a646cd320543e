/*
 * Saves StickerActivity's stickerLayout as a PNG record in the background. Afterwards it closes
 * the dialog, shows the success message and opens HomeActivity.
 */
package app.callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.h_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.StickerActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveStickerTask implements RxUtil.Callback<String> {

    public final StickerActivity activity;

    public SaveStickerTask(StickerActivity stickerActivity) {
        this.activity = stickerActivity;
    }

    public final void accept(String str) {
        // accept receives an empty string whatever ImageUtils.save returned, so this path runs
        // after every background pass that completes.
        this.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        this.activity.startActivity(HomeActivity.class);
    }

    /**
     * Captures stickerLayout and writes it to a new .png path under /editRecord. Each save gets its own
     * generated path.
     */
    public final void doBackground(ObservableEmitter observableEmitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(this.activity.mDataBinding.stickerLayout);
        h_2.P(bitmap);
        ImageUtils.save(bitmap, FileUtils.getFileByPath(FileUtil.generateFilePath("/editRecord", ".png")), Bitmap.CompressFormat.PNG);
        observableEmitter.onNext("");
    }
}
