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
 * Stand-in for SmartRefreshLayout 1.x (not served), under the short member names the app calls: a
 * vertical layout around one content view. A pull down while the content is at its top shows the
 * header and calls the refresh listener V; a pull up while the content is at its end shows the
 * footer and calls the load-more listener W, when load-more is enabled (B).
 */
public class SmartRefreshLayout extends LinearLayout {
    /** The refresh listener. */
    public RefreshListener V;
    /** The load-more listener. */
    public LoadMoreListener W;
    /** Load-more is enabled. */
    public boolean B;
    /** Load-more is switched by the app itself. */
    public boolean U;
    /** The handler that the finishing tasks are posted on. */
    public Handler v0 = new Handler(Looper.getMainLooper());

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
    public SmartRefreshLayout q(View header) {
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Sets the footer, shown while loading more. */
    public SmartRefreshLayout p(View footer) {
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    /** Finishes the refresh after delay ms: the header goes. */
    public SmartRefreshLayout h(int delay) {
        v0.postDelayed(() -> show(header, false), delay);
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
            dragging = dy > touchSlop && V != null && !content.canScrollVertically(-1)
                    || dy < -touchSlop && B && W != null && !content.canScrollVertically(1);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            if (ev.getY() > downY) {
                show(header, true);
                V.onRefresh();
            } else {
                show(footer, true);
                W.onLoadMore();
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
