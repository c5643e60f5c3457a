/*
 * Drives the typed-answer game under Robolectric: each test starts an SPGameActivity on a set,
 * types answers through the Enter key, and reads back the shown word, counters, toasts and
 * dialogs. Ui.freshProcess runs before every test so static state an earlier test set can't carry
 * over. The first test also checks what the game saves when it is left, by reading the statistics
 * back through SetFileUtils.loadStats.
 */
package com.jaldeno.flashcards;

import static com.jaldeno.flashcards.FlashcardsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpellItTest {
    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /**
     * Submits an answer as a user would: it replaces the box's text, then sends a full Enter
     * press, down and then up.
     */
    private static void type(SPGameActivity game, String answer) {
        EditText box = game.findViewById(R.id.editText);
        box.setText(answer);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void typedTranslationsTakeWordsOutUntilTheSetAsksToStartOver() {
        SPGameActivity game = FlashcardsTest.startGame(SPLauncher.class, 2, 1);
        assertEquals("lawyer", text(game, R.id.textSource));
        // The trailing space is not trimmed, so this counts as wrong even though the word itself
        // matches the answer accepted below.
        type(game, "وکیل ");
        assertEquals("a wrong answer keeps the word", "lawyer", text(game, R.id.textSource));
        assertEquals("", text(game, R.id.editText));
        assertEquals("The word you entered is wrong", ShadowToast.getTextOfLatestToast());

        type(game, "وکیل");
        assertEquals("contract", text(game, R.id.textSource));
        // The set holds three words, so taking one out leaves two.
        assertEquals("Words left: 2", text(game, R.id.textWordsLeft));
        // Tapping the hidden translation shows it, and a second tap hides it again; seeing it
        // doesn't answer the word, which is still asked later.
        game.findViewById(R.id.textTarget).performClick();
        assertEquals("قرارداد", text(game, R.id.textTarget));
        game.findViewById(R.id.textTarget).performClick();
        assertEquals("Show translation", text(game, R.id.textTarget));
        // Skip moves on without taking contract out, which is why contract must still be typed
        // after prove.
        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("prove", text(game, R.id.textSource));
        type(game, "ثابت کردن");
        type(game, "قرارداد");
        // With all three words out, the finished dialog appears; its positive button starts the
        // set over at lawyer with all three words back.
        AlertDialog finished = Ui.latest();
        assertEquals("You have finished this set.\nStart over?", Ui.message(finished));
        Ui.click(finished, AlertDialog.BUTTON_POSITIVE);
        assertEquals("lawyer", text(game, R.id.textSource));
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));

        type(game, "وکیل");
        FlashcardsTest.back(game);
        assertTrue(game.isFinishing());
        AppUtils.flag = 3;
        // The saved mask keeps one set bit per word still in play: the restart set all three bits,
        // and answering lawyer cleared bit 0, which leaves 0b110.
        assertEquals(0b110, SetFileUtils.loadStats(game, "Law (EnFa).fcb", 1, 2)[0]);
    }

    @Test
    public void turningTheDeviceUnderTheFinishedDialogKeepsTheGame() {
        MenuActivity menu = MenuTest.openMenu(SPLauncher.class);
        ActivityController<SPGameActivity> screen = Robolectric.buildActivity(SPGameActivity.class,
                FlashcardsTest.pickBuiltInSet(menu, 2, 1)).setup();
        SPGameActivity game = screen.get();
        type(game, "وکیل");
        type(game, "قرارداد");
        type(game, "ثابت کردن");
        // Copying the current configuration keeps everything but the orientation, so only the turn
        // is a change.
        Configuration turned = new Configuration(game.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(turned);
        // The same activity object survives the configuration change, and the finished dialog
        // under it still restarts the set.
        assertSame(game, screen.get());
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("lawyer", text(game, R.id.textSource));
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));
    }

    @Test
    public void answersMatchIgnoringCaseOnly() {
        // Swapped to Farsi-English, so the answers are English.
        MenuActivity menu = MenuTest.openMenu(SPLauncher.class);
        menu.findViewById(R.id.btnDirection).performClick();
        SPGameActivity game = org.robolectric.Robolectric.buildActivity(SPGameActivity.class,
                FlashcardsTest.pickBuiltInSet(menu, 0, 1)).setup().get();
        assertEquals("بزرگ", text(game, R.id.textSource));
        type(game, "BIG");
        assertEquals("کوچک", text(game, R.id.textSource));
        // Case is ignored, but the full stop is not, so this answer is wrong and the word stays.
        type(game, "small.");
        assertEquals("کوچک", text(game, R.id.textSource));
        // The mask has five bits with bit 0 cleared: BIG took the first word out and four remain.
        assertEquals(0b11110, game.stats[0]);
        // These results fit a search for the next still-set bit after the given index that wraps
        // around: from 1 it finds 2, and from 4 it wraps past the cleared bit 0 to 1.
        assertEquals(2, game.findNextWord(1));
        assertEquals(1, game.findNextWord(4));
    }
}
