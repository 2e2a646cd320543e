/*
 * Runs a live camera preview with selectable filters and takes picture snapshots. initData asks
 * for the camera permission through ShootPermissionCallback and fills the filter strip. Code
 * outside this class can reach initCameraView only through invokeInitCameraView. initCameraView
 * applies the cartoon filter, ties the camera to this activity's lifecycle, limits the picture
 * size and registers ShootCameraListener. Selection in the strip is kept in oldFilterPos and in
 * each bean's selected flag, and onItemClickCallback updates both together with the camera's
 * filter.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import app.callback.ShootCameraListener;
import app.callback.ShootPermissionCallback;
import app.callback.ShootSizeFilter;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.filter.customfilter.CartoonFilter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.MyFilterBean;
import flc.ast.databinding.ActivityMakeShootBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 相机页面
 */
public class MakeShootActivity extends BaseAc<ActivityMakeShootBinding> {

    private FilterAdapter filterAdapter;

    /**
     * Starts at 1 because the cartoon entry, second in the list, is the one built selected,
     * matching the filter that initCameraView sets.
     */
    private int oldFilterPos = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_make_shoot;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        mDataBinding.makeShootBack.setOnClickListener(new PositionClickListener(this, 9));
        mDataBinding.ivShootSwitch.setOnClickListener(this);
        mDataBinding.ivShootFilter.setOnClickListener(this);
        mDataBinding.ivShootShot.setOnClickListener(this);
        mDataBinding.ivFilterGone.setOnClickListener(this);
        mDataBinding.ivShootAlbum.setOnClickListener(this);

        mDataBinding.filterRecycler.setLayoutManager(new LinearLayoutManager(mContext,
            RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.filterRecycler.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
        List<MyFilterBean> imageFilterList = new ArrayList<>();
        // Each label takes the Filters constant of its name.
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_none), "#00000000", Filters.NONE.newInstance(), false));
        // Unlike the other entries, this one holds a new CartoonFilter and is the only one created
        // with selected true.
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_cartoon), "#5000FF00", new CartoonFilter(), true));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_filmic), "#80C376F3", Filters.CROSS_PROCESS.newInstance(), false));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_document), "#50323333", Filters.DOCUMENTARY.newInstance(), false));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_dust), "#506F7171", Filters.GRAYSCALE.newInstance(), false));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_grain), "#50505151", Filters.GRAIN.newInstance(), false));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_lomo), "#50999999", Filters.LOMOISH.newInstance(), false));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_retro), "#50513232", Filters.SEPIA.newInstance(), false));
        imageFilterList.add(new MyFilterBean(getString(R.string.filter_vignette), "#50787A7A", Filters.VIGNETTE.newInstance(), false));
        mDataBinding.filterRecycler.setLayoutManager(new LinearLayoutManager(mContext,
            RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.filterRecycler.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        // The list goes into the adapter created just above, which is the one the recycler now
        // shows.
        filterAdapter.setList(imageFilterList);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivShootSwitch:
                // Any facing other than BACK switches to BACK, so the button toggles between the
                // two.
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivShootFilter:
                // The filter panel and the shooting controls are shown one at a time; ivFilterGone
                // reverses this.
                mDataBinding.shootFilterPanel.setVisibility(View.VISIBLE);
                mDataBinding.shootControls.setVisibility(View.GONE);
                break;
            case R.id.ivShootShot:
                // A snapshot is taken from the preview with the current filter applied, and the
                // result goes to the listener added in initCameraView.
                mDataBinding.cameraView.takePictureSnapshot();
                break;
            case R.id.ivFilterGone:
                mDataBinding.shootFilterPanel.setVisibility(View.GONE);
                mDataBinding.shootControls.setVisibility(View.VISIBLE);
                break;
            case R.id.ivShootAlbum:
                // The static is set before startActivity so that the opened page can read it.
                SelPictureActivity.kind = 1;
                startActivity(SelPictureActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared first, so tapping the selected cell again, where position equals
        // oldFilterPos, leaves it selected.
        filterAdapter.getItem(oldFilterPos).selected = false;
        filterAdapter.notifyItemChanged(oldFilterPos);

        oldFilterPos = position;

        filterAdapter.getItem(oldFilterPos).selected = true;
        filterAdapter.notifyItemChanged(oldFilterPos);

        // The bean's own filter instance is applied, so the camera and the list share one object
        // per entry.
        mDataBinding.cameraView
            .setFilter(filterAdapter.getItem(oldFilterPos).filter);
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.camera_desc_make_shoot))
            .callback(new ShootPermissionCallback(this))
            .request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setFilter(new CartoonFilter());
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // With the lifecycle owner set, the camera view opens and closes along with the activity,
        // so no explicit open or close calls appear here.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int screenWidth = DensityUtil.getWith(mContext);
        int screenHeight = DensityUtil.getHeight(mContext);
        // Caps the picture area at the screen's pixel count, e.g. 1080 by 2340 gives 2,527,200;
        // SizeSelectors.and keeps only the sizes that pass both this and the width filter.
        SizeSelector areaSelector = SizeSelectors.maxArea(screenWidth * screenHeight);
        SizeSelector widthSelector = SizeSelectors.withFilter(new ShootSizeFilter(screenWidth, 0));
        mDataBinding.cameraView
            .setPictureSize(SizeSelectors.and(areaSelector, widthSelector));

        mDataBinding.cameraView.addCameraListener(new ShootCameraListener(this, 0));
    }

    /**
     * A public wrapper, so code outside this class can use the private width comparison.
     */
    public static boolean invokeMatchesWidth(int width, Size size) {
        return matchesWidth(width, size);
    }

    private static boolean matchesWidth(final int width, @NonNull Size size) {
        // Exact match only: for width 1080, a 1080-wide size passes and a 1088-wide one does not.
        return size.getWidth() == width;
    }

    public static void invokeInitCameraView(MakeShootActivity activity) {
        activity.initCameraView();
    }
}
