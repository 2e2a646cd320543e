package refresh;

import listener.LoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x's refresh listener (not served): the layout's refresh field
 * holds a listener for both pulls, so it is a load-more listener too.
 */
public interface RefreshListener extends LoadMoreListener {
    void onRefresh();
}
