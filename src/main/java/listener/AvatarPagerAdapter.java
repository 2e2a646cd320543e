/*
 * Serves pages from the fragment and title lists Game1Activity keeps, read afresh on every call,
 * so getItem, getCount and getPageTitle must index lists of the same length.
 */
package listener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.activity.Game1Activity;

/**
 * The avatar maker's pages: the fragments and titles that Game1Activity has listed, by index.
 */
public class AvatarPagerAdapter extends FragmentPagerAdapter {
    private final Game1Activity activity;

    public AvatarPagerAdapter(Game1Activity activity, FragmentManager fm) {
        // Only the shown page is resumed; the other pages stop at the started state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return Game1Activity.getFragments(activity).get(position);
    }

    @Override
    public int getCount() {
        return Game1Activity.getFragments(activity).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Game1Activity.getTitles(activity).get(position);
    }
}
