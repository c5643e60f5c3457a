/*
 * Tests pockets mode, where each card of a set sits in one of four pockets. PocketActivity shows
 * the four counts and starts PKGameActivity for a tapped pocket, and the game moves cards as the
 * player answers. Per-set statistics hold one bit mask per pocket, bit i meaning word i is in that
 * pocket, as the seeded arrays and the nextIndex cases show. Sets are chosen through
 * FlashcardsTest.pickBuiltInSet from a menu opened by MenuTest.openMenu, and counts are read after
 * the pocket screen pauses and resumes.
 */
package com.jaldeno.flashcards;

import static com.jaldeno.flashcards.FlashcardsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PocketsTest {
    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /**
     * Joins the four pocket counts into one string, so "1030" means 1, 0, 3 and 0 cards in pockets
     * 1 to 4.
     */
    private static String counts(PocketActivity pockets) {
        return text(pockets, R.id.textPocket1) + text(pockets, R.id.textPocket2)
                + text(pockets, R.id.textPocket3) + text(pockets, R.id.textPocket4);
    }

    /**
     * Taps a pocket and builds the game from the intent it fired; returns null when the tap
     * started nothing, as on an empty pocket.
     */
    private static PKGameActivity play(PocketActivity pockets, int pocketViewId) {
        pockets.findViewById(pocketViewId).performClick();
        Ui.idle();
        Intent game = shadowOf(pockets).getNextStartedActivity();
        return game == null ? null : Robolectric.buildActivity(PKGameActivity.class, game).setup().get();
    }

    @Test
    public void cardsMoveBetweenPocketsAndTheCountsFollow() {
        // The pocket screen is built from the set intent that picking category 2, set 0, in the
        // pockets menu returns.
        ActivityController<PocketActivity> screen = ActivityController.of(new PocketActivity(),
                FlashcardsTest.pickBuiltInSet(MenuTest.openMenu(PKLauncher.class), 2, 0)).setup();
        PocketActivity pockets = screen.get();
        assertEquals("4000", counts(pockets));

        PKGameActivity game = play(pockets, R.id.textPocket1);
        assertEquals("law", text(game, R.id.textSource));
        assertEquals("noun", text(game, R.id.textPoS));
        // In pocket 1 the skip button reads Forgot and keeps its card there, while Drop moves a
        // card up one pocket.
        assertEquals("Forgot", text(game, R.id.btnSkip));
        game.findViewById(R.id.btnDrop).performClick();
        game.findViewById(R.id.btnSkip).performClick();
        assertEquals("court", text(game, R.id.textSource));
        assertEquals("Words left: 3", text(game, R.id.textWordsLeft));
        game.findViewById(R.id.btnDrop).performClick();
        game.findViewById(R.id.btnDrop).performClick();
        game.findViewById(R.id.btnDrop).performClick();
        // Law is dropped and one card is forgotten; the three further drops move the other three,
        // so pocket 1 empties and the counts become 0400.
        assertTrue("an empty pocket ends the game", game.isFinishing());
        // Counts are read after a pause and resume of the pocket screen, once the game has written
        // its statistics.
        screen.pause().resume();
        assertEquals("0400", counts(pockets));

        game = play(pockets, R.id.textPocket2);
        // Forgot in pocket 2 sends that card back to pocket 1, and the three drops move the rest
        // on to pocket 3, giving 1030.
        game.findViewById(R.id.btnSkip).performClick();
        for (int i = 0; i < 3; i++) {
            game.findViewById(R.id.btnDrop).performClick();
        }
        assertTrue(game.isFinishing());
        screen.pause().resume();
        assertEquals("1030", counts(pockets));

        // A lower pocket still holds a card: asked first, yes starts there.
        pockets.findViewById(R.id.textPocket3).performClick();
        AlertDialog lower = Ui.latest();
        assertEquals("A lower pocket still holds cards. Start there?", Ui.message(lower));
        Ui.click(lower, AlertDialog.BUTTON_POSITIVE);
        // CUR_POCKET is zero-based: Yes starts pocket 1 (0), and No keeps the tapped pocket 3 (2).
        assertEquals(0, shadowOf(pockets).getNextStartedActivity().getIntExtra("CUR_POCKET", -1));
        pockets.findViewById(R.id.textPocket3).performClick();
        Ui.click(Ui.latest(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, shadowOf(pockets).getNextStartedActivity().getIntExtra("CUR_POCKET", -1));
        assertNull("an empty pocket starts nothing", play(pockets, R.id.textPocket4));

        // Confirming reset from the options menu puts all four cards back in pocket 1.
        shadowOf(pockets).clickMenuItem(R.id.menu_reset);
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("4000", counts(pockets));
    }

    @Test
    public void allPocketsEmptyAsksToStartOver() {
        MenuActivity menu = MenuTest.openMenu(PKLauncher.class);
        // Pockets statistics for Law (EnFa) set 2: 4 is bit 2, so only word 2 sits in pocket 4 and
        // the other pockets are empty.
        AppUtils.flag = 2;
        SetFileUtils.loadStats(menu, "Law (EnFa).fcb", 1, 2);
        SetFileUtils.saveStats(menu, "Law (EnFa).fcb", 1, new int[] {0, 0, 0, 4});
        Intent set = FlashcardsTest.pickBuiltInSet(menu, 2, 1);
        ActivityController<PocketActivity> screen = Robolectric.buildActivity(PocketActivity.class, set).setup();
        PKGameActivity game = play(screen.get(), R.id.textPocket4);
        assertEquals("prove", text(game, R.id.textSource));
        game.findViewById(R.id.btnDrop).performClick();
        // Dropping from pocket 4 takes the card out of every pocket, so all four masks become
        // zero.
        assertArrayEquals(new int[] {0, 0, 0, 0}, SetFileUtils.loadStats(menu, "Law (EnFa).fcb", 1, 2));

        // On resume no pocket holds a card, so the screen asks to start over; No finishes it.
        screen.pause().resume();
        AlertDialog finished = Ui.latest();
        assertEquals("You have finished this set.\nStart over?", Ui.message(finished));
        Ui.click(finished, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(screen.get().isFinishing());

        // A new screen on the same finished set asks again, and Yes refills pocket 1 with the
        // set's three words.
        PocketActivity again = Robolectric.buildActivity(PocketActivity.class, set).setup().get();
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("3000", counts(again));
    }

    @Test
    public void pocketGameNextSearchStaysInItsPocketAndResetRefillsPocketOne() {
        PocketActivity pockets = Robolectric.buildActivity(PocketActivity.class,
                FlashcardsTest.pickBuiltInSet(MenuTest.openMenu(PKLauncher.class), 0, 0)).setup().get();
        PKGameActivity game = play(pockets, R.id.textPocket1);
        // Masks for five words: pocket 1 holds words 1 and 4 (0b10010), and pocket 2 holds words
        // 0, 2 and 3 (0b01101); nextIndex(i) returns the next word after i in currentPocket,
        // wrapping round.
        game.gameStats = new int[] {0b10010, 0b01101, 0, 0};
        game.currentPocket = 1;
        // In pocket 2, word 2 comes after 0; after 3 no higher bit is set, so it wraps to 0; -1
        // starts from the beginning.
        assertEquals(2, game.nextIndex(0));
        assertEquals(0, game.nextIndex(3));
        assertEquals(0, game.nextIndex(-1));
        game.currentPocket = 0;
        // In pocket 1, after word 4 it wraps to word 1; once word 4 is the pocket's only card the
        // search returns -1, because the current word does not count.
        assertEquals(1, game.nextIndex(4));
        game.gameStats[0] = 0b10000;
        assertEquals(-1, game.nextIndex(4));
        // Reset from inside the game rewrites set 0 with all five words in pocket 1 and closes
        // only the game, not the pocket screen.
        shadowOf(game).clickMenuItem(R.id.menu_reset);
        Ui.click(Ui.latest(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        assertArrayEquals(new int[] {0b11111, 0, 0, 0}, SetFileUtils.loadStats(game, "General (EnFa).fcb", 0, 2));
        assertFalse(pockets.isFinishing());
    }
}
