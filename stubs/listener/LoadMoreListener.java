package listener;

/** Stand-in for SmartRefreshLayout 1.x's load-more listener (not served). */
public interface LoadMoreListener {
    void onLoadMore();
}
