/*
 * Drives paged loading for HomeMoreActivity. A refresh resets the page to 1 and reloads, a
 * load-more advances the page and reloads, and onResult puts the returned list into the adapter.
 * The page lives in the activity, so onResult reads whichever page was set last.
 */
package app.callback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.HomeMoreActivity;

import java.util.List;

import refresh.RefreshListener;
import refresh.RefreshTask;
import request.RequestCallback;

public final class HomeMoreListener implements RefreshListener, RequestCallback {

    public final HomeMoreActivity activity;

    public HomeMoreListener(HomeMoreActivity homeMoreActivity) {
        this.activity = homeMoreActivity;
    }

    @Override
    public final void onRefresh() {
        // The page is set before invokeGetData so that the result handler replaces the list rather
        // than appending to it.
        HomeMoreActivity.setPage(this.activity, 1);
        HomeMoreActivity.invokeGetData(this.activity);
        // The whole packed refreshTime is passed here, unlike onLoadMore, which splits it.
        this.activity.mDataBinding.smartRefresh.finishRefresh(HomeMoreActivity.getRefreshTime(this.activity));
    }

    public final void onLoadMore() {
        HomeMoreActivity.setPage(this.activity, HomeMoreActivity.getPage(this.activity) + 1);
        HomeMoreActivity.invokeGetData(this.activity);
        SmartRefreshLayout refreshLayout = this.activity.mDataBinding.smartRefresh;
        int refreshTime = HomeMoreActivity.getRefreshTime(this.activity);
        // The low 16 bits carry the delay in milliseconds.
        int delay = refreshTime << 16 >> 16;
        RefreshTask finishTask = new RefreshTask(refreshTime >> 16, refreshLayout, false);
        if (delay > 0) {
            refreshLayout.mHandler.postDelayed(finishTask, delay);
            return;
        }
        finishTask.run();
    }

    public final void onResult(boolean success, String msg, Object data) {
        List list = (List) data;
        // A failed request or a null or empty list leaves the adapter unchanged, and msg is never
        // read.
        if (success && list != null && list.size() != 0) {
            if (HomeMoreActivity.getPage(this.activity) == 1) {
                HomeMoreActivity.getMoreAdapter(this.activity).setList(list);
            } else {
                HomeMoreActivity.getMoreAdapter(this.activity).addData(list);
            }
        }
    }
}
