/*
 * Shows a bitmap passed in through the static myBitmap field and offers back and save buttons.
 * initView wires the listeners, and initData puts the bitmap into the image view. A save tap shows
 * a saving dialog, then hands this activity to SaveImageTask, which runs through RxUtil.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import app.callback.SaveImageTask;

import android.graphics.Bitmap;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootResultBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ShootResultActivity extends BaseAc<ActivityShootResultBinding> {

    /**
     * Read only by initData; if it is still null when the screen opens, initData returns early and
     * the image view stays empty.
     */
    public static Bitmap myBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_result;
    }

    @Override
    public void initData() {
        if (myBitmap == null) return;
        mDataBinding.shootResultImg.setImageBitmap(myBitmap);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.shootResultBack.setOnClickListener(new PositionClickListener(this, 13));
        mDataBinding.ivShootResultBack.setOnClickListener(this);
        mDataBinding.ivShootResultSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShootResultBack:
                finish();
                break;
            case R.id.ivShootResultSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveImageTask(this));
    }

}
