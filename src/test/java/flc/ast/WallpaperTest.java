/*
 * Tests the wallpaper list page and the detail page under Robolectric. The static fields
 * HomeMoreActivity.title and wallUrl, and HomeDetailsActivity.imgPath, are set before each
 * activity starts, because those screens read them when they open. The pull helper drags the
 * refresh layout to page the list. The detail tests wait on background work through waitFor and
 * check its outcome through dialogs, toasts, the shadow WallpaperManager and the public Pictures
 * folder.
 */
package flc.ast;

import static flc.ast.RecordScreensTest.idle;
import static flc.ast.RecordScreensTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HomeAdapter;

/** The wallpaper list and details, started as the app starts them, on the stand-in catalogue. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * Resource URI of the app's wall_sea drawable. Both the detail page and openInputStream can
     * resolve it.
     */
    private static final String PICTURE = "android.resource://flc.ast/drawable/wall_sea";

    @Before
    public void useThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Dispatches a down, two moves and an up, 10 ms apart, at x=100, starting from the layout's
     * vertical middle. A negative dy drags up and a positive dy pulls down. For example, with
     * height 1000 and dy -300, the y values are 500, 350, 200 and 200.
     */
    private static void pull(SmartRefreshLayout layout, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = layout.getHeight() / 2f;
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], 100, ys[i], 0));
        }
    }

    /**
     * Reads the text of the latest toast, and throws if no toast was shown.
     */
    private static String toast() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Page 1 holds 6 items. Scrolling to the last row makes the upward pull load more.
     */
    @Test
    public void moreListsPagesAndOpensDetails() {
        HomeMoreActivity.title = "Scenery";
        HomeMoreActivity.wallUrl = "wallpaper/scenery";
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        idle(10);
        RecyclerView rv = activity.findViewById(R.id.homeMoreRecycler);
        HomeAdapter adapter = (HomeAdapter) rv.getAdapter();
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefresh);
        assertEquals("Scenery", ((TextView) activity.findViewById(R.id.homeMoreTitle)).getText().toString());
        assertEquals(6, adapter.getItemCount());

        // A pull up at the end appends page 2; the footer goes after the refresh time.
        rv.scrollToPosition(5);
        idle(10);
        pull(refresh, -300);
        // Child 2 of the refresh layout is shown while page 2 loads. After 200 ms the list holds 8
        // items.
        assertEquals(View.VISIBLE, refresh.getChildAt(2).getVisibility());
        idle(200);
        assertEquals(8, adapter.getItemCount());
        assertEquals(View.GONE, refresh.getChildAt(2).getVisibility());
        // Page 3 is empty: the list stays.
        pull(refresh, -300);
        idle(200);
        assertEquals(8, adapter.getItemCount());

        // A pull down at the top loads page 1 again in place of the list.
        rv.scrollToPosition(0);
        idle(10);
        pull(refresh, 300);
        idle(200);
        assertEquals(6, adapter.getItemCount());
        // Child 0 is hidden again once the reload is done.
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());

        // Clicking row 1 passes that item's thumb URL to the detail page through the static
        // imgPath.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(adapter.getItem(1).getThumbUrl(), HomeDetailsActivity.imgPath);
    }

    /**
     * With an empty wallUrl, a refresh loads nothing and the list stays empty.
     */
    @Test
    public void moreWithoutTagLoadsNothing() {
        HomeMoreActivity.wallUrl = "";
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefresh);
        pull(refresh, 300);
        idle(300);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.homeMoreRecycler)).getAdapter().getItemCount());
    }

    /**
     * Full screen hides the back button and the bar, and shows ivDetailsBack. ivDetailsBack
     * reverses that.
     */
    @Test
    public void detailsFullScreenAndBack() {
        HomeDetailsActivity.imgPath = PICTURE;
        HomeDetailsActivity activity = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
        View back = activity.findViewById(R.id.game2Img);
        View fullBack = activity.findViewById(R.id.ivDetailsBack);
        View bar = activity.findViewById(R.id.homeDetailsBar);

        activity.findViewById(R.id.ivDetailsFullScreen).performClick();
        assertEquals(View.GONE, back.getVisibility());
        assertEquals(View.VISIBLE, fullBack.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        fullBack.performClick();
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.GONE, fullBack.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());

        activity.findViewById(R.id.ivDetailsFullScreen).performClick();
        // In full screen, the first back press only leaves full screen. The second one finishes
        // the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The picture must finish loading before ivDetailsPreview is pressed. A dialog shows while the
     * wallpaper is set. The test then waits until the shadow WallpaperManager holds a system
     * bitmap, and expects the dialog closed and the success toast within 500 ms.
     */
    @Test
    public void setsTheWallpaper() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        HomeDetailsActivity.imgPath = PICTURE;
        HomeDetailsActivity activity = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
        ImageView picture = activity.findViewById(R.id.imgMusic);
        waitFor(() -> picture.getDrawable() != null);

        activity.findViewById(R.id.ivDetailsPreview).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.wallpaper_set_done), toast());
    }

    /**
     * A download writes exactly the resource's bytes into the public Pictures folder as one PNG
     * and shows a success toast. With a resource that does not exist, it shows the failure toast
     * and writes no second file.
     */
    @Test
    public void downloadsThePictureOrTellsItFailed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeDetailsActivity.imgPath = PICTURE;
        HomeDetailsActivity activity = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        activity.findViewById(R.id.ivDetailsDownload).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(PICTURE))) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        }
        assertEquals(activity.getString(R.string.download_save_success), toast());

        HomeDetailsActivity.imgPath = "android.resource://flc.ast/drawable/missing";
        activity.findViewById(R.id.ivDetailsDownload).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(activity.getString(R.string.download_fail), toast());
        assertEquals(1, pictures.listFiles().length);
    }
}
