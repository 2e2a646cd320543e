/*
 * Lists wallpapers for one tag in a two-column grid, using the static title and wallUrl that the
 * opener sets beforehand. getData asks StkResApi for the current page and hands the results to a
 * HomeMoreListener. Pull-to-refresh and load-more go to another HomeMoreListener. Outside code
 * reaches the page number, adapter and refresh time only through the static accessors, and starts
 * another load with invokeGetData. Tapping a cell passes its thumbnail URL on to
 * HomeDetailsActivity.
 */
package flc.ast.activity;

import listener.PositionClickListener;

import app.callback.HomeMoreListener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import footer.RefreshFooterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import header.RefreshHeaderView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

/**
 * 首页更多页面
 */
public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    public static String title = "";
    public static String wallUrl = "";

    private HomeAdapter moreAdapter;

    /**
     * Never read inside this class; only getRefreshTime exposes it.
     */
    private int refreshTime = 200;
    /**
     * Starts at 1 and changes only through setPage, which outside code calls before invokeGetData
     * loads another page.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        mDataBinding.homeMoreBack.setOnClickListener(new PositionClickListener(this, 6));

        mDataBinding.homeMoreRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        moreAdapter = new HomeAdapter();
        mDataBinding.homeMoreRecycler.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // With an empty wallUrl nothing loads: the title stays unset and the refresh layout gets
        // no header, footer or listener.
        if (TextUtils.isEmpty(wallUrl)) return;
        mDataBinding.homeMoreTitle.setText(title);
        getData();

        mDataBinding.smartRefresh.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.smartRefresh.setRefreshFooter(new RefreshFooterView(mContext));
        // one listener handles both refresh and load-more; load-more is enabled unless controlled manually
        SmartRefreshLayout refreshLayout = mDataBinding.smartRefresh;
        // This listener is a separate instance from the one passed in getData, and one object
        // serves both refresh and load-more.
        refreshLayout.mLoadMoreListener = refreshLayout.mRefreshListener = new HomeMoreListener(this);
        refreshLayout.mEnableLoadMore = refreshLayout.mEnableLoadMore || !refreshLayout.mManualLoadMore;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The static must be set before startActivity, because HomeDetailsActivity reads it in its
        // initData.
        HomeDetailsActivity.imgPath = moreAdapter.getItem(position).getThumbUrl();
        startActivity(HomeDetailsActivity.class);
    }

    private void getData() {
        // The tag comes from wallUrl, and createParamMap receives the current page and 6; results
        // arrive in the listener, not as a return value.
        StkResApi.getTagResourceList(null, wallUrl, StkResApi.createParamMap(page, 6), new HomeMoreListener(this));
    }

    public static HomeAdapter getMoreAdapter(HomeMoreActivity activity) {
        return activity.moreAdapter;
    }

    public static int getPage(HomeMoreActivity activity) {
        return activity.page;
    }

    public static void setPage(HomeMoreActivity activity, int page) {
        activity.page = page;
    }

    public static int getRefreshTime(HomeMoreActivity activity) {
        return activity.refreshTime;
    }

    public static void invokeGetData(HomeMoreActivity activity) {
        activity.getData();
    }
}
