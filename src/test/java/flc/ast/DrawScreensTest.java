/*
 * Drives the canvas-ratio screen, the template-kind screen and the draw screen under Robolectric,
 * setting the static fields those activities read before building each one, then tapping views and
 * checking what gets drawn or saved. The helpers are shared by the tests and by EditScreensTest:
 * draw() fills DrawActivity's kind, ratio and selImg and builds the activity, tap() lays a
 * RecyclerView out so the tapped holder exists, stroke() sends one down-move-up gesture, and
 * drawn() renders a view onto a fresh canvas whose shadow records the paths, text and rects it
 * drew. OneAddress answers every media insert with one fixed URI so the last test can capture the
 * saved bytes.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import flc.ast.activity.CreateCanvasActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.TempKindActivity;
import flc.ast.databinding.ActivityDrawBinding;

/** The canvas ratios, the template kinds and the draw screen, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class DrawScreensTest {

    /** The media store, giving each saved picture one address whose stream the test reads. */
    public static class OneAddress extends ContentProvider {
        /**
         * The one URI that insert hands back; the last test registers a byte stream on it, so
         * whatever the app writes to its saved picture lands in that buffer.
         */
        static final Uri SAVED = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");

        /**
         * Every insert returns the same URI whatever its values, so each save in a test writes to
         * the one registered stream.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return SAVED; }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void useThisTestsApp() {
        // Runs before each test so that utilcode, whose toast and helpers the screens use, works
        // with the application Robolectric made for this test and not one left from an earlier
        // test.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Starts the draw screen as CreateCanvas and TempKind do: its statics, then the activity. */
    static ActivityDrawBinding draw(int kind, int ratio, int selImg) {
        DrawActivity.kind = kind;
        DrawActivity.ratio = ratio;
        DrawActivity.selImg = selImg;
        // setup() runs create, start and resume, so the activity has already read the three
        // statics and built its views when the binding is returned.
        return Robolectric.buildActivity(DrawActivity.class).setup().get().mDataBinding;
    }

    static void tap(RecyclerView rv, int pos) {
        // Without a measure and layout pass the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; 1080x1920 gives room for the positions
        // the tests tap.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    static void stroke(View view) {
        // The default stroke runs from (10,10) to (60,50), passing (35,30) on its move.
        stroke(view, 10, 10, 60, 50);
    }

    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // Down, one move at the midpoint and up, at event times 0, 5 and 9, make one complete
        // gesture, which is the unit the undo and redo checks count as one path.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** What the view draws on a fresh canvas. */
    static ShadowCanvas drawn(View view) {
        // A 100x100 bitmap is enough because the checks read the shadow's record of draw calls,
        // not pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    static int res(ImageView view) {
        // The drawable's shadow remembers the resource id it was created from, so an ImageView's
        // current icon can be compared with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static int background(View view) {
        // Only a ColorDrawable background can be read this way; any other drawable type makes the
        // cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static int pictures() {
        // Counts the rows the resolver returns for external images; save tests take this before
        // and after, expecting exactly one more.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first match, or null when no view of the type exists.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test sits in the loop condition, so a leaf view simply runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void ratioOpensABlankCanvasWithItsMargins() {
        CreateCanvasActivity canvas = Robolectric.buildActivity(CreateCanvasActivity.class).setup().get();
        canvas.findViewById(R.id.ratio2).performClick();
        Intent started = shadowOf(canvas).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, DrawActivity.kind);
        // Built without the started intent: the statics set by the tap are enough for the margins
        // checked next.
        ActivityDrawBinding b = Robolectric.buildActivity(DrawActivity.class).setup().get().mDataBinding;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) b.canvasLayout.getLayoutParams();
        assertEquals(Arrays.asList(150, 50, 150, 50), Arrays.asList(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin));
        canvas.findViewById(R.id.ivCanvasBack).performClick();
        assertTrue(canvas.isFinishing());
    }

    @Test
    public void kindShowsItsTitleAndTemplatesAndOpensTheTappedPicture() throws Exception {
        // Kind 3 is titled "Templates 4", one above the kind, and lists 8 templates whose first
        // item shows the resource checked below.
        TempKindActivity.kind = 3;
        TempKindActivity kinds = Robolectric.buildActivity(TempKindActivity.class).setup().get();
        assertEquals("Templates 4", ((TextView) kinds.findViewById(R.id.tempKindTitle)).getText().toString());
        RecyclerView rv = kinds.findViewById(R.id.tempKindRecycler);
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals(0x7f080474, res((ImageView) RecordScreensTest.child(rv, 0, R.id.ivTempItem)));
        // Tapping the third template sets DrawActivity.kind to 1 and selImg to that template's
        // resource id; the draw screen then fills ivDrawImg later rather than during setup, hence
        // the wait.
        tap(rv, 2);
        Intent started = shadowOf(kinds).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, DrawActivity.kind);
        assertEquals(0x7f080479, DrawActivity.selImg);
        ImageView picture = Robolectric.buildActivity(DrawActivity.class).setup().get().mDataBinding.ivDrawImg;
        RecordScreensTest.waitFor(() -> picture.getDrawable() != null);
    }

    @Test
    public void unknownKindLeavesTheTitleEmptyAndTheGridWithoutItems() {
        // Kind 6 gets an empty title and a grid with no items.
        TempKindActivity.kind = 6;
        TempKindActivity kinds = Robolectric.buildActivity(TempKindActivity.class).setup().get();
        assertEquals("", ((TextView) kinds.findViewById(R.id.tempKindTitle)).getText().toString());
        assertEquals(0, ((RecyclerView) kinds.findViewById(R.id.tempKindRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void strokesTakeThePenColourAndUndoAndRedo() {
        // Kind 2 as the ratio screen sets it, ratio 6 and selImg 0, so there is no template
        // picture on the canvas.
        ActivityDrawBinding b = draw(2, 6, 0);
        b.tabColor.performClick();
        assertEquals(View.VISIBLE, b.rvBrushColor.getVisibility());
        // Position 2 of the pen colours is #F44236, which the second stroke's paint is checked
        // against.
        tap(b.rvBrushColor, 2);
        stroke(b.drawingView);
        stroke(b.drawingView);
        // With two strokes and nothing undone, undo shows aa12 and redo aa11; one undo turns redo
        // to aa10, a redo turns it back to aa11.
        assertEquals(R.drawable.aa12, res(b.ivUndo));
        assertEquals(R.drawable.aa11, res(b.ivRedo));
        assertEquals(2, drawn(b.drawingView).getPathPaintHistoryCount());
        assertEquals(Color.parseColor("#F44236"), drawn(b.drawingView).getDrawnPathPaint(1).getColor());

        b.ivUndo.performClick();
        assertEquals(1, drawn(b.drawingView).getPathPaintHistoryCount());
        assertEquals(R.drawable.aa10, res(b.ivRedo));
        b.ivRedo.performClick();
        assertEquals(2, drawn(b.drawingView).getPathPaintHistoryCount());
        assertEquals(R.drawable.aa11, res(b.ivRedo));

        // Two undos remove both strokes, undo then shows aa13, and a further undo leaves the count
        // at 0.
        b.ivUndo.performClick();
        b.ivUndo.performClick();
        assertEquals(R.drawable.aa13, res(b.ivUndo));
        b.ivUndo.performClick();
        assertEquals(0, drawn(b.drawingView).getPathPaintHistoryCount());
        // A new stroke drops what was undone.
        stroke(b.drawingView);
        assertEquals(R.drawable.aa11, res(b.ivRedo));
        assertEquals(1, drawn(b.drawingView).getPathPaintHistoryCount());
    }

    @Test
    public void eraserClearsWithItsOwnWidthUntilAnotherTab() {
        // Paths are checked in drawing order: eraser at progress 20 gives width 45 and a clearing
        // xfermode, the pen at its starting size gives 15, the pen at progress 10 gives 25, and
        // choosing the eraser again restores its 45 while the size tab hides the eraser's bar.
        ActivityDrawBinding b = draw(2, 6, 0);
        b.tabEraser.performClick();
        b.sbEraserSize.setProgress(20);
        stroke(b.drawingView);
        b.tabSize.performClick();
        assertEquals(View.GONE, b.sbEraserSize.getVisibility());
        stroke(b.drawingView);
        b.sbPaintSize.setProgress(10);
        stroke(b.drawingView);
        b.tabEraser.performClick();
        stroke(b.drawingView);

        ShadowCanvas canvas = drawn(b.drawingView);
        // The eraser's paint is told apart from pen paints only by carrying an xfermode; pen
        // paints have none.
        Paint eraser = canvas.getDrawnPathPaint(0);
        assertNotNull(eraser.getXfermode());
        assertEquals(45f, eraser.getStrokeWidth(), 0);
        assertNull(canvas.getDrawnPathPaint(1).getXfermode());
        assertEquals(15f, canvas.getDrawnPathPaint(1).getStrokeWidth(), 0);
        assertEquals(25f, canvas.getDrawnPathPaint(2).getStrokeWidth(), 0);
        assertNotNull(canvas.getDrawnPathPaint(3).getXfermode());
        assertEquals(45f, canvas.getDrawnPathPaint(3).getStrokeWidth(), 0);
    }

    @Test
    public void typedTextShowsOnTheStickerInItsColour() {
        // Typing sets the sticker's text and position 3 of the text colours, #FB6400, colours it;
        // the sticker draws that text once plus one rect for its help box.
        ActivityDrawBinding b = draw(2, 6, 0);
        b.tabText.performClick();
        assertEquals(View.VISIBLE, b.textPanel.getVisibility());
        b.etText.setText("Hello");
        tap(b.rvTextColor, 3);
        ShadowCanvas canvas = drawn(b.textSticker);
        assertEquals(1, canvas.getTextHistoryCount());
        assertEquals("Hello", canvas.getDrawnTextEvent(0).text);
        assertEquals(Color.parseColor("#FB6400"), canvas.getDrawnTextEvent(0).paint.getColor());
        // The help box frames the text.
        assertEquals(1, canvas.getRectPaintHistoryCount());
    }

    @Test
    public void backgroundColourFillsTheCanvasAndTheLayerBehindAPicture() {
        // Kind 1 with a template picture: colour position 2, #FFCDD2, goes to both the canvas and
        // the bgView layer behind the picture.
        ActivityDrawBinding b = draw(1, 0, R.drawable.temp_kind0_1_full);
        b.tabBg.performClick();
        assertEquals(View.VISIBLE, b.rvBgColor.getVisibility());
        tap(b.rvBgColor, 2);
        assertEquals(Color.parseColor("#FFCDD2"), background(b.canvasLayout));
        assertEquals(Color.parseColor("#FFCDD2"), background(b.bgView));
    }

    @Test
    public void pickedCustomColourFillsABlankCanvasOnly() {
        // The bgView colour is read first so the test can show a custom colour leaves it
        // unchanged.
        ActivityDrawBinding b = draw(2, 6, 0);
        int behind = background(b.bgView);
        b.tabBg.performClick();
        // Position 0 opens a colour picker dialog instead of applying a colour; its SeekBar at 120
        // and the positive button give 0xFF00FF00 on the canvas and move the selection mark from
        // position 1 to position 0.
        tap(b.rvBgColor, 0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), SeekBar.class).setProgress(120);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecordScreensTest.idle(0);
        assertEquals(0xFF00FF00, background(b.canvasLayout));
        assertEquals(behind, background(b.bgView));
        assertEquals(View.VISIBLE, RecordScreensTest.child(b.rvBgColor, 0, R.id.ivColorSelected).getVisibility());
        assertEquals(View.GONE, RecordScreensTest.child(b.rvBgColor, 1, R.id.ivColorSelected).getVisibility());
    }

    @Test
    public void clearAsksInItsDialogThenEmptiesTheCanvas() {
        // The clear icon first shows a dialog: cancel closes it with the one stroke kept, confirm
        // closes it, empties the canvas and sets the undo icon to aa13.
        ActivityDrawBinding b = draw(2, 6, 0);
        stroke(b.drawingView);
        b.ivClear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ivCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, drawn(b.drawingView).getPathPaintHistoryCount());

        b.ivClear.performClick();
        // Uses the first dialog reference again, so the test relies on the screen showing that
        // same dialog for the second clear.
        dialog.findViewById(R.id.ivConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, drawn(b.drawingView).getPathPaintHistoryCount());
        assertEquals(R.drawable.aa13, res(b.ivUndo));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void saveHidesTheHelpBoxAndAddsAPictureToTheCollection() throws Exception {
        // A fixed 360x640dp xxhdpi screen with ratio 3; the typed text gives the sticker a help
        // box that must not reach the saved picture.
        ActivityDrawBinding b = draw(2, 3, 0);
        int pictures = pictures();
        b.etText.setText("Hi");
        stroke(b.drawingView);
        b.ivSave.performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        assertTrue(saving.isShowing());
        // While the saving dialog shows, the text sticker draws no rect, so the help box is hidden
        // before the picture is captured.
        assertEquals(0, drawn(b.textSticker).getRectPaintHistoryCount());
        RecordScreensTest.idle(500);
        RecordScreensTest.waitFor(() -> !saving.isShowing());
        assertEquals(pictures + 1, pictures());
        // utilcode's toast shows its text in a view of its own.
        RecordScreensTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text lives in utilcode's own view, so it is found by searching that view for
        // its TextView.
        assertEquals("Saved to your pictures", find(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStrokeAtTheBottomIsInTheSavedPictureAfterTheTallerPanelsOpened() throws Exception {
        // Registers OneAddress under the media store authority, so the app's insert receives SAVED
        // and its write goes to the stream registered next.
        Robolectric.buildContentProvider(OneAddress.class).create(MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(OneAddress.SAVED, picture);
        ActivityDrawBinding b = draw(2, 3, 0);
        int width = b.drawingView.getWidth();
        // The stroke runs across the drawing view 6 px above its bottom edge; after the colour and
        // background panels open, that row must still be inside the saved picture.
        int bottom = b.drawingView.getHeight() - 6;
        stroke(b.drawingView, 20, bottom, width - 20, bottom);
        b.tabColor.performClick();
        RecordScreensTest.idle(0);
        b.tabBg.performClick();
        RecordScreensTest.idle(0);
        b.ivSave.performClick();
        Dialog saving = ShadowDialog.getLatestDialog();
        RecordScreensTest.idle(500);
        RecordScreensTest.waitFor(() -> !saving.isShowing());
        // Decodes the captured bytes; the height must exceed the stroke's row and the pixel
        // mid-row must be #333333, the pen colour when no colour was picked.
        Bitmap saved = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        assertTrue(saved.getHeight() > bottom);
        assertEquals(Color.parseColor("#333333"), saved.getPixel(width / 2, bottom));
    }
}
