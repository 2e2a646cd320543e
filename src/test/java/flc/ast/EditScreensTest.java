/*
 * Exercises the filter camera, the shot result, the sticker screen, the cartoon picture screen and
 * the edit records list under Robolectric with native graphics, so saved and shown bitmaps hold
 * real pixels to read back. picture() writes a test image, left half white and right half black,
 * into a folder under r_2.b(); records() lists the editRecord folder that saves add to. Several
 * screens take their input from statics set before building (myBitmap, imgPath, imgUri, kind), and
 * every save is checked as a closed dialog, then a toast, then a start of HomeActivity. shoot()
 * answers the camera permission request, and listeners() reads CameraView's private listener list
 * to see and drive what the screen registered.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.r_2;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filters.GrainFilter;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.filter.customfilter.CartoonFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import app.callback.MakeImageListener;
import app.callback.ShootCameraListener;
import flc.ast.activity.MakeImageActivity;
import flc.ast.activity.MakeRecordActivity;
import flc.ast.activity.MakeShootActivity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootResultActivity;
import flc.ast.activity.StickerActivity;
import flc.ast.databinding.ActivityMakeShootBinding;

/** The filter camera, the shot, the stickers, the cartoon picture and the edit records, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditScreensTest {

    @Before
    public void useThisTestsApp() {
        // Before each test, utilcode is pointed at this test's application, since the screens use
        // its toast and helpers.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** A picture of w x h, its left half white and its right half black, written to the folder. */
    static File picture(String folder, int w, int h) throws IOException {
        // Columns from w/2 on are black; with w = 40 columns 0 to 19 stay white and 20 to 39 turn
        // black, which the cartoon test reads back.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < h; y++) {
            for (int x = w / 2; x < w; x++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        // The folder is r_2.b() plus the given name, created with mkdirs so the first write finds
        // it; nanoTime names let two calls in one folder give two files, as the records test
        // needs.
        File dir = new File(r_2.b() + folder);
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the exact white and black survive the write.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static File[] records() {
        // listFiles gives null when the folder does not exist yet; an empty array keeps length
        // usable before the first save.
        File[] files = new File(r_2.b() + "/editRecord").listFiles();
        return files == null ? new File[0] : files;
    }

    static void assertStarted(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so successive calls check
        // successive starts and a second check of the same start would fail.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /** Waits for the dialog to close, then for the saved toast, the way every save here ends. */
    static void assertSavedAndHome(Activity activity, Dialog saving) throws InterruptedException {
        // The dialog must close first, then the toast appear, with the utilcode toast text read
        // from its own view.
        RecordScreensTest.waitFor(() -> !saving.isShowing());
        RecordScreensTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Saved to your pictures", DrawScreensTest.find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString());
        assertStarted(activity, HomeActivity.class);
    }

    static MakeShootActivity shoot(int answer) throws Exception {
        MakeShootActivity activity = Robolectric.buildActivity(MakeShootActivity.class).setup().get();
        // The screen must ask for exactly the camera permission; its request code and permissions
        // are passed back with the chosen answer, as the system would deliver them.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        return activity;
    }

    @SuppressWarnings("unchecked")
    static List<CameraListener> listeners(CameraView camera) throws Exception {
        // CameraView keeps its listeners in the private field mListeners, read by reflection so
        // tests can count them and call them directly.
        Field field = CameraView.class.getDeclaredField("mListeners");
        field.setAccessible(true);
        return (List<CameraListener>) field.get(camera);
    }

    @Test
    public void cameraIsSetUpOnlyWhenThePermissionIsGranted() throws Exception {
        CameraView denied = shoot(PackageManager.PERMISSION_DENIED).mDataBinding.cameraView;
        assertTrue(listeners(denied).isEmpty());
        CameraView granted = shoot(PackageManager.PERMISSION_GRANTED).mDataBinding.cameraView;
        assertTrue(granted.getFilter() instanceof CartoonFilter);
        assertEquals(1, listeners(granted).size());
        assertTrue(listeners(granted).get(0) instanceof ShootCameraListener);
    }

    @Test
    public void filterTapSwitchPanelsAndAlbum() throws Exception {
        MakeShootActivity activity = shoot(PackageManager.PERMISSION_GRANTED);
        ActivityMakeShootBinding b = activity.mDataBinding;
        RecyclerView filters = b.filterRecycler;
        // Nine filters, with position 1 marked at start; tapping position 5, "Grain", sets
        // GrainFilter and moves the mark from 1 to 5.
        assertEquals(9, filters.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, RecordScreensTest.child(filters, 1, R.id.redoView).getVisibility());
        assertEquals("Grain", ((TextView) RecordScreensTest.child(filters, 5, R.id.tvFilterName)).getText().toString());
        DrawScreensTest.tap(filters, 5);
        assertTrue(b.cameraView.getFilter() instanceof GrainFilter);
        assertEquals(View.INVISIBLE, RecordScreensTest.child(filters, 1, R.id.redoView).getVisibility());
        assertEquals(View.VISIBLE, RecordScreensTest.child(filters, 5, R.id.redoView).getVisibility());

        // The switch icon toggles the camera between BACK and FRONT, so two taps return to BACK.
        assertEquals(Facing.BACK, b.cameraView.getFacing());
        activity.findViewById(R.id.ivShootSwitch).performClick();
        assertEquals(Facing.FRONT, b.cameraView.getFacing());
        activity.findViewById(R.id.ivShootSwitch).performClick();
        assertEquals(Facing.BACK, b.cameraView.getFacing());

        // The filter panel and the shooting controls swap visibility: one is shown whenever the
        // other is gone.
        activity.findViewById(R.id.ivShootFilter).performClick();
        assertEquals(View.VISIBLE, b.shootFilterPanel.getVisibility());
        assertEquals(View.GONE, b.shootControls.getVisibility());
        activity.findViewById(R.id.ivFilterGone).performClick();
        assertEquals(View.GONE, b.shootFilterPanel.getVisibility());
        assertEquals(View.VISIBLE, b.shootControls.getVisibility());

        // kind is reset to 0 first, so reading 1 afterwards shows the album tap set it.
        SelPictureActivity.kind = 0;
        activity.findViewById(R.id.ivShootAlbum).performClick();
        assertEquals(1, SelPictureActivity.kind);
        assertStarted(activity, SelPictureActivity.class);
    }

    @Test
    public void pictureTakenBecomesTheResultAtMostTheScreenSize() throws Exception {
        MakeShootActivity activity = shoot(PackageManager.PERMISSION_GRANTED);
        int screenW = activity.getResources().getDisplayMetrics().widthPixels;
        int screenH = activity.getResources().getDisplayMetrics().heightPixels;
        // A JPEG twice the screen size in each dimension, so the result must be scaled down to
        // pass the size checks below.
        Bitmap big = Bitmap.createBitmap(screenW * 2, screenH * 2, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        big.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
        // PictureResult and its Stub have non-public constructors, opened by reflection to build a
        // result the listener accepts.
        Constructor<PictureResult.Stub> stubMaker = PictureResult.Stub.class.getDeclaredConstructor();
        stubMaker.setAccessible(true);
        PictureResult.Stub stub = stubMaker.newInstance();
        stub.data = jpg.toByteArray();
        stub.size = new Size(screenW * 2, screenH * 2);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        Constructor<PictureResult> resultMaker = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        resultMaker.setAccessible(true);
        // Cleared so the wait ends only once the listener has stored a new bitmap.
        ShootResultActivity.myBitmap = null;

        // Hands the built result straight to the registered listener, as the camera does after a
        // shot; a "making" dialog shows until the bitmap is ready.
        listeners(activity.mDataBinding.cameraView).get(0).onPictureTaken(resultMaker.newInstance(stub));
        Dialog making = ShadowDialog.getLatestDialog();
        assertTrue(making.isShowing());
        RecordScreensTest.waitFor(() -> ShootResultActivity.myBitmap != null);
        // The 2x picture ends no larger than the screen in either dimension, the dialog is closed
        // and the result screen is started.
        assertTrue(ShootResultActivity.myBitmap.getWidth() <= screenW);
        assertTrue(ShootResultActivity.myBitmap.getHeight() <= screenH);
        assertFalse(making.isShowing());
        assertStarted(activity, ShootResultActivity.class);
    }

    @Test
    public void shotResultIsSavedIntoTheRecords() throws Exception {
        // The result screen shows the very bitmap instance placed in myBitmap, not a copy.
        ShootResultActivity.myBitmap = BitmapFactory.decodeFile(picture("/shot", 40, 30).getPath());
        ShootResultActivity activity = Robolectric.buildActivity(ShootResultActivity.class).setup().get();
        assertSame(ShootResultActivity.myBitmap, ((BitmapDrawable) activity.mDataBinding.shootResultImg.getDrawable()).getBitmap());
        int pictures = DrawScreensTest.pictures();
        int before = records().length;
        activity.findViewById(R.id.ivShootResultSave).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        // The record file appears before the rest of the save ends; the gallery then gains one
        // picture and the record keeps the source width of 40.
        RecordScreensTest.waitFor(() -> records().length == before + 1);
        RecordScreensTest.idle(500);
        assertSavedAndHome(activity, saving);
        assertEquals(pictures + 1, DrawScreensTest.pictures());
        assertEquals(40, BitmapFactory.decodeFile(records()[before].getPath()).getWidth());
    }

    @Test
    public void stickerIsAddedAndSavedWithoutItsFrame() throws Exception {
        // The sticker screen reads its picture from imgPath and lists 12 stickers; tapping the
        // first adds it to the picture before saving.
        StickerActivity.imgPath = picture("/shot", 40, 30).getPath();
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        RecordScreensTest.idle(100);
        RecyclerView stickers = activity.mDataBinding.stickerRecycler;
        assertEquals(12, stickers.getAdapter().getItemCount());
        DrawScreensTest.tap(stickers, 0);
        activity.findViewById(R.id.ivStickerSave).performClick();
        RecordScreensTest.idle(500);
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        assertSavedAndHome(activity, saving);
        Bitmap saved = BitmapFactory.decodeFile(records()[0].getPath());
        // The centre and a point 24 px left of it must both be the sticker colour #E53935, because
        // a frame around the sticker would have changed the pixel on its left edge.
        int cx = saved.getWidth() / 2, cy = saved.getHeight() / 2;
        int sticker = Color.parseColor("#E53935");
        assertEquals(sticker, saved.getPixel(cx, cy));
        // The frame would lie on the sticker's left edge.
        assertEquals(sticker, saved.getPixel(cx - 24, cy));
    }

    @Test
    public void pictureIsCartoonizedAndSavedIntoTheRecords() throws Exception {
        // The cartoon screen loads the picture named by imgUri behind a dialog that closes within
        // the idle time.
        File file = picture("/shot", 40, 30);
        MakeImageActivity.imgUri = Uri.fromFile(file).toString();
        MakeImageActivity activity = Robolectric.buildActivity(MakeImageActivity.class).setup().get();
        Dialog making = ShadowDialog.getLatestDialog();
        assertTrue(making.isShowing());
        RecordScreensTest.idle(1100);
        assertFalse(making.isShowing());
        Bitmap shown = ((BitmapDrawable) activity.mDataBinding.glImageView.getDrawable()).getBitmap();
        // The white half turns to grey 224, the black half to grey 32, and column w/2, where the
        // halves meet, is drawn black as an edge.
        assertEquals(Color.rgb(224, 224, 224), shown.getPixel(0, 0));
        assertEquals(Color.rgb(32, 32, 32), shown.getPixel(shown.getWidth() - 1, 0));
        assertEquals(Color.BLACK, shown.getPixel(shown.getWidth() / 2, 0));
        // The library's save to a given path tells its callback where the file went.
        String[] told = {null};
        File out = new File(activity.getCacheDir(), "out.png");
        // A save at scale 1 to a chosen path passes that same path to its callback, and the file
        // there is 1920 px wide.
        MakeImageActivity.getCartoonsController(activity).save(1f, out.getPath(), path -> told[0] = path);
        RecordScreensTest.waitFor(() -> told[0] != null);
        assertEquals(out.getPath(), told[0]);
        assertEquals(1920, BitmapFactory.decodeFile(told[0]).getWidth());

        activity.findViewById(R.id.tvMakeImageSave).performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        assertSavedAndHome(activity, saving);
        Bitmap saved = BitmapFactory.decodeFile(records()[0].getPath());
        assertEquals(1920, Math.max(saved.getWidth(), saved.getHeight()));
        // The record's longer side is 1920, and a pixel a quarter across, in the once-white half,
        // has red 224 within 8.
        assertEquals(224, Color.red(saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2)), 8);
    }

    @Test
    public void aPictureThatCannotBeCopiedIsNotReportedAsSaved() throws Exception {
        // An empty imgUri lets the screen build without a picture; the result then points at a
        // cache file that was never written.
        MakeImageActivity.imgUri = "";
        MakeImageActivity activity = Robolectric.buildActivity(MakeImageActivity.class).setup().get();
        new MakeImageListener(activity).onResult(Uri.fromFile(new File(activity.getCacheDir(), "gone.jpg")));
        RecordScreensTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // A result that cannot be copied shows the cartoon_save_failed toast, starts no screen and
        // adds no record.
        assertEquals(activity.getString(R.string.cartoon_save_failed),
                DrawScreensTest.find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, records().length);
    }

    @Test
    public void recordsArePreviewedSharedSavedAndDeleted() throws Exception {
        // Two files in editRecord give two grid items; each item shows a file name, a size ending
        // in "B" and a date such as a four-digit year followed by slash-separated numbers.
        File a = picture("/editRecord", 40, 30);
        File b = picture("/editRecord", 40, 30);
        MakeRecordActivity activity = Robolectric.buildActivity(MakeRecordActivity.class).setup().get();
        RecyclerView grid = activity.mDataBinding.listView;
        assertEquals(2, grid.getAdapter().getItemCount());
        String shownName = ((TextView) RecordScreensTest.child(grid, 0, R.id.tvRecordName)).getText().toString();
        assertTrue(shownName.equals(a.getName()) || shownName.equals(b.getName()));
        assertTrue(((TextView) RecordScreensTest.child(grid, 0, R.id.tvRecordSize)).getText().toString().endsWith("B"));
        assertTrue(((TextView) RecordScreensTest.child(grid, 0, R.id.tvRecordDate)).getText().toString().matches("\\d{4}/\\d+/\\d+"));

        // Tapping a picture sets PreviewImgActivity.imgPath to that record's path before starting
        // it, so the path ends in the shown name.
        RecordScreensTest.child(grid, 0, R.id.ivRecordPicture).performClick();
        assertStarted(activity, PreviewImgActivity.class);
        String tapped = PreviewImgActivity.imgPath;
        assertTrue(tapped.endsWith(shownName));

        RecordScreensTest.child(grid, 0, R.id.ivRecordMore).performClick();
        // The same "more" dialog reference is used for every later tap, so the test relies on the
        // screen showing that dialog again each time.
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.tvMoreShare).performClick();
        assertFalse(more.isShowing());
        // The started intent wraps the ACTION_SEND intent under EXTRA_INTENT, and the wrapped
        // intent carries the picture as EXTRA_STREAM.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        RecordScreensTest.child(grid, 0, R.id.ivRecordMore).performClick();
        more.findViewById(R.id.tvMoreSave).performClick();
        RecordScreensTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Saving copies the record into the public Pictures folder, which then holds exactly one
        // file.
        assertEquals(1, pictures.listFiles().length);

        RecordScreensTest.child(grid, 0, R.id.ivRecordMore).performClick();
        more.findViewById(R.id.tvMoreCancel).performClick();
        assertFalse(more.isShowing());
        RecordScreensTest.child(grid, 0, R.id.ivRecordMore).performClick();
        // Delete removes the tapped record's file and leaves one item in the grid.
        more.findViewById(R.id.tvMoreDelete).performClick();
        RecordScreensTest.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertFalse(new File(tapped).exists());

        // Clearing all asks first; confirming empties the folder, hides the grid, shows the empty
        // view and closes the dialog, and a further tap with no records leaves that dialog closed.
        activity.findViewById(R.id.ivEditRecordDelete).performClick();
        Dialog clear = ShadowDialog.getLatestDialog();
        assertTrue(clear.isShowing());
        clear.findViewById(R.id.tvDeleteConfirm).performClick();
        RecordScreensTest.idle(500);
        assertEquals(0, records().length);
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, activity.mDataBinding.makeRecordEmpty.getVisibility());
        assertFalse(clear.isShowing());
        activity.findViewById(R.id.ivEditRecordDelete).performClick();
        assertFalse(clear.isShowing());
    }
}
