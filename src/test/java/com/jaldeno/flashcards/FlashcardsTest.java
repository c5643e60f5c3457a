/*
 * Robolectric tests of the flashcard game, reached the way a user gets there. Each test opens a
 * mode's menu through its launcher, taps a category in the grid, picks a set from the dialog, and
 * builds the game from the intent the menu started. The helpers are static so other test classes
 * can reuse them. The tests check the words shown, progress kept after leaving, the end-of-set
 * dialog, resetting statistics, word pictures, and the bitmask that picks the next word.
 */
package com.jaldeno.flashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlashcardsTest {
    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /** Opens the mode's menu, taps a category and picks a set, as a person would. */
    static Intent pickBuiltInSet(MenuActivity menu, int category, int set) {
        ((android.widget.GridView) menu.findViewById(R.id.gridView)).performItemClick(null, category, 0);
        // Queued work runs so the set-picker dialog exists before a set is picked.
        Ui.idle();
        Ui.pick(Ui.latest(), set);
        return shadowOf(menu).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T startGame(Class<? extends Activity> launcher, int category, int set) {
        MenuActivity menu = MenuTest.openMenu(launcher);
        Intent game = pickBuiltInSet(menu, category, set);
        try {
            // The game class is read from the intent that was started, so one helper serves every
            // mode's game activity.
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(game.getComponent().getClassName()), game).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void back(Activity activity) {
        // Only a key-down event is sent, and it goes straight to the activity's onKeyDown.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void cardsShowTranslateSkipDropAndSaveProgress() {
        // Category 0, set 0 is shown with the title "General: Set 1".
        FCGameActivity game = startGame(FCLauncher.class, 0, 0);
        assertEquals("General: Set 1", game.getTitle().toString());
        assertEquals("book", text(game, R.id.textSource));
        assertEquals("noun", text(game, R.id.textPoS));
        // Parts of speech are coloured: nouns red here, adjectives green below.
        assertEquals(Color.rgb(255, 0, 0), ((TextView) game.findViewById(R.id.textPoS)).getCurrentTextColor());
        assertEquals("Show translation", text(game, R.id.textTarget));
        // Tapping the target toggles between the translation and the prompt text.
        game.findViewById(R.id.textTarget).performClick();
        assertEquals("کتاب", text(game, R.id.textTarget));
        game.findViewById(R.id.textTarget).performClick();
        assertEquals("Show translation", text(game, R.id.textTarget));

        // Skip moves on without removing the word, so five words are left. Drop removes the word,
        // and the count falls to four.
        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("water", text(game, R.id.textSource));
        assertEquals("Words left: 5", text(game, R.id.textWordsLeft));
        game.findViewById(R.id.btnDrop).performClick();
        assertEquals("house", text(game, R.id.textSource));
        assertEquals("Words left: 4", text(game, R.id.textWordsLeft));

        ((CheckBox) game.findViewById(R.id.checkboxShowTran)).setChecked(true);
        // With the box checked, each word's translation shows at once and a tap does not hide it.
        assertEquals("خانه", text(game, R.id.textTarget));
        game.findViewById(R.id.textTarget).performClick();
        assertEquals("the box keeps the translation shown", "خانه", text(game, R.id.textTarget));
        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("خوب", text(game, R.id.textTarget));
        assertEquals("adjective", text(game, R.id.textPoS));
        assertEquals(Color.rgb(0, 151, 14), ((TextView) game.findViewById(R.id.textPoS)).getCurrentTextColor());

        back(game);
        assertTrue(game.isFinishing());
        MenuActivity menu = MenuTest.openMenu(FCLauncher.class);
        ((android.widget.GridView) menu.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Ui.idle();
        // After one word of five was dropped, the picker lists the set as "Set 1 (1/5)", so the
        // progress was saved when the game was left.
        assertEquals("Set 1 (1/5)", shadowOf(Ui.latest()).getItems()[0].toString());
    }

    @Test
    public void droppingTheLastWordAsksToStartOver() {
        FCGameActivity game = startGame(FCLauncher.class, 1, 0);
        // Four drops empty this four-word set.
        for (int i = 0; i < 4; i++) {
            game.findViewById(R.id.btnDrop).performClick();
        }
        // The game stays open to ask whether to start over.
        assertFalse(game.isFinishing());
        AlertDialog finished = Ui.latest();
        assertEquals("You have finished this set.\nStart over?", Ui.message(finished));
        Ui.click(finished, AlertDialog.BUTTON_POSITIVE);
        // Starting over brings all four words back.
        assertEquals("Words left: 4", text(game, R.id.textWordsLeft));
        assertEquals("money", text(game, R.id.textSource));

        for (int i = 0; i < 4; i++) {
            game.findViewById(R.id.btnDrop).performClick();
        }
        // Declining the restart finishes the game.
        Ui.click(Ui.latest(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(game.isFinishing());
        AppUtils.flag = 1;
        // The saved mask for the set is 0 after declining, so no word is left in play.
        assertEquals(0, SetFileUtils.loadStats(game, "Business (EnFa).fcb", 0, 2)[0]);
    }

    @Test
    public void resetStatisticsBringsEveryWordBack() {
        FCGameActivity game = startGame(FCLauncher.class, 0, 1);
        game.findViewById(R.id.btnDrop).performClick();
        game.findViewById(R.id.btnDrop).performClick();
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));
        shadowOf(game).clickMenuItem(R.id.menu_reset);
        // Cancelling the reset leaves the count at three.
        Ui.click(Ui.latest(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));
        shadowOf(game).clickMenuItem(R.id.menu_reset);
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("Words left: 5", text(game, R.id.textWordsLeft));
        assertEquals("big", text(game, R.id.textSource));
    }

    @Test
    public void cameraTakesShowsAndDeletesAWordsPicture() throws Exception {
        Ui.deviceWithCamera();
        FCGameActivity game = startGame(FCLauncher.class, 4, 0);
        ImageView picture = game.findViewById(R.id.imgPicture);
        // With the picture box unchecked, a placeholder drawable is shown.
        assertEquals(R.drawable.camera_back, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ((CheckBox) game.findViewById(R.id.checkboxShowPic)).setChecked(true);
        assertEquals(R.drawable.camera, shadowOf(picture.getDrawable()).getCreatedFromResId());
        Intent capture = Ui.takePhoto(game);
        // The game asks the camera app to write the photo to a file in the images directory,
        // passed as the output extra.
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        File photo = new File(((Uri) capture.getParcelableExtra("output")).getPath());
        assertEquals(new File(AppUtils.getImagesDir(game), "fc_400000.jpg"), photo);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap();
        // The default test photo is shown scaled to 300 pixels wide.
        assertEquals(300, shown.getWidth());

        picture.performLongClick();
        AlertDialog delete = Ui.latest();
        assertEquals("Delete picture", Ui.title(delete));
        Ui.click(delete, AlertDialog.BUTTON_POSITIVE);
        assertFalse(photo.exists());
        assertEquals(R.drawable.camera, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Deleting the picture starts no other activity.
        assertNull(shadowOf(game).getNextStartedActivity());

        Ui.takePhoto(game, 200, 120);
        shown = ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap();
        // A 200×120 photo is shown whole, with no scaling.
        assertEquals("a photo under 300 pixels is shown whole", 200, shown.getWidth());
        assertEquals(120, shown.getHeight());
        assertNotNull(game);
    }

    @Test
    public void nextWordSearchWrapsAndSkipsTheCurrentWord() {
        FCGameActivity game = startGame(FCLauncher.class, 0, 0);
        // Bit i of statistics[0] marks word i as still in play. 0b10101 means words 0, 2 and 4 are
        // in play.
        game.statistics[0] = 0b10101;
        // The search starts after the current word, so from word 0 the next word is 2.
        assertEquals(2, game.getNextWordIndex(0));
        // From word 4 the search wraps around to word 0.
        assertEquals(0, game.getNextWordIndex(4));
        // -1 means there is no current word, so the search starts at word 0.
        assertEquals(0, game.getNextWordIndex(-1));
        game.statistics[0] = 0b00100;
        // Only word 2 is in play, and the current word is skipped, so -1 means no other word is
        // left.
        assertEquals(-1, game.getNextWordIndex(2));
        assertEquals(2, game.getNextWordIndex(-1));
        game.resetStatistics();
        // A reset sets one bit for each of the five words.
        assertEquals(0b11111, game.statistics[0]);
    }
}
