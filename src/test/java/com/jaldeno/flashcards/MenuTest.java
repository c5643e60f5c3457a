/*
 * Robolectric tests for the game menu that all four modes share. Each test starts a mode's
 * launcher, follows the intent it fires into MenuActivity, and drives the flag buttons, the
 * category grid and the set dialogs through the Ui helpers. Results are read from the extras of
 * the started intents, from the dialogs' item strings and from the top-left pixel of the flag
 * images. The static AppUtils.flag picks which mode's statistics file SetFileUtils reads and
 * writes, so tests that seed statistics set it before calling loadStats and saveStats. openMenu is
 * package-visible so the other game tests can reuse it.
 */
package com.jaldeno.flashcards;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * NATIVE graphics mode gives bitmaps real pixels, which flagColor reads to tell the two flags
 * apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    /**
     * Expected top-left pixel of the English flag image; the flags are told apart by this one
     * colour, compared exactly.
     */
    private static final int ENGLISH_FLAG = Color.rgb(25, 60, 160);
    private static final int FARSI_FLAG = Color.rgb(30, 140, 60);
    /**
     * The application context, whose "preferences" file and files directory are the ones the
     * activities under test use, so values written or read here are theirs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /** Starts a game mode's launcher and the menu it opens. */
    static MenuActivity openMenu(Class<? extends Activity> launcher) {
        Activity start = Robolectric.buildActivity(launcher).setup().get();
        // The launcher only forwards: it fires the menu intent and finishes, so the menu is built
        // from that captured intent and gets whatever the launcher put into it, such as which
        // mode's title to show.
        Intent menu = shadowOf(start).getNextStartedActivity();
        assertTrue(start.isFinishing());
        return Robolectric.buildActivity(MenuActivity.class, menu).setup().get();
    }

    private static int flagColor(Activity activity, int id) {
        // Takes the bitmap behind the ImageView; the casts throw ClassCastException if the view
        // holds anything but a BitmapDrawable.
        Bitmap flag = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
        return flag.getPixel(0, 0);
    }

    private static String title(MenuActivity menu) {
        return ((TextView) menu.findViewById(R.id.textView1)).getText().toString();
    }

    private static void tapCell(MenuActivity menu, int position) {
        GridView grid = menu.findViewById(R.id.gridView);
        // Clicks the grid position directly with no child view, then runs Ui.idle before the
        // caller looks for the dialog that the tap opens.
        grid.performItemClick(null, position, 0);
        Ui.idle();
    }

    @Test
    public void eachModeOpensItsMenuWithSixCellsAndTheCurrentPair() {
        // Each row pairs a launcher with the menu title it must produce; all four modes share
        // MenuActivity and its six-cell grid.
        Object[][] modes = {{FCLauncher.class, "Flashcards"}, {PKLauncher.class, "Pockets"},
                {SPLauncher.class, "Spell it"}, {TTLauncher.class, "Translation test"}};
        for (Object[] mode : modes) {
            @SuppressWarnings("unchecked")
            MenuActivity menu = openMenu((Class<? extends Activity>) mode[0]);
            assertEquals(mode[1], title(menu));
            GridView grid = menu.findViewById(R.id.gridView);
            assertEquals(6, grid.getAdapter().getCount());
            // The sixth cell, index 5, is built through the adapter and must be the user sets
            // entry.
            TextView last = grid.getAdapter().getView(5, null, grid).findViewById(R.id.label);
            assertEquals("User sets", last.getText().toString());
            // A fresh start shows English as source and Farsi as target.
            assertEquals(ENGLISH_FLAG, flagColor(menu, R.id.btnSource));
            assertEquals(FARSI_FLAG, flagColor(menu, R.id.btnTarget));
        }
    }

    @Test
    public void flagsDirectionButtonAndNumKeySwapThePairWhichSurvivesARestart() {
        MenuActivity menu = openMenu(FCLauncher.class);
        int[] buttons = {R.id.btnSource, R.id.btnTarget, R.id.btnDirection};
        // Each of the three controls swaps the pair, so the flags alternate: Farsi is source after
        // click 0, English again after click 1, Farsi again after click 2.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            boolean swapped = i % 2 == 0;
            assertEquals(swapped ? FARSI_FLAG : ENGLISH_FLAG, flagColor(menu, R.id.btnSource));
            assertEquals(swapped ? ENGLISH_FLAG : FARSI_FLAG, flagColor(menu, R.id.btnTarget));
        }
        // The swap is written to preferences at once: with Farsi as source, the stored mSrcLang
        // reads 41.
        assertEquals(41, context.getSharedPreferences("preferences", 0).getInt("mSrcLang", 0));
        // The NUM key swaps too: the first press brings English back, and the second leaves Farsi
        // as source again before the restart.
        menu.onKeyUp(KeyEvent.KEYCODE_NUM, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_NUM));
        assertEquals(ENGLISH_FLAG, flagColor(menu, R.id.btnSource));
        menu.onKeyUp(KeyEvent.KEYCODE_NUM, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_NUM));

        // The pair is checked again after Ui.freshProcess and from another mode's launcher, so it
        // must come from what was stored, not from the first menu.
        Ui.freshProcess();
        MenuActivity again = openMenu(PKLauncher.class);
        assertEquals(FARSI_FLAG, flagColor(again, R.id.btnSource));
        assertEquals(ENGLISH_FLAG, flagColor(again, R.id.btnTarget));
    }

    @Test
    public void categoryListsItsSetsAndStartsTheGameWithTheChosenSet() {
        MenuActivity menu = openMenu(FCLauncher.class);
        // Cell 1 is Business; its dialog lists one item per set, with done/total counts.
        tapCell(menu, 1);
        AlertDialog sets = Ui.latest();
        assertEquals("Business", Ui.title(sets));
        assertEquals("Set 1 (0/4)", shadowOf(sets).getItems()[0].toString());
        assertEquals("Set 2 (0/4)", shadowOf(sets).getItems()[1].toString());
        // Picking item 1 starts the mode's game with the set index, the category index and the
        // file for the current pair; the -5 defaults make a missing extra fail the checks.
        Ui.pick(sets, 1);
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(FCGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Business (EnFa).fcb", game.getStringExtra("FILENAME"));
        assertEquals(1, game.getIntExtra("SETID", -5));
        assertEquals(1, game.getIntExtra("CATEGORY", -5));
        // An unplayed set's statistics arrive as four -1 values.
        assertArrayEquals(new int[] {-1, -1, -1, -1}, game.getIntArrayExtra("GAME_STAT"));

        // After a swap the same cell reads the FaEn file.
        menu.findViewById(R.id.btnDirection).performClick();
        tapCell(menu, 0);
        Ui.pick(Ui.latest(), 0);
        assertEquals("General (FaEn).fcb", shadowOf(menu).getNextStartedActivity().getStringExtra("FILENAME"));
    }

    @Test
    public void finishedSetAsksToStartOverAndYesStartsWithFreshStatistics() {
        MenuActivity menu = openMenu(SPLauncher.class);
        // Set index 1 of Law (EnFa) gets an all-zero statistics array, which the dialog reads as
        // every word done: 3/3.
        SetFileUtils.loadStats(context, "Law (EnFa).fcb", 0, 2);
        SetFileUtils.saveStats(context, "Law (EnFa).fcb", 1, new int[] {0, 0, 0, 0});
        tapCell(menu, 2);
        AlertDialog sets = Ui.latest();
        assertEquals("Set 2 (3/3)", shadowOf(sets).getItems()[1].toString());
        Ui.pick(sets, 1);
        // A finished set does not start at once; a second dialog, titled with the file name and
        // the set, asks first, and No leaves nothing started.
        AlertDialog again = Ui.latest();
        assertEquals("Law (EnFa) 002", Ui.title(again));
        assertNull(shadowOf(menu).getNextStartedActivity());
        Ui.click(again, AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Yes on the same question starts the game with its statistics reset to four -1 values,
        // not the saved zeros.
        tapCell(menu, 2);
        Ui.pick(Ui.latest(), 1);
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        Intent game = shadowOf(menu).getNextStartedActivity();
        assertEquals(SPGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("SETID", -5));
        assertArrayEquals(new int[] {-1, -1, -1, -1}, game.getIntArrayExtra("GAME_STAT"));
    }

    @Test
    public void categoryWithNoFileForThePairShowsNothing() {
        // Written before the menu opens, so the menu starts with this pair, for which cell 0 has
        // no set file; the tap then opens no dialog and starts nothing.
        context.getSharedPreferences("preferences", 0).edit().putInt("mSrcLang", 9).putInt("mTrgLang", 25).commit();
        MenuActivity menu = openMenu(TTLauncher.class);
        tapCell(menu, 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheGameAndVersionAndSettingsOpens() {
        MenuActivity menu = openMenu(PKLauncher.class);
        // The About screen opens from the options menu; its text carries the name of the mode that
        // opened it, and the version.
        shadowOf(menu).clickMenuItem(R.id.menu_about);
        Intent about = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        String text = ((TextView) screen.findViewById(R.id.textView1)).getText().toString();
        assertTrue(text, text.contains("Pockets v1.0"));
        shadowOf(menu).clickMenuItem(R.id.menu_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneCountsAllPocketsInPocketModeAndTheFirstPocketElsewhere() {
        // Word 0 answered in every mode file; in pockets it moved to pocket 2, so it is not done.
        for (int mode = 1; mode <= 4; mode++) {
            // AppUtils.flag selects the statistics file, so each pass writes set 0 of Medical
            // (EnFa) into that mode's own file; pockets mode gets word 0 in the second slot
            // instead of the first.
            AppUtils.flag = mode;
            SetFileUtils.loadStats(context, "Medical (EnFa).fcb", 0, 2);
            SetFileUtils.saveStats(context, "Medical (EnFa).fcb", 0, mode == 2 ? new int[] {14, 1, 0, 0} : new int[] {14, 0, 0, 0});
        }
        // Indexed by mode, with index 0 unused. 14 is 0b1110: in single-slot modes words 1 to 3
        // remain, so 1 of 4 is done; pockets also count the second slot's 0b0001, so all four
        // remain and 0 of 4 are done.
        String[] expected = {null, "Set 1 (1/4)", "Set 1 (0/4)", "Set 1 (1/4)", "Set 1 (1/4)"};
        Class<?>[] launchers = {null, FCLauncher.class, PKLauncher.class, SPLauncher.class, TTLauncher.class};
        for (int mode = 1; mode <= 4; mode++) {
            @SuppressWarnings("unchecked")
            MenuActivity menu = openMenu((Class<? extends Activity>) launchers[mode]);
            tapCell(menu, 3);
            assertEquals(expected[mode], shadowOf(Ui.latest()).getItems()[0].toString());
            // Set 2 has no saved statistics in any mode, so it reads 0 of its 3.
            assertEquals("Set 2 (0/3)", shadowOf(Ui.latest()).getItems()[1].toString());
        }
    }

    @Test
    public void statisticsAreKeptPerModeFileAndNewFilesStartUnplayed() {
        AppUtils.flag = 3;
        // A set never saved comes back as four -1 values; for mode 3 the stat file is named after
        // the set file plus _sp.stat.
        assertArrayEquals(new int[] {-1, -1, -1, -1}, SetFileUtils.loadStats(context, "PC (EnFa).fcb", 1, 2));
        SetFileUtils.saveStats(context, "PC (EnFa).fcb", 1, new int[] {5, 6, 7, 8});
        assertArrayEquals(new int[] {5, 6, 7, 8}, SetFileUtils.loadStats(context, "PC (EnFa).fcb", 1, 2));
        // Saving set 1 leaves set 0 untouched.
        assertArrayEquals(new int[] {-1, -1, -1, -1}, SetFileUtils.loadStats(context, "PC (EnFa).fcb", 0, 2));
        assertTrue(context.getFileStreamPath("PC (EnFa).fcb_sp.stat").exists());
        AppUtils.flag = 4;
        // Mode 4 keeps its own file, so the mode 3 save is not seen there.
        assertArrayEquals(new int[] {-1, -1, -1, -1}, SetFileUtils.loadStats(context, "PC (EnFa).fcb", 1, 2));
        // A build that targets Android 7 or later may not open a file world-readable.
        context.getApplicationInfo().targetSdkVersion = 24;
        AppUtils.flag = 1;
        // Under that target the load still returns the unplayed array rather than throwing.
        assertArrayEquals(new int[] {-1, -1, -1, -1}, SetFileUtils.loadStats(context, "PC (EnFa).fcb", 1, 2));
    }

    @Test
    public void setFilesGiveBackWordsPartsOfSpeechAndClipIds() {
        // Each entry carries its word and translation in the file's direction, plus stat, right
        // and wrong counts, a book id and a set id; the FaEn file puts the Farsi text in word.
        WordEntry[] words = SetFileUtils.loadWords(context.getAssets(), "General (EnFa).fcb", "", 1);
        assertEquals(5, words.length);
        assertEquals("big", words[0].word);
        assertEquals("بزرگ", words[0].translation);
        assertEquals(1, words[0].stat);
        assertEquals(6, words[0].rightCount);
        assertEquals(0, words[0].wrongCount);
        assertEquals("به سرعت", words[4].translation);
        assertEquals(3, words[4].stat);
        assertEquals(9, words[4].bookId);
        assertEquals(41, words[4].setId);
        WordEntry[] back = SetFileUtils.loadWords(context.getAssets(), "Law (FaEn).fcb", "", 1);
        assertEquals("ثابت کردن", back[2].word);
        assertEquals("prove", back[2].translation);
        assertEquals(18, back[2].stat);
        // Item count and kind come from the same files; PC (EnRu).fcb yields a count of 0.
        assertEquals(2, SetFileUtils.readItemCount(context.getAssets(), "PC (FaEn).fcb", ""));
        assertEquals(3, SetFileUtils.readItemKind(context.getAssets(), "PC (FaEn).fcb", "", 1));
        assertEquals(0, SetFileUtils.readItemCount(context.getAssets(), "PC (EnRu).fcb", ""));
    }
}
