package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import listener.LoadMoreListener;
import refresh.RefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): a vertical layout around one content view. A
 * pull down while the content is at its top shows the header and calls the refresh listener; a pull
 * up while the content is at its end shows the footer and calls the load-more listener, when
 * load-more is enabled.
 */
public class SmartRefreshLayout extends LinearLayout {
    public RefreshListener mRefreshListener;
    public LoadMoreListener mLoadMoreListener;
    public boolean mEnableLoadMore;
    /** Load-more is switched by the app itself. */
    public boolean mManualLoadMore;
    /** The handler that the finishing tasks are posted on. */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    private final int touchSlop;
    private View header;
    private View footer;
    private View content;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Sets the header, shown while refreshing. */
    public SmartRefreshLayout setRefreshHeader(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Sets the footer, shown while loading more. */
    public SmartRefreshLayout setRefreshFooter(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Finishes the refresh after delay ms: the header goes. */
    public SmartRefreshLayout finishRefresh(int delay) {
        mHandler.postDelayed(() -> show(header, false), delay);
        return this;
    }

    /** Ends loading more: the footer goes. Run by RefreshTask. */
    public void finishLoadMoreNow() {
        show(footer, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            dragging = dy > touchSlop && mRefreshListener != null && !content.canScrollVertically(-1)
                    || dy < -touchSlop && mEnableLoadMore && mLoadMoreListener != null && !content.canScrollVertically(1);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            if (ev.getY() > downY) {
                show(header, true);
                mRefreshListener.onRefresh();
            } else {
                show(footer, true);
                mLoadMoreListener.onLoadMore();
            }
        }
        return true;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }
}
