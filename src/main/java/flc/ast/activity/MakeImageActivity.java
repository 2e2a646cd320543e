/*
 * Opens the picture named by the static imgUri in a CartoonsController bound to glImageView, and
 * lets the user save the result. Setup is staged: a progress dialog appears, then two
 * ImageInitDelayCallback tasks run at 200 ms and 1000 ms. Outside code reaches the controller and
 * the default size fields through the static accessors. Saving passes the view's aspect ratio to
 * the controller, MakeImageListener receives the outcome, and onDestroy releases the controller.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import callback.ImageInitDelayCallback;
import app.callback.MakeImageListener;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.valtaza.cartoonutil.lib.CartoonsController;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMakeImageBinding;

import stark.common.basic.event.EventStatProxy;

/**
 * 图片处理页面
 */
public class MakeImageActivity extends BaseAc<ActivityMakeImageBinding> {

    public static String imgUri = "";

    private CartoonsController cartoonsController;
    /**
     * -1 means not set yet; the value arrives later through setDefWidth, and defHeight through
     * setDefHeight.
     */
    private int defWidth = -1;
    private int defHeight = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_make_image;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        mDataBinding.makeImageBack.setOnClickListener(new PositionClickListener(this, 7));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvMakeImageSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no picture the controller is never created, so saveImg and onDestroy both find it
        // null.
        if (TextUtils.isEmpty(imgUri)) {
            return;
        }
        cartoonsController = new CartoonsController(mContext, mDataBinding.glImageView);
        showDialog(getString(R.string.string_edit_dealing));
        // The same task class is posted twice, with 0 and then 1, 800 ms apart, each on a new
        // Handler for the current thread.
        new Handler().postDelayed(new ImageInitDelayCallback(this, 0), 200);
        new Handler().postDelayed(new ImageInitDelayCallback(this, 1), 1000);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvMakeImageSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        // With no picture there is no controller and nothing to save.
        if (cartoonsController == null) {
            return;
        }
        showDialog(getString(R.string.string_sava_dealing));
        // The 1.0f factor makes the division floating point, so a 1080 by 1920 view gives 0.5625
        // rather than 0.
        float rate = 1.0f * mDataBinding.glImageView.getWidth() /
            mDataBinding.glImageView.getHeight();
        cartoonsController.save(rate, new MakeImageListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cartoonsController != null) {
            cartoonsController.release();
            // Clearing the field after release means any later null check skips the released
            // controller.
            cartoonsController = null;
        }
    }

    public static void setDefHeight(MakeImageActivity activity, int defHeight) {
        activity.defHeight = defHeight;
    }

    public static void setDefWidth(MakeImageActivity activity, int defWidth) {
        activity.defWidth = defWidth;
    }

    public static CartoonsController getCartoonsController(MakeImageActivity activity) {
        return activity.cartoonsController;
    }

    public static int getDefHeight(MakeImageActivity activity) {
        return activity.defHeight;
    }

    public static int getDefWidth(MakeImageActivity activity) {
        return activity.defWidth;
    }
}
