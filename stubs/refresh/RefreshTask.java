package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's finish-load-more task (not served): ends the layout's
 * loading more. more is the time left for the footer's animation, noMoreData whether the list
 * has ended; the stand-in has no animation and no end state.
 */
public class RefreshTask implements Runnable {
    private final SmartRefreshLayout layout;

    public RefreshTask(int more, SmartRefreshLayout layout, boolean noMoreData) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.finishLoadMoreNow();
    }
}
