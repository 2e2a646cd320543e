/*
 * Shows the image at the static imgPath, which the caller sets before starting this screen, fitted
 * to the screen; with a null or empty path, no image is loaded.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewImgBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

public class PreviewImgActivity extends BaseAc<ActivityPreviewImgBinding> {
    public static String imgPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_img;
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The display type is set before loading, so the image is fitted when it arrives.
        mDataBinding.ivImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        Glide.with(this).load(imgPath).into(mDataBinding.ivImg);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(o -> finish());
    }
}
