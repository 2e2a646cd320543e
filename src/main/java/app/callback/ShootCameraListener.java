/*
 * Routes CameraView events to one of three activities chosen by mode: 0 expects a
 * MakeShootActivity, 1 a BaseCameraViewActivity, and any other value a CameraActivity. An activity
 * that does not match its mode makes the casts throw ClassCastException. In mode 0 only
 * onPictureTaken acts: it shows a dialog and requests a bitmap with this listener as the
 * BitmapCallback, and onBitmapReady hands the bitmap to ShootResultActivity through a static
 * field. Mode 1 forwards each event unchanged, while the default mode updates the CameraActivity's
 * bound views and opens preview activities, passing results through their static fields.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import flc.ast.R;
import flc.ast.activity.MakeShootActivity;
import flc.ast.activity.ShootResultActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

public final class ShootCameraListener extends CameraListener implements BitmapCallback {

    /**
     * Set once in the constructor, and every callback switches on it.
     */
    public final int mode;
    public final BaseNoModelActivity activity;

    public ShootCameraListener(BaseNoModelActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    public final void onCameraClosed() {
        // Mode 0 ignores the camera closing, and the default mode clears the activity's
        // mCameraOptions, as onCameraError also does.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                return;
            default:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
        }
    }

    public final void onCameraError(CameraException cameraException) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraError(cameraException);
                return;
            default:
                ((CameraActivity) this.activity).mCameraOptions = null;
                return;
        }
    }

    public final void onCameraOpened(CameraOptions cameraOptions) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(cameraOptions);
                return;
            default:
                ((CameraActivity) this.activity).updateOnCameraOpened(cameraOptions);
                return;
        }
    }

    public final void onPictureTaken(PictureResult pictureResult) {
        switch (this.mode) {
            case 0:
                // The dialog goes up before the bitmap conversion starts. onBitmapReady receives
                // the decoded bitmap.
                MakeShootActivity makeShootActivity = (MakeShootActivity) this.activity;
                makeShootActivity.showDialog(makeShootActivity.getString(R.string.generating_work));
                int width = pictureResult.getSize().getWidth();
                int height = pictureResult.getSize().getHeight();
                int screenWidth = DensityUtil.getWith(makeShootActivity.mContext);
                int screenHeight = DensityUtil.getHeight(makeShootActivity.mContext);
                // Limit the bitmap to the screen size when the picture is larger
                if (width * height > screenWidth * screenHeight) {
                    height = screenHeight;
                    width = screenWidth;
                }
                // Passing this makes onBitmapReady the receiver of the decoded bitmap.
                pictureResult.toBitmap(width, height, this);
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(pictureResult);
                return;
            default:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // Only while view i is visible are its left and top stored, as fractions of view
                // f's width and height, together with a bitmap of i; otherwise
                // PicPreviewActivity's fields keep their earlier values. Example: a left of 270 in
                // a 1080-wide f gives 0.25.
                if (cameraActivity.mDataBinding.i.getVisibility() == View.VISIBLE) {
                    float leftRate = (float) cameraActivity.mDataBinding.i.getLeft() / cameraActivity.mDataBinding.f.getWidth();
                    float topRate = (float) cameraActivity.mDataBinding.i.getTop() / cameraActivity.mDataBinding.f.getHeight();
                    PicPreviewActivity.watermarkLeftRate = leftRate;
                    PicPreviewActivity.watermarkTopRate = topRate;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.i);
                }
                // The result travels through a static field, so it is set before the preview
                // activity starts.
                PicPreviewActivity.sPicResult = pictureResult;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
        }
    }

    /**
     * The shot of MakeShootActivity, at most the screen's size, goes to ShootResultActivity.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // Set before startActivity so that the static field already holds this bitmap when
        // ShootResultActivity starts; a later shot overwrites it, and SaveImageTask reads it back.
        ShootResultActivity.myBitmap = bitmap;
        this.activity.dismissDialog();
        this.activity.startActivity(ShootResultActivity.class);
    }

    public final void onVideoRecordingEnd() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                return;
            default:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // The record button returns to its idle drawable, views d.f and e swap back, and
                // the record timer stops. onVideoRecordingStart makes the reverse changes and also
                // hides g.
                cameraActivity.mDataBinding.c.a.setImageResource(R.drawable.ck_btn_record);
                cameraActivity.mDataBinding.d.f.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.e.setVisibility(View.GONE);
                cameraActivity.stopRecordTime();
                return;
        }
    }

    public final void onVideoRecordingStart() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                return;
            default:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                cameraActivity.mDataBinding.c.a.setImageResource(R.drawable.ck_btn_recording);
                cameraActivity.mDataBinding.d.f.setVisibility(View.INVISIBLE);
                cameraActivity.mDataBinding.e.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.g.setVisibility(View.GONE);
                cameraActivity.startRecordTime();
                return;
        }
    }

    public final void onVideoTaken(VideoResult videoResult) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(videoResult);
                return;
            default:
                // The video result goes through a static field before the preview activity opens.
                VideoPreviewActivity.sVideoResult = videoResult;
                ((CameraActivity) this.activity).startActivity(VideoPreviewActivity.class);
                return;
        }
    }
}
