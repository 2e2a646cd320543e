/*
 * Keeps the album's selected path in step with the banner by looking each selected page index up
 * in the activity's shown list.
 */
package pager;

import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.CartoonAlbumActivity;

/**
 * Makes the page that the album's banner shows the selected picture.
 */
public class BannerPageChangeListener implements OnPageChangeListener {
    private final CartoonAlbumActivity activity;
    private final int mode;

    public BannerPageChangeListener(CartoonAlbumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position indexes the shown list directly, so it must match the banner's pages in order;
        // page 2 selects the third path.
        CartoonAlbumActivity.setSelPath(activity, CartoonAlbumActivity.getListShow(activity).get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
