package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout 1.x's classic footer (not served): a line of text shown while loading more. */
public class RefreshFooterView extends TextView {
    public RefreshFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("Loading…");
    }
}
