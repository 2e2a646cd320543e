/*
 * Shows the pictures in the myCamera folder as a gallery banner, with share and delete actions for
 * the selected picture. getData fills listShow with file paths. When there are any, setBanner
 * builds the banner and selects the first path; otherwise only the empty view is shown. selPath
 * holds the picture that share and delete act on, and the static accessors let outside helpers
 * read the list, change selPath and reload it. Deletion runs later through DeletePictureRunnable,
 * after a dialog is shown.
 */
package flc.ast.activity;

import pager.BannerPageChangeListener;

import listener.PositionClickListener;
import listener.DeletePictureRunnable;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.r_2;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.ActivityCartoonAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

public class CartoonAlbumActivity extends BaseAc<ActivityCartoonAlbumBinding> {
    /**
     * File paths in banner order; the list is cleared and refilled on each getData, so it keeps no
     * entries from an earlier listing.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Stays empty until setBanner picks a picture, and while it is empty the delete button does
     * nothing.
     */
    private String selPath = "";

    // Accessors used by the helper classes outside this activity
    public static List<String> getListShow(CartoonAlbumActivity activity) {
        return activity.listShow;
    }

    public static String getSelPath(CartoonAlbumActivity activity) {
        return activity.selPath;
    }

    public static void setSelPath(CartoonAlbumActivity activity, String selPath) {
        activity.selPath = selPath;
    }

    public static void refreshData(CartoonAlbumActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_cartoon_album;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new PositionClickListener(this, 1));
        mDataBinding.shareView.setOnClickListener(this);
        mDataBinding.deleteView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * The listing of r_2.b() plus /myCamera is not recursive (false), so files in subfolders are
     * not shown.
     */
    private void getData() {
        listShow.clear();
        List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(r_2.b() + "/myCamera"), false);
        if (fileList.size() > 0) {
            for (File f : fileList) {
                listShow.add(f.getPath());
            }
        }
        // With, say, three files, the banner and content views show and the empty view is hidden;
        // with none, only the empty view is visible.
        if (listShow.size() > 0) {
            setBanner(listShow);
            mDataBinding.bannerView.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.contentView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.bannerView.setVisibility(View.GONE);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.contentView.setVisibility(View.GONE);
        }
    }

    private void setBanner(List<String> pathList) {
        // Selects the first path so share and delete have a target as soon as the banner shows.
        selPath = listShow.get(0);
        MyBannerAdapter adapter = new MyBannerAdapter(pathList);
        adapter.context = mContext;
        mDataBinding.bannerView.setAdapter(adapter, false);
        mDataBinding.bannerView.setBannerGalleryEffect(20, 20, 10, 1f);
        mDataBinding.bannerView.addOnPageChangeListener(new BannerPageChangeListener(this, 2));
    }

    private void deletePicture() {
        showDialog(getString(R.string.deleting));
        // The deletion runs 500 ms later on this thread's looper, after the deleting dialog has
        // been requested.
        new Handler().postDelayed(new DeletePictureRunnable(this), 500L);
    }

    /**
     * share picture
     *
     * @param imgPath image path
     */
    private void sharePicture(String imgPath) {
        // Converts the path to a Uri, which the receiving app reads as the EXTRA_STREAM
        // attachment.
        Uri imageUri = UriUtil.path2Uri(mContext, imgPath);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.shareView:
                sharePicture(selPath);
                break;
            case R.id.deleteView:
                if (TextUtils.isEmpty(selPath)) {
                    break;
                }
                deletePicture();
                break;
        }
    }
}
