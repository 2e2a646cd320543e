/*
 * Runs the cartoon screens under Robolectric from the home screen: a provider registered under the
 * media store's authority answers the picker's queries with rows each test seeds and counts them,
 * and saved files are checked in the app's folders. Screens pass state through static fields such
 * as SelPictureActivity.selTemp, so after asserting which activity was started each test builds it
 * itself. The @Before step resets the rows and the count.
 */
package flc.ast;

import static flc.ast.RecordScreensTest.idle;
import static flc.ast.RecordScreensTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.r_2;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.CartoonHeadActivity;
import flc.ast.activity.CartoonRecordActivity;
import flc.ast.activity.CartoonTempActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyTempBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.view.PhotoModelView;

/** The cartoon page's jobs from the start screen, on pictures and a media store that the test makes. */
@RunWith(RobolectricTestRunner.class)
public class CartoonScreensTest {

    /** The media store, answering with the rows the test seeds and counting the queries. */
    public static class SeededMedia extends ContentProvider {
        /**
         * Static so the test and the provider instance Robolectric creates share them; cleared
         * before each test.
         */
        static final List<String> rows = new ArrayList<>();
        /**
         * Lets a test prove the picker queried exactly once, or never.
         */
        static int queries;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            // Columns follow the requested projection and each row puts the path in the first one,
            // where MediaLoader's one-column projection reads it.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : rows) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded so it can answer queries.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void seed() {
        // utilcode needs the application before its toasts and file helpers work.
        Utils.init(RuntimeEnvironment.getApplication());
        SeededMedia.rows.clear();
        SeededMedia.queries = 0;
        // Registered under MediaStore.AUTHORITY, so queries on the external images URI reach
        // SeededMedia.
        Robolectric.buildContentProvider(SeededMedia.class).create(MediaStore.AUTHORITY);
    }

    private static void grant() {
        // Granted before the screen starts, as the tests that expect a query need.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    private static View item(Activity activity, int recyclerId, int pos) {
        RecyclerView rv = activity.findViewById(recyclerId);
        // Without a measure and layout the RecyclerView creates no view holders and the lookup
        // returns null; 1080 and 1920 passed raw are UNSPECIFIED measure specs, since that mode's
        // bits are zero.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void assertStarted(Activity from, Class<?> cls) {
        // getNextStartedActivity takes the intent off the queue, so consecutive calls check
        // consecutive starts.
        assertEquals(cls.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text of the latest toast; utilcode's toasts carry it in their own view. */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static File[] saved(String folder) {
        File[] files = new File(r_2.b() + folder).listFiles();
        // listFiles gives null when the folder doesn't exist, counted here as no files.
        return files == null ? new File[0] : files;
    }

    @Test
    public void templateTapPicksAPhotoAndSavesTheCartoon() throws Exception {
        File photo = RecordScreensTest.picture("/seeded", "photo.png");
        SeededMedia.rows.add(photo.getPath());
        grant();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Item 3 of the home grid must open the picker with kind 1 and template 13 stored in
        // static fields.
        item(home, R.id.gridView, 3).performClick();
        assertStarted(home, SelPictureActivity.class);
        assertEquals(1, SelPictureActivity.kind);
        assertEquals(13, SelPictureActivity.selTemp);

        // Robolectric doesn't launch started intents, so the picker is built directly and reads
        // the static fields set above.
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.selPictureRecycler);
        // The media list loads asynchronously, so the test waits until the one seeded row is
        // there.
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, picker.findViewById(R.id.selPictureNone).getVisibility());
        item(picker, R.id.selPictureRecycler, 0).performClick();
        assertStarted(picker, CartoonTempActivity.class);
        assertEquals(photo.getPath(), CartoonTempActivity.imgPath);
        assertEquals(13, CartoonTempActivity.selTemp);

        CartoonTempActivity temp = Robolectric.buildActivity(CartoonTempActivity.class).setup().get();
        BaseQuickAdapter<?, ?> temps = (BaseQuickAdapter<?, ?>) ((RecyclerView) temp.findViewById(R.id.cartoonTempRecycler)).getAdapter();
        assertTrue(((MyTempBean) temps.getItem(13)).selected);
        // Tapping template 2 moves the single selection off 13.
        item(temp, R.id.cartoonTempRecycler, 2).performClick();
        assertFalse(((MyTempBean) temps.getItem(13)).selected);
        assertTrue(((MyTempBean) temps.getItem(2)).selected);
        ImageView photoLayer = ((PhotoModelView) temp.findViewById(R.id.photoView)).getTfImgView();
        // Waits for the picked photo to reach the photo layer before saving.
        waitFor(() -> photoLayer.getDrawable() != null);

        // Per the assertions, ivRedo starts the save with the dialog shown; after idle(500) the
        // dialog is closed and exactly one decodable PNG sits in /myCartoon.
        temp.findViewById(R.id.ivRedo).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] files = saved("/myCartoon");
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        assertNotNull(BitmapFactory.decodeFile(files[0].getPath()));
        assertEquals("Saved to your cartoons", toast());
    }

    @Test
    public void deniedPermissionLoadsNothing() throws InterruptedException {
        // The row names no real file; it only matters whether the picker queries at all.
        SeededMedia.rows.add("/nowhere/photo.png");
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        // Every requested permission is answered as denied, through the activity's own callback.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // The sleep and idle give any background load time to run, so the zero count below isn't
        // just early.
        Thread.sleep(200);
        idle(500);
        assertEquals(0, SeededMedia.queries);
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.selPictureRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void emptyMediaStoreShowsTheEmptyView() throws InterruptedException {
        grant();
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        // With no rows the empty view shows, the list hides, and exactly one query was made.
        waitFor(() -> picker.findViewById(R.id.selPictureNone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, picker.findViewById(R.id.selPictureRecycler).getVisibility());
        assertEquals(1, SeededMedia.queries);
    }

    @Test
    public void headScreenSavesIntoMyCartoon() {
        // The head screen reads its picture from this static field, so it is set before building.
        CartoonHeadActivity.myBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        CartoonHeadActivity head = Robolectric.buildActivity(CartoonHeadActivity.class).setup().get();
        // headRightImage saves with no picker step; one PNG, a closed dialog and the toast follow.
        head.findViewById(R.id.headRightImage).performClick();
        idle(500);
        assertEquals(1, saved("/myCartoon").length);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Saved to your cartoons", toast());
    }

    @Test
    public void pageButtonsOpenRecordsAndCamera() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Set true first, so the false after the camera button proves the click reset it.
        CameraActivity.style = true;
        home.findViewById(R.id.cartoonLeftImage).performClick();
        assertStarted(home, CartoonRecordActivity.class);
        home.findViewById(R.id.cartoonRightImage).performClick();
        assertStarted(home, CameraActivity.class);
        assertFalse(CameraActivity.style);
    }

    @Test
    public void cameraPhotoLandsInMyCamera() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Stub's no-argument constructor isn't public, so reflection opens it.
        Constructor<PictureResult.Stub> stubOf = PictureResult.Stub.class.getDeclaredConstructor();
        stubOf.setAccessible(true);
        PictureResult.Stub picture = stubOf.newInstance();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Real JPEG bytes from a 4 by 4 bitmap, so the saved file can be compared byte for byte.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        picture.data = jpeg.toByteArray();
        picture.format = PictureFormat.JPEG;
        // Hands the picture on as the camera engine does, through the view's callbacks to its listeners.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        Object dispatcher = callbacks.get(camera.findViewById(R.id.cameraView));
        // Looked up by name and parameter type, so if the camera library renames the method this
        // fails with NoSuchMethodException.
        java.lang.reflect.Method taken = dispatcher.getClass().getMethod("dispatchOnPictureTaken", PictureResult.Stub.class);
        taken.setAccessible(true);
        taken.invoke(dispatcher, picture);
        waitFor(() -> saved("/myCamera").length == 1);
        // Identical bytes show the photo is written as received, without re-encoding.
        assertArrayEquals(picture.data, java.nio.file.Files.readAllBytes(saved("/myCamera")[0].toPath()));
        // The toast may come after the file, so it is awaited too.
        waitFor(() -> ShadowToast.getLatestToast() != null && "Photo saved".equals(toast()));
    }
}
