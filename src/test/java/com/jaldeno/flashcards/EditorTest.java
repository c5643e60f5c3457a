/*
 * Robolectric tests that drive the set editor one screen at a time, as a user would. The launcher
 * hands off to the set list. Row 0 of the set list opens the new-set screen, and the other rows
 * open a set's word list, whose row 0 opens the add-word screen. The static helpers build test
 * data through these screens, and the tests then check both the rows on screen and what
 * UserSetStore holds. Each test starts from Ui.freshProcess(), and the set list only shows new
 * sets after a pause and resume.
 */
package com.jaldeno.flashcards;

import static com.jaldeno.flashcards.FlashcardsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * The application context opens UserSetStore directly, so tests can check stored data without
     * going through any screen.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /**
     * Returns the controller rather than the activity, so callers can pause and resume the set
     * list to reload it.
     */
    static ActivityController<SetListActivity> openEditor() {
        EditorLauncher start = Robolectric.buildActivity(EditorLauncher.class).setup().get();
        assertTrue(start.isFinishing());
        // EditorLauncher finishes at once after starting its target, so the set list is built from
        // the intent the launcher fired.
        return Robolectric.buildActivity(SetListActivity.class, shadowOf(start).getNextStartedActivity()).setup();
    }

    /**
     * Reads labels from the adapter, not from the row views, so no layout pass is needed. Index 0
     * is always the "Add new …" row.
     */
    static String[] rows(Activity activity) {
        ListView list = activity.findViewById(R.id.setList);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = String.valueOf(list.getAdapter().getItem(i));
        }
        return rows;
    }

    static Intent tapRow(Activity activity, int position) {
        ((ListView) activity.findViewById(R.id.setList)).performItemClick(null, position, 0);
        // getNextStartedActivity removes the intent it returns. It is null when the tap started
        // nothing, as the full-word-list test checks for row 0.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Chooses an item of a row's context menu. */
    static void contextItem(Activity activity, int itemId, int position) {
        // A bare RoboMenuItem carries no menu info. The override supplies the
        // AdapterContextMenuInfo that tells the activity which row the item applies to.
        activity.onContextItemSelected(new RoboMenuItem(itemId) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, position, 0);
            }
        });
    }

    /** Fills in and saves the new-set screen that `start` opens; returns it. */
    static AddNewSetActivity saveSet(Intent start, String name, boolean swap) {
        AddNewSetActivity screen = Robolectric.buildActivity(AddNewSetActivity.class, start).setup().get();
        if (swap) {
            // The direction button turns the pair from EnFa into FaEn. makeSet relies on this when
            // it looks up the saved row.
            screen.findViewById(R.id.btnDirection).performClick();
        }
        ((EditText) screen.findViewById(R.id.etSetName)).setText(name);
        // The screen finishes only when the save is accepted, so callers use isFinishing() to tell
        // a saved set from a refused one.
        screen.findViewById(R.id.btnCreate).performClick();
        return screen;
    }

    /** Adds a word through the add-word screen of the open word list. */
    static AddNewWordActivity addWord(Activity words, String source, String target, int pos) {
        // Row 0 of the word list is tapped to open the add-word screen.
        AddNewWordActivity add = Robolectric.buildActivity(AddNewWordActivity.class, tapRow(words, 0)).setup().get();
        ((EditText) add.findViewById(R.id.etSource)).setText(source);
        ((EditText) add.findViewById(R.id.etTarget)).setText(target);
        ((Spinner) add.findViewById(R.id.spinnerPoS)).setSelection(pos);
        // Queued main-thread work runs here, after the spinner selection is set and before create
        // is pressed, so the selection has been delivered.
        Ui.idle();
        add.findViewById(R.id.btnCreate).performClick();
        return add;
    }

    /** Makes a user set with words through the editor's own screens. */
    static void makeSet(String name, boolean swap, String... pairs) {
        ActivityController<SetListActivity> sets = openEditor();
        saveSet(tapRow(sets.get(), 0), name, swap);
        // Pause and resume reload the set list so the set just saved shows up.
        sets.pause().resume();
        String[] list = rows(sets.get());
        // The row is looked up by display name. For example, "Fruit" with swap set is listed as
        // "Fruit (FaEn)", and without swap as "Fruit (EnFa)".
        int row = Arrays.asList(list).indexOf(name + (swap ? " (FaEn)" : " (EnFa)"));
        ActivityController<WordListActivity> words = Robolectric.buildActivity(WordListActivity.class, tapRow(sets.get(), row)).setup();
        // pairs alternates source and target words. For example, ("red", "قرمز", "green", "سبز")
        // adds two words, each with part-of-speech index 9.
        for (int i = 0; i < pairs.length; i += 2) {
            addWord(words.get(), pairs[i], pairs[i + 1], 9);
        }
    }

    @Test
    public void setListAddsOpensRenamesAndDeletesSets() {
        ActivityController<SetListActivity> sets = openEditor();
        // A fresh editor lists only the add row.
        assertArrayEquals(new String[] {"Add new set"}, rows(sets.get()));
        AddNewSetActivity created = saveSet(tapRow(sets.get(), 0), "Animals", false);
        assertTrue(created.isFinishing());
        sets.pause().resume();
        assertArrayEquals(new String[] {"Add new set", "Animals (EnFa)"}, rows(sets.get()));

        Intent open = tapRow(sets.get(), 1);
        assertEquals(WordListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Animals (EnFa)", open.getStringExtra("SETNAME"));

        // Edit on a set row carries the set's display name as SETNAME to the screen it starts.
        contextItem(sets.get(), R.id.menu_edit, 1);
        Intent rename = shadowOf(sets.get()).getNextStartedActivity();
        assertEquals("Animals (EnFa)", rename.getStringExtra("SETNAME"));

        contextItem(sets.get(), R.id.menu_delete, 1);
        // The negative button cancels the delete, so both rows stay.
        Ui.click(Ui.latest(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, rows(sets.get()).length);
        contextItem(sets.get(), R.id.menu_delete, 1);
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"Add new set"}, rows(sets.get()));
    }

    @Test
    public void newSetNeedsANameAUniqueNameAndPairAndRenamingKeepsPairAndWords() {
        ActivityController<SetListActivity> sets = openEditor();
        // A name of spaces alone is refused, so the screen stays open.
        AddNewSetActivity empty = saveSet(tapRow(sets.get(), 0), "   ", false);
        assertFalse(empty.isFinishing());
        assertTrue(saveSet(tapRow(sets.get(), 0), "Food", true).isFinishing());
        // The same name with the same pair is refused, and a toast explains why.
        AddNewSetActivity twice = saveSet(tapRow(sets.get(), 0), "Food", true);
        assertFalse(twice.isFinishing());
        assertEquals("Invalid set name", ShadowToast.getTextOfLatestToast());
        assertTrue("the other pair is another set", saveSet(tapRow(sets.get(), 0), "Food", false).isFinishing());
        sets.pause().resume();
        // Both pairs of "Food" are listed, in the order they were created.
        assertArrayEquals(new String[] {"Add new set", "Food (FaEn)", "Food (EnFa)"}, rows(sets.get()));

        makeSet("Fruit", true, "سیب", "apple", "موز", "banana");
        sets.pause().resume();
        contextItem(sets.get(), R.id.menu_edit, Arrays.asList(rows(sets.get())).indexOf("Fruit (FaEn)"));
        Intent rename = shadowOf(sets.get()).getNextStartedActivity();
        AddNewSetActivity renamed = Robolectric.buildActivity(AddNewSetActivity.class, rename).setup().get();
        // The rename screen loads the bare name, without the pair suffix.
        assertEquals("Fruit", text(renamed, R.id.etSetName));
        // The direction button is pressed while renaming, yet the stored set below stays FaEn with
        // the same words and source language.
        renamed.findViewById(R.id.btnDirection).performClick();
        ((EditText) renamed.findViewById(R.id.etSetName)).setText("Fruits");
        renamed.findViewById(R.id.btnCreate).performClick();
        assertTrue(renamed.isFinishing());

        UserSetStore store = new UserSetStore(context);
        assertArrayEquals(new String[] {"سیب", "موز"}, store.getWordsArray("Fruits (FaEn)"));
        assertEquals(41, store.getSourceLang("Fruits (FaEn)"));
        sets.pause().resume();
        assertFalse(Arrays.asList(rows(sets.get())).contains("Fruit (FaEn)"));
    }

    @Test
    public void wordListAddsEditsAndDeletesWordsWhichMoveUp() {
        // makeSet without swap stores the set as "Colours (EnFa)".
        makeSet("Colours", false, "red", "قرمز", "green", "سبز", "blue", "آبی");
        UserSetStore store = new UserSetStore(context);
        Intent open = new Intent().putExtra("SETNAME", "Colours (EnFa)");
        ActivityController<WordListActivity> words = Robolectric.buildActivity(WordListActivity.class, open).setup();
        assertArrayEquals(new String[] {"Add new word", "red", "green", "blue"}, rows(words.get()));
        // Words added through makeSet get part-of-speech index 9. Element 2 here is the third
        // word, blue.
        assertEquals(9, store.getPosIndices("Colours (EnFa)")[2]);

        Intent edit = tapRow(words.get(), 2);
        assertEquals(EditWordActivity.class.getName(), edit.getComponent().getClassName());
        // List row 2 is the second word, so WORDIDX is 1. Row positions are one higher than word
        // indices because of the add row.
        assertEquals(1, edit.getIntExtra("WORDIDX", -1));

        // Position 1 is "red", word index 0.
        contextItem(words.get(), R.id.menu_delete, 1);
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {"Add new word", "green", "blue"}, rows(words.get()));
        // After word 0 is deleted, later words move up one place: blue goes from index 2 to index
        // 1.
        assertEquals("blue", store.getWord(store.getSetHash("Colours (EnFa)"), 1));
        // Two words are left, and the stored stats mask is 0b11, one set bit for each of them.
        assertEquals(0b11, store.getStats("Colours (EnFa)", 1)[0]);
    }

    @Test
    public void addWordNeedsBothWordsAndKeepsAPhoto() throws Exception {
        Ui.deviceWithCamera();
        makeSet("Tools", false);
        Intent open = new Intent().putExtra("SETNAME", "Tools (EnFa)");
        WordListActivity words = Robolectric.buildActivity(WordListActivity.class, open).setup().get();
        // A target made of only a space counts as missing, so the word is refused and the screen
        // stays open.
        AddNewWordActivity missing = addWord(words, "hammer", " ", 9);
        assertFalse(missing.isFinishing());
        assertEquals("Please enter the word and its translation", ShadowToast.getTextOfLatestToast());

        AddNewWordActivity add = Robolectric.buildActivity(AddNewWordActivity.class, tapRow(words, 0)).setup().get();
        ImageView picture = add.findViewById(R.id.imgPicture);
        Ui.takePhoto(add);
        // A long press on the photo and a confirm discard the photo just taken. The temporary
        // tmp.jpg file is removed.
        picture.performLongClick();
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertFalse("the photo is dropped", new File(AppUtils.getImagesDir(add), "tmp.jpg").exists());
        // A 200×120 photo is shown at its own size, with no scaling.
        Ui.takePhoto(add, 200, 120);
        assertEquals("a photo under 300 pixels is shown whole", 120, shownHeight(picture));

        ((EditText) add.findViewById(R.id.etSource)).setText("saw");
        ((EditText) add.findViewById(R.id.etTarget)).setText("اره");
        ((Spinner) add.findViewById(R.id.spinnerPoS)).setSelection(9);
        Ui.idle();
        add.findViewById(R.id.btnCreate).performClick();
        assertTrue(add.isFinishing());
        UserSetStore store = new UserSetStore(context);
        String hash = store.getSetHash("Tools (EnFa)");
        assertArrayEquals(new String[] {"saw"}, store.getWordsArray("Tools (EnFa)"));
        assertEquals("اره", store.getTranslation(hash, 0));
        assertEquals(9, store.getPosIndex(hash, 0));
        // The saved word keeps the photo under a user_ file name in the images directory, and the
        // stored word points to it.
        assertEquals("user_000000.jpg", store.getPicture(hash, 0));
        assertTrue(new File(AppUtils.getImagesDir(add), "user_000000.jpg").exists());
    }

    @Test
    public void editWordLoadsSavesAndDeletesItsPicture() throws Exception {
        Ui.deviceWithCamera();
        makeSet("Home", false, "door", "در", "window", "پنجره");
        Intent open = new Intent().putExtra("SETNAME", "Home (EnFa)");
        WordListActivity words = Robolectric.buildActivity(WordListActivity.class, open).setup().get();
        // Row 2 is "window", word index 1.
        EditWordActivity edit = Robolectric.buildActivity(EditWordActivity.class, tapRow(words, 2)).setup().get();
        assertEquals("window", text(edit, R.id.etSource));
        assertEquals("پنجره", text(edit, R.id.etTarget));
        assertEquals(9, ((Spinner) edit.findViewById(R.id.spinnerPoS)).getSelectedItemPosition());
        Ui.takePhoto(edit);
        ((EditText) edit.findViewById(R.id.etTarget)).setText("دریچه");
        ((Spinner) edit.findViewById(R.id.spinnerPoS)).setSelection(1);
        // Queued work runs so the new spinner selection is delivered before saving.
        Ui.idle();
        edit.findViewById(R.id.btnCreate).performClick();
        assertTrue(edit.isFinishing());

        UserSetStore store = new UserSetStore(context);
        String hash = store.getSetHash("Home (EnFa)");
        assertEquals("دریچه", store.getTranslation(hash, 1));
        assertEquals(1, store.getPosIndex(hash, 1));
        String picture = store.getPicture(hash, 1);
        assertEquals("user_000000.jpg", picture);

        // Reopening the word loads its picture from the store, and pictureFromDb is set to mark
        // this.
        EditWordActivity again = Robolectric.buildActivity(EditWordActivity.class, tapRow(words, 2)).setup().get();
        assertTrue(again.pictureFromDb);
        again.findViewById(R.id.imgPicture).performLongClick();
        AlertDialog delete = Ui.latest();
        assertEquals("Delete picture", Ui.title(delete));
        Ui.click(delete, AlertDialog.BUTTON_POSITIVE);
        // Deleting a stored picture clears its name in the store to an empty string and removes
        // the file.
        assertEquals("", store.getPicture(hash, 1));
        assertFalse(new File(AppUtils.getImagesDir(again), picture).exists());
        assertEquals(R.drawable.camera, shadowOf(((ImageView) again.findViewById(R.id.imgPicture)).getDrawable()).getCreatedFromResId());
        // Deleting a picture starts no other activity.
        assertNull(shadowOf(again).getNextStartedActivity());

        Ui.takePhoto(again, 200, 120);
        assertEquals("a photo under 300 pixels is shown whole", 120, shownHeight(again.findViewById(R.id.imgPicture)));
        again.findViewById(R.id.btnCreate).performClick();
        // The small photo saved over the deleted one comes back from the store at its own height
        // of 120.
        EditWordActivity small = Robolectric.buildActivity(EditWordActivity.class, tapRow(words, 2)).setup().get();
        assertTrue(small.pictureFromDb);
        assertEquals(120, shownHeight(small.findViewById(R.id.imgPicture)));
    }

    @Test
    public void aFullWordListOpensNoEditorFromItsFirstRow() {
        makeSet("Numbers", false);
        UserSetStore store = new UserSetStore(context);
        String hash = store.getSetHash("Numbers (EnFa)");
        // Thirty words are inserted straight into the store, which fills the list without using
        // the add screen.
        for (int i = 0; i < 30; i++) {
            store.insertWord(hash, "n" + i, "ع" + i, 9, "");
        }
        Intent open = new Intent().putExtra("SETNAME", "Numbers (EnFa)");
        WordListActivity words = Robolectric.buildActivity(WordListActivity.class, open).setup().get();
        // 31 rows: the add row plus 30 words.
        assertEquals(31, rows(words).length);
        // With 30 words, tapping the add row starts nothing.
        assertNull(tapRow(words, 0));
        // The last row, position 30, opens word 29.
        assertEquals(29, tapRow(words, 30).getIntExtra("WORDIDX", -1));
    }

    /**
     * Assumes a photo is shown as a BitmapDrawable. A drawable made from a resource would fail
     * this cast.
     */
    private static int shownHeight(ImageView picture) {
        return ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap().getHeight();
    }
}
