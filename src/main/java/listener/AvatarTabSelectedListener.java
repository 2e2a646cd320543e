/*
 * Restyles a tab on selection changes: a selected tab gets a white, larger title and its
 * indicator; an unselected one takes colour and size from resources and hides it. Every tab needs
 * a custom view holding tabTitle and tabIndicator.
 */
package listener;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Styles the avatar maker's tabs: the selected one white, larger and marked; the others as the tab
 * layout draws them.
 */
public class AvatarTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView title = view.findViewById(R.id.tabTitle);
        title.setTextColor(Color.parseColor("#FFFFFF"));
        // This overload reads 18 as scaled pixels.
        title.setTextSize(18f);
        view.findViewById(R.id.tabIndicator).setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        Resources res = view.getResources();
        TextView title = view.findViewById(R.id.tabTitle);
        title.setTextColor(res.getColor(R.color.avatar_tab_text, null));
        // getDimension already returns pixels, so the unit must be PX or the size would be scaled
        // twice.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.avatar_tab_text));
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout doesn't
        // shift as selection moves.
        view.findViewById(R.id.tabIndicator).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
