/*
 * Tests the record grids, the album and the preview on PNG files written just before each activity
 * starts, since each screen reads its folder when it opens. Its static helpers are shared with the
 * other test classes. picture writes files, idle advances the paused main looper, waitFor pumps it
 * for work handed back from other threads, and child lays a list out and finds a row's view.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.r_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.CartoonAlbumActivity;
import flc.ast.activity.CartoonRecordActivity;
import flc.ast.activity.GameRecordActivity;
import flc.ast.activity.PreviewImgActivity;

/** The record grids, the album and the preview, started as the app starts them, on files made here. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

    /**
     * Creates the folder under r_2.b() if needed and writes a 4x4 ARGB PNG into it, replacing any
     * file with the same name.
     */
    static File picture(String folder, String name) throws IOException {
        File dir = new File(r_2.b() + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Before
    public void useThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then. idle(0) runs only
     * the tasks already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds, each sleeping 10 ms of real time so other threads can progress
        // and idling 10 ms so their posted results run. That is about 5 seconds, after which the
        // assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    static View child(RecyclerView rv, int pos, int id) {
        // A fixed 1080x1920 layout is what creates view holders for the rows that fit.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /**
     * checkView opens the preview with the file path in the static imgPath. A long click shows the
     * delete mark and a click on the mark hides it. ivDelete shows a dialog, and within 500 ms the
     * file is removed and the dialog closes. With no files left, the empty view replaces the list.
     */
    @Test
    public void cartoonRecordPreviewsMarksAndDeletes() throws IOException {
        File a = picture("/myCartoon", "a.png");
        CartoonRecordActivity activity = Robolectric.buildActivity(CartoonRecordActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.cartoonRecordRecycler);
        assertEquals(1, rv.getAdapter().getItemCount());

        child(rv, 0, R.id.checkView).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImgActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(a.getPath(), PreviewImgActivity.imgPath);

        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        assertEquals(View.VISIBLE, child(rv, 0, R.id.ivSelectDel).getVisibility());
        child(rv, 0, R.id.ivSelectDel).performClick();
        assertEquals(View.GONE, child(rv, 0, R.id.ivSelectDel).getVisibility());

        child(rv, 0, R.id.ivDelete).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(500);
        assertFalse(a.exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cartoonRecordEmpty).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    /**
     * Only myGame files are listed, so other.png in myCartoon leaves the count at 1.
     */
    @Test
    public void gameRecordListsMyGameAndDeletes() throws IOException {
        File a = picture("/myGame", "g.png");
        picture("/myCartoon", "other.png");
        GameRecordActivity activity = Robolectric.buildActivity(GameRecordActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.gameRecordRecycler);
        assertEquals(1, rv.getAdapter().getItemCount());
        child(rv, 0, R.id.ivDelete).performClick();
        idle(500);
        assertFalse(a.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.gameRecordEmpty).getVisibility());
    }

    @Test
    public void emptyFoldersShowTheEmptyViews() {
        CartoonRecordActivity record = Robolectric.buildActivity(CartoonRecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, record.findViewById(R.id.cartoonRecordEmpty).getVisibility());
        CartoonAlbumActivity album = Robolectric.buildActivity(CartoonAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, album.findViewById(R.id.albumEmpty).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.contentView).getVisibility());
        // Nothing is selected, so delete does nothing.
        album.findViewById(R.id.deleteView).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Which of the two files is selected first depends on listing order, so the other is worked
     * out from it. Share starts a chooser wrapping ACTION_SEND with a stream. Moving the banner to
     * page 1 and idling 1000 ms for the scroll selects the other file. Delete removes only that
     * file, and the selection falls back to the one left.
     */
    @Test
    public void albumSharesPagesAndDeletes() throws IOException {
        File a = picture("/myCamera", "1.png");
        File b = picture("/myCamera", "2.png");
        CartoonAlbumActivity activity = Robolectric.buildActivity(CartoonAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bannerView).getVisibility());
        String first = CartoonAlbumActivity.getSelPath(activity);
        String second = first.equals(a.getPath()) ? b.getPath() : a.getPath();

        activity.findViewById(R.id.shareView).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Gives the banner time to settle before it is scrolled.
        idle(100);
        ((com.youth.banner.Banner) activity.findViewById(R.id.bannerView)).setCurrentItem(1, true);
        idle(1000);
        assertEquals(second, CartoonAlbumActivity.getSelPath(activity));

        activity.findViewById(R.id.deleteView).performClick();
        idle(500);
        assertFalse(new File(second).exists());
        assertTrue(new File(first).exists());
        assertEquals(1, CartoonAlbumActivity.getListShow(activity).size());
        assertEquals(first, CartoonAlbumActivity.getSelPath(activity));
    }

    @Test
    public void previewShowsThePicture() throws Exception {
        // The path is set before the activity starts, so the preview loads it as it opens.
        PreviewImgActivity.imgPath = picture("/myGame", "p.png").getPath();
        PreviewImgActivity activity = Robolectric.buildActivity(PreviewImgActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.ivImg);
        // The image arrives asynchronously, so waitFor is needed rather than a single idle.
        waitFor(() -> image.getDrawable() != null);
        activity.findViewById(R.id.ivRecordPicture).performClick();
        assertTrue(activity.isFinishing());
    }
}
