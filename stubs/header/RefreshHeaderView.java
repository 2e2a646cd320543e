package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for SmartRefreshLayout 1.x's classic header (not served): a line of text shown while refreshing. */
public class RefreshHeaderView extends TextView {
    public RefreshHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setText("Refreshing…");
    }
}
