/*
 * Lists pictures in a three-column grid and forwards the one tapped. initView builds the grid,
 * initData asks for the image permission through SelPicturePermissionCallback, and getData, also
 * reachable from outside through invokeGetData, hands a LoadPicturesCallback to RxUtil.create. The
 * inputs are static fields, so they keep whatever the last caller set.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.MultiTypeItemProvider;
import app.callback.LoadPicturesCallback;
import app.callback.SelPicturePermissionCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelPictureBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks one of the device's pictures. The callers set the static inputs before starting it: kind
 * 1 hands the picture and selTemp on to CartoonTempActivity.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Only the value 1 has an effect; with any other value, taps on pictures do nothing.
     */
    public static int kind;
    /** The template index handed on with kind 1. */
    public static int selTemp;
    private StkProviderMultiAdapter<SelectMediaEntity> pictureAdapter;

    /** Accessors used by the load and permission callbacks. */
    public static StkProviderMultiAdapter<SelectMediaEntity> getPictureAdapter(SelPictureActivity activity) {
        return activity.pictureAdapter;
    }

    public static void invokeGetData(SelPictureActivity activity) {
        activity.getData();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    protected void initView() {
        mDataBinding.selPictureBack.setOnClickListener(v -> finish());
        mDataBinding.selPictureRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        pictureAdapter = new StkProviderMultiAdapter<>();
        // Cells come from MultiTypeItemProvider(3); the adapter is created empty here.
        pictureAdapter.addItemProvider(new MultiTypeItemProvider(3));
        mDataBinding.selPictureRecycler.setAdapter(pictureAdapter);
        // Registers this activity as the listener for taps on grid cells.
        pictureAdapter.setOnItemClickListener(this);
    }

    /** Pictures load only once the read permission is granted. */
    @Override
    protected void initData() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.sel_picture_permission))
                .callback(new SelPicturePermissionCallback(this)).request();
    }

    private void getData() {
        RxUtil.create(new LoadPicturesCallback(this));
    }

    @Override
    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (kind == 1) {
            // CartoonTempActivity takes its inputs from static fields, so both are set before it
            // starts. The path is read from the tapped item at the moment of the tap.
            CartoonTempActivity.imgPath = pictureAdapter.getItem(position).getPath();
            CartoonTempActivity.selTemp = selTemp;
            startActivity(CartoonTempActivity.class);
        }
    }
}
