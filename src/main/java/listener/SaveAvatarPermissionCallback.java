/*
 * Captures the avatar view into a bitmap on the calling thread, then hands the write to RxUtil's
 * background step, whose boolean result chooses the toast.
 */
package listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.Game1Activity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the image permission is granted, saves the avatar as a PNG in the game records folder
 * (/myGame) and tells the user.
 */
public class SaveAvatarPermissionCallback extends StkPermissionHelper.ACallback {
    private final Game1Activity activity;

    public SaveAvatarPermissionCallback(Game1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        View view = activity.mDataBinding.avatarView;
        // Sizes come from the laid-out view; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing happens here, before the background step, so the worker only encodes a finished
        // bitmap and never touches the view.
        view.draw(new Canvas(bitmap));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The true argument tells ImageUtils to recycle the bitmap after writing, so it
                // must not be used after this call.
                emitter.onNext(ImageUtils.save(bitmap, FileUtil.generateFilePath("/myGame", ".png"), Bitmap.CompressFormat.PNG, true));
            }

            @Override
            public void accept(Boolean saved) {
                ToastUtils.showShort(saved ? R.string.avatar_saved : R.string.avatar_save_failed);
            }
        });
    }
}
