/*
 * Drives the game screens under Robolectric: the home page's game tab and buttons, the avatar
 * maker (Game1Activity) and the picture quiz (Game2Activity). The helpers lay a RecyclerView out
 * before reaching a row, read the next started activity, and read the maker's current template
 * from its AvatarMakeView. Two pieces of static state outlive a test: Game1Activity.sTemplatePart
 * and the backgrounds held by AvatarPartImportManager's instance. The @Before method resets both,
 * so each maker starts from its default avatar with no imports. Layout, looper and file helpers
 * come from RecordScreensTest, and the quiz tests follow the level through Game2Activity.getLevel.
 */
package flc.ast;

import static flc.ast.RecordScreensTest.child;
import static flc.ast.RecordScreensTest.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.r_2;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarMakeView;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartImportManager;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;
import com.valtaza.guesstv.lib.module.dongman.DmBean;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import flc.ast.activity.Game1Activity;
import flc.ast.activity.Game2Activity;
import flc.ast.activity.GameRecordActivity;
import flc.ast.adapter.CarPartAdapter;
import flc.ast.adapter.GameTempAdapter;

/** The game page, the avatar maker and the picture quiz, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    /**
     * Runs before every test. Utils.init hands the blankj utilities the Robolectric application
     * used by this test.
     */
    @Before
    public void useThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Without this, a template stored by gamePageOpensTemplatesAndScreens would seed the next
        // startMaker call instead of the default avatar.
        Game1Activity.sTemplatePart = null;
        // Imports live in the stand-in's memory, which outlasts a test.
        List<AvatarPartBean> imported = AvatarPartImportManager.getsInstance().getImportAvatarPartBeans(AvatarPartType.background);
        // A null list means nothing was ever imported, so there is nothing to clear.
        if (imported != null) {
            imported.clear();
        }
    }

    /**
     * Robolectric records the resource a drawable was loaded from, so icons and backgrounds can be
     * compared by their R.drawable id.
     */
    static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The list's item at pos, laid out. */
    static View item(RecyclerView rv, int pos) {
        // child measures and lays the list out at 1080x1920 first, and its own result is ignored
        // here. Without that layout, findViewHolderForAdapterPosition returns null and the next
        // call throws. A row that falls outside that height also yields null.
        child(rv, pos, View.NO_ID);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Lays the list out, then clicks the whole row at pos.
     */
    static void tap(RecyclerView rv, int pos) {
        item(rv, pos).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls read consecutive
     * starts. It throws if nothing was started.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Reads the template the maker's AvatarMakeView currently holds.
     */
    static AvatarTemplatePart avatar(Game1Activity activity) {
        return ((AvatarMakeView) activity.findViewById(R.id.avatarView)).getTemplatePart();
    }

    /**
     * setup() runs create, start and resume. idle(0) then runs the main-looper tasks due now, so
     * the pages and the avatar exist before anyone reads them.
     */
    static Game1Activity startMaker() {
        Game1Activity activity = Robolectric.buildActivity(Game1Activity.class).setup().get();
        idle(0);
        return activity;
    }

    /** The list of the maker's page i, shown first through its tab. */
    static RecyclerView page(Game1Activity activity, int i) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(i).select();
        // The idle lets the tab selection attach the fragment's view before the lookup. Page 1 is
        // the only page whose list is the colour list.
        idle(0);
        return Game1Activity.getFragments(activity).get(i).getView().findViewById(
                i == 1 ? R.id.colorListRecycler : R.id.partListRecycler);
    }

    /**
     * Tapping the second template must leave it in the static sTemplatePart before the maker
     * starts. The maker then shows every part by identity and every colour by value.
     */
    @Test
    public void gamePageOpensTemplatesAndScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabGame).performClick();
        RecyclerView rv = home.findViewById(R.id.tempRecycler);
        GameTempAdapter adapter = (GameTempAdapter) rv.getAdapter();
        assertEquals(AvatarTemplateProvider.getFeaturedTemplates().size(), adapter.getItemCount());

        // Row 1 is the second featured template.
        tap(rv, 1);
        assertEquals(Game1Activity.class.getName(), started(home));
        AvatarTemplatePart template = adapter.getItem(1).part;
        assertSame(template, Game1Activity.sTemplatePart);
        AvatarTemplatePart shown = avatar(startMaker());
        for (AvatarPartType type : AvatarPartType.values()) {
            assertSame(template.getPart(type), shown.getPart(type));
        }
        for (AvatarColorType type : AvatarColorType.values()) {
            assertEquals(template.getColor(type), shown.getColor(type));
        }

        // btnGame1 starts the maker with no template, so sTemplatePart is cleared. ivDetailsBack
        // opens the quiz and btnRecord opens the saved games.
        home.findViewById(R.id.btnGame1).performClick();
        assertEquals(Game1Activity.class.getName(), started(home));
        assertNull(Game1Activity.sTemplatePart);
        home.findViewById(R.id.ivDetailsBack).performClick();
        assertEquals(Game2Activity.class.getName(), started(home));
        home.findViewById(R.id.btnRecord).performClick();
        assertEquals(GameRecordActivity.class.getName(), started(home));
    }

    @Test
    public void makerSetsPartsAndColoursUndoesRedoesAndSaves() throws InterruptedException {
        Game1Activity activity = startMaker();
        ImageView undo = activity.findViewById(R.id.undoView);
        ImageView redo = activity.findViewById(R.id.redoView);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // There is one tab per part type plus three more, and the title at index 1 is the skin
        // colour page. Undo and redo both start with their greyed icons.
        assertEquals(AvatarPartType.values().length + 3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.skin_color), Game1Activity.getTitles(activity).get(1));
        assertEquals(R.drawable.ic_undo_off, resId(undo.getDrawable()));
        assertEquals(R.drawable.ic_redo_off, resId(redo.getDrawable()));

        RecyclerView parts = page(activity, 0);
        // Row 1 of the first part page sets the body part to that row's bean, and the undo icon
        // turns active.
        tap(parts, 1);
        AvatarPartBean body = ((CarPartAdapter) parts.getAdapter()).getItem(1);
        assertSame(body, avatar(activity).getPart(AvatarPartType.body));
        assertEquals(R.drawable.ic_undo, resId(undo.getDrawable()));

        RecyclerView colours = page(activity, 1);
        TextView first = tabs.getTabAt(0).getCustomView().findViewById(R.id.tabTitle);
        TextView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.tabTitle);
        // The selected tab's title turns white and the others keep avatar_tab_text.
        assertEquals(0xFFFFFFFF, second.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.avatar_tab_text), first.getCurrentTextColor());
        // Row 1 of the colour page is expected to carry the first SKIN colour in AvatarConst's
        // set.
        int skin = AvatarConst.getColorsByType(AvatarColorType.SKIN).iterator().next();
        tap(colours, 1);
        assertEquals(skin, avatar(activity).getColor(AvatarColorType.SKIN));
        // The last item opens the picker; its OK hands over the hue bar's colour (red at 0).
        tap(colours, colours.getAdapter().getItemCount() - 1);
        // Pressing OK without moving the bar hands the colour over, and idle(0) runs what the
        // click posts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0xFFFF0000, avatar(activity).getColor(AvatarColorType.SKIN));

        // The history now holds three steps: the body part, the first skin colour, and red. One
        // undo returns to the first skin colour and enables redo. Two more undos pass the body
        // change back to the start, greying undo. Three redos replay all three steps and grey
        // redo.
        undo.performClick();
        assertEquals(skin, avatar(activity).getColor(AvatarColorType.SKIN));
        assertEquals(R.drawable.ic_redo, resId(redo.getDrawable()));
        undo.performClick();
        undo.performClick();
        assertNotSame(body, avatar(activity).getPart(AvatarPartType.body));
        assertEquals(R.drawable.ic_undo_off, resId(undo.getDrawable()));
        redo.performClick();
        redo.performClick();
        redo.performClick();
        assertSame(body, avatar(activity).getPart(AvatarPartType.body));
        assertEquals(0xFFFF0000, avatar(activity).getColor(AvatarColorType.SKIN));
        assertEquals(R.drawable.ic_redo_off, resId(redo.getDrawable()));

        // Both media permissions are granted up front so the permission check passes in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(R.id.saveView).performClick();
        // The saved avatar is expected in the myGame folder under r_2.b(), the same folder the
        // game record lists.
        File dir = new File(r_2.b() + "/myGame");
        // The save finishes away from the main thread. waitFor pumps the looper until exactly one
        // file exists and a toast has been shown.
        RecordScreensTest.waitFor(() -> dir.list() != null && dir.list().length == 1 && ShadowToast.getLatestToast() != null);
        assertTrue(dir.list()[0].endsWith(".png"));
        // The toast text is read from the android.R.id.message view inside the toast's view.
        assertEquals(activity.getString(R.string.avatar_saved),
                ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * recreate() destroys the activity and lets the FragmentManager restore the pages. The
     * restored fragments, taken in order, must still act as the body part page and the skin colour
     * page.
     */
    @Test
    public void makerPagesKeepTheirTypesWhenRecreated() {
        ActivityController<Game1Activity> maker = Robolectric.buildActivity(Game1Activity.class).setup();
        idle(0);
        // The idle after recreate lets the restored fragments create their views.
        Game1Activity activity = maker.recreate().get();
        idle(0);
        List<Fragment> restored = activity.getSupportFragmentManager().getFragments();
        RecyclerView parts = restored.get(0).getView().findViewById(R.id.partListRecycler);
        tap(parts, 1);
        assertSame(((CarPartAdapter) parts.getAdapter()).getItem(1), avatar(activity).getPart(AvatarPartType.body));
        RecyclerView colours = restored.get(1).getView().findViewById(R.id.colorListRecycler);
        tap(colours, 1);
        int skin = AvatarConst.getColorsByType(AvatarColorType.SKIN).iterator().next();
        assertEquals(skin, avatar(activity).getColor(AvatarColorType.SKIN));
    }

    /**
     * The last page holds backgrounds, and its last row opens an ACTION_OPEN_DOCUMENT picker.
     * After an OK result the count grows by one and the import takes position count-1, pushing the
     * picker row to count. Tapping count-1 therefore selects the import. A long click and OK
     * delete it, which restores the count and empties the manager's list.
     */
    @Test
    public void backgroundImportsAndDeletesAPicture() throws Exception {
        Game1Activity activity = startMaker();
        int last = Game1Activity.getFragments(activity).size() - 1;
        RecyclerView rv = page(activity, last);
        int count = rv.getAdapter().getItemCount();
        tap(rv, count - 1);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());

        Uri picked = Uri.fromFile(RecordScreensTest.picture("/picked", "bg.png"));
        // receiveResult feeds the result to the activity as if the started picker had returned it.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(count + 1, rv.getAdapter().getItemCount());
        tap(rv, count - 1);
        AvatarPartBean background = avatar(activity).getPart(AvatarPartType.background);
        assertTrue(background.isImport());
        assertEquals(picked, background.getUri());

        item(rv, count - 1).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(count, rv.getAdapter().getItemCount());
        assertTrue(AvatarPartImportManager.getsInstance()
                .getImportAvatarPartBeans(AvatarPartType.background).isEmpty());
    }

    /**
     * Each pass imports one picture and lays the grid out again, so view holders are recycled
     * between built-in and imported rows. The adapter then ends with the built-ins, three imports
     * and the picker row. Any built-in cell still laid out must show its own part's image, not an
     * image left over from an import.
     */
    @Test
    public void builtInBackgroundCellsShowTheirOwnPartAfterImports() throws Exception {
        Game1Activity activity = startMaker();
        RecyclerView rv = page(activity, Game1Activity.getFragments(activity).size() - 1);
        CarPartAdapter adapter = (CarPartAdapter) rv.getAdapter();
        for (int i = 0; i < 3; i++) {
            tap(rv, adapter.getItemCount() - 1);
            Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
            Uri picked = Uri.fromFile(RecordScreensTest.picture("/picked", i + ".png"));
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
            // Lays the grid out again, rebinding its recycled cells.
            item(rv, 0);
        }
        // The three imports and the picker row come last. For example, with 10 built-ins the count
        // is 14, so firstImport is 10.
        int firstImport = adapter.getItemCount() - 4;
        // firstImport+2 is the last import. Waiting for its image to load lets the pending image
        // work finish before the cells are checked.
        RecordScreensTest.waitFor(() -> ((ImageView) item(rv, firstImport + 2).findViewById(R.id.ivPart)).getDrawable() != null);
        for (int pos = 0; pos < firstImport; pos++) {
            // Only rows that have a holder after layout are checked.
            if (rv.findViewHolderForAdapterPosition(pos) != null) {
                ImageView cell = rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.ivPart);
                assertEquals("cell " + pos, adapter.getItem(pos).getImgId(), resId(cell.getDrawable()));
            }
        }
    }

    /**
     * Returns the first option among A–D whose text equals the current level's name when right is
     * true, or differs from it when right is false. It throws if no option fits.
     */
    static View option(Game2Activity activity, boolean right) {
        String name = DmDataProvider.getDmBeans().get(Game2Activity.getLevel(activity)).getName();
        int[] options = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};
        int[] texts = {R.id.tvOptionA, R.id.tvOptionB, R.id.tvOptionC, R.id.tvOptionD};
        for (int i = 0; i < 4; i++) {
            String text = ((TextView) activity.findViewById(texts[i])).getText().toString();
            if (name.equals(text) == right) {
                return activity.findViewById(options[i]);
            }
        }
        throw new AssertionError("no such option");
    }

    static ActivityController<Game2Activity> startQuiz() {
        // Every data source handed to the shadow MediaPlayer reports a 60-second duration and no
        // preparation delay. This lets the quiz's player start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return Robolectric.buildActivity(Game2Activity.class).setup();
    }

    /**
     * A wrong click shows bg_game2dh1. A right click made while that mark shows is ignored, so the
     * level stays 0 once the mark clears after 500 ms. A tip marks the right option with
     * bg_game2dh for 500 ms.
     */
    @Test
    public void quizMarksAnswersGivesTipsAndGoesRound() {
        Game2Activity activity = startQuiz().get();
        int normal = R.drawable.bg_game2_option;
        View wrong = option(activity, false);
        View right = option(activity, true);
        wrong.performClick();
        right.performClick();
        assertEquals(R.drawable.bg_game2dh1, resId(wrong.getBackground()));
        assertEquals(normal, resId(right.getBackground()));
        idle(500);
        assertEquals(normal, resId(wrong.getBackground()));
        assertEquals(0, Game2Activity.getLevel(activity));

        activity.findViewById(R.id.ivTip).performClick();
        assertEquals(R.drawable.bg_game2dh, resId(right.getBackground()));
        idle(500);
        assertEquals(normal, resId(right.getBackground()));
        // A second tip while the first shows must not unlock the answer that follows it.
        activity.findViewById(R.id.ivTip).performClick();
        // The second tip lands 100 ms into the first. The right option is then tapped twice, 100
        // ms apart, and the level must still advance exactly once, to 1.
        idle(100);
        activity.findViewById(R.id.ivTip).performClick();
        idle(400);
        right.performClick();
        idle(100);
        right.performClick();
        idle(500);
        assertEquals(1, Game2Activity.getLevel(activity));

        List<DmBean> beans = DmDataProvider.getDmBeans();
        assertTrue(beans.size() >= 8);
        // Each right answer flashes, clears after 500 ms and moves on one level, and the last
        // level wraps to 0. With 8 beans, levels 2 through 9 read 2…7, 0, 1.
        for (int level = 2; level <= beans.size() + 1; level++) {
            right = option(activity, true);
            right.performClick();
            assertEquals(R.drawable.bg_game2dh, resId(right.getBackground()));
            idle(500);
            assertEquals(normal, resId(right.getBackground()));
            assertEquals(level % beans.size(), Game2Activity.getLevel(activity));
        }
    }

    /**
     * The quiz opens with the xyyp1 icon, and a click switches it to xyyp. After a full pause,
     * stop and destroy, a new quiz must open with xyyp, and a click switches it back.
     */
    @Test
    public void musicSwitchIsRememberedAcrossARestart() {
        ActivityController<Game2Activity> first = startQuiz();
        ImageView music = first.get().findViewById(R.id.imgMusic);
        assertEquals(R.drawable.xyyp1, resId(music.getDrawable()));
        music.performClick();
        assertEquals(R.drawable.xyyp, resId(music.getDrawable()));
        first.pause().stop().destroy();

        ImageView music2 = startQuiz().get().findViewById(R.id.imgMusic);
        assertEquals(R.drawable.xyyp, resId(music2.getDrawable()));
        music2.performClick();
        assertEquals(R.drawable.xyyp1, resId(music2.getDrawable()));
    }
}
