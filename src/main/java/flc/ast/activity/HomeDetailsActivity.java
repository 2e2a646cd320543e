/*
 * Shows one picture chosen elsewhere and lets the user save it or set it as wallpaper. The opener
 * fills the static imgPath before starting the page, and initData loads it with Glide. Download
 * and wallpaper each start with a permission request, and that request's callback object carries
 * this activity. The static helpers at the end let outside code reach the private callback and the
 * wallpaper step. A full-screen mode, tracked by isPreview, hides the exit view and the bottom
 * bar, and the back icon or the back key leaves it.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import app.callback.DownloadCallback;
import app.callback.DownloadPermissionCallback;
import app.callback.HomeDetailsWallpaperPermission;
import app.callback.WallpaperSetCallback;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeDetailsBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 首页具体页面
 */
public class HomeDetailsActivity extends BaseAc<ActivityHomeDetailsBinding> {

    /**
     * Set by the caller before starting this page. When it is empty, initData returns early and
     * nothing is loaded into detailsImg.
     */
    public static String imgPath = "";
    /**
     * True only while in full-screen mode; onBackPressed reads it to choose between leaving that
     * mode and closing the page.
     */
    private boolean isPreview = false;
    /**
     * Built once with the activity and handed out through getCallback, so every download on this
     * page shares the same callback object.
     */
    private final Downloader.ICallback mCallback = new DownloadCallback(this);

    @Override
    public int onCreate() {
        return R.layout.activity_home_details;
    }

    @Override
    public void initView() {
        mDataBinding.detailsExit.setOnClickListener(new PositionClickListener(this, 5));
        mDataBinding.ivDetailsDownload.setOnClickListener(this);
        mDataBinding.ivDetailsPreview.setOnClickListener(this);
        mDataBinding.ivDetailsFullScreen.setOnClickListener(this);
        mDataBinding.ivDetailsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.detailsImg);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDetailsBack:
                // Undoes exactly the three visibility changes made by the full-screen case below;
                // onBackPressed repeats the same steps.
                isPreview = false;
                mDataBinding.detailsExit.setVisibility(View.VISIBLE);
                mDataBinding.ivDetailsBack.setVisibility(View.GONE);
                mDataBinding.homeDetailsBar.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDetailsDownload:
                // The ".png" suffix travels inside the permission callback; no download starts in
                // this method itself.
                downloadImg(".png");
                break;
            case R.id.ivDetailsPreview:
                // Only asks for SET_WALLPAPER here; the wallpaper is applied later, from
                // HomeDetailsWallpaperPermission.
                getPermission();
                break;
            case R.id.ivDetailsFullScreen:
                isPreview = true;
                mDataBinding.detailsExit.setVisibility(View.GONE);
                mDataBinding.ivDetailsBack.setVisibility(View.VISIBLE);
                mDataBinding.homeDetailsBar.setVisibility(View.GONE);
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.SET_WALLPAPER)
            .reqPermissionDesc(getString(R.string.wallpaper_desc_home_details))
            .callback(new HomeDetailsWallpaperPermission(this))
            .request();
    }

    private void applyImgWall() {
        // The progress dialog is shown before the background work is created, so it is already
        // visible while RxUtil runs the task.
        showDialog(getString(R.string.wallpaper_setting_wall));
        RxUtil.create(new WallpaperSetCallback(this));
    }

    private void downloadImg(String suffix) {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.str_home_download_desc))
            .callback(new DownloadPermissionCallback(this, suffix))
            .request();
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first, so closing the page from full screen takes two presses.
        if (isPreview) {
            isPreview = false;
            mDataBinding.detailsExit.setVisibility(View.VISIBLE);
            mDataBinding.ivDetailsBack.setVisibility(View.GONE);
            mDataBinding.homeDetailsBar.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    public static Downloader.ICallback getCallback(HomeDetailsActivity activity) {
        return activity.mCallback;
    }

    public static void invokeApplyImgWall(HomeDetailsActivity activity) {
        activity.applyImgWall();
    }
}
