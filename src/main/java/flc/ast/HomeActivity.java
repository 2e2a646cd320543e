/*
 * Hosts two fragments in one container and swaps them when a tab is tapped. onCreate wires both
 * tab views to onClick, which turns the tapped view into a page index for showPage.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.GameFragment;

/**
 * The start: the cartoon page and the game page, and the two tabs that switch between them.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both fragments are created once with the activity and reused on each switch; an index here
     * matches the tab's index in tabs.
     */
    private final Fragment[] pages = {new CartoonFragment(), new GameFragment()};
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new View[]{findViewById(R.id.tabCartoon), findViewById(R.id.tabGame)};
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the first tab selects page 1.
        showPage(v == tabs[0] ? 0 : 1);
    }

    private void showPage(int index) {
        // commitNow performs the swap at once, before the tab states below are updated.
        getSupportFragmentManager().beginTransaction().replace(R.id.pageContainer, pages[index]).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
