package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Stand-in for the maker's camera kit filter camera screen (not served; this app starts its own
 * camera screens): the camera options and the recording timer.
 */
public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    public int mRecordTime;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask;

    /** Whether a picture size fits the screen width. */
    public static boolean l(int width, Size size) {
        return size.getWidth() == width;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    public void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }
}
