/*
 * Tests the sets a user makes: how the menu's user-set cell lists the sets of the current language
 * pair with their progress, and how picking one starts each game mode through intent extras. It
 * also tests how UserSetStore keeps words, names and a statistics mask per mode. Sets come from
 * EditorTest.makeSet, games are built from the intent the menu started, and progress is read back
 * either from the list labels or from the store directly.
 */
package com.jaldeno.flashcards;

import static com.jaldeno.flashcards.FlashcardsTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSetsTest {
    /**
     * The Robolectric application, on which the UserSetStore instances are opened.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    private static AlertDialog userSets(MenuActivity menu) {
        ((GridView) menu.findViewById(R.id.gridView)).performItemClick(null, 5, 0);
        // Grid cell 5 opens the user-set list; idling lets the dialog show before it is fetched.
        Ui.idle();
        return Ui.latest();
    }

    @Test
    public void userSetsOfThePairPlayInTheGamesAndKeepProgressPerMode() {
        EditorTest.makeSet("Animals", false, "cat", "گربه", "dog", "سگ");
        EditorTest.makeSet("Empty", false);
        EditorTest.makeSet("Birds", true, "عقاب", "eagle");

        MenuActivity menu = MenuTest.openMenu(FCLauncher.class);
        AlertDialog list = userSets(menu);
        assertEquals("User sets", Ui.title(list));
        // Only Animals is listed: neither Empty, which has no words, nor Birds, made with true and
        // its Farsi word first, appears.
        assertEquals(1, shadowOf(list).getItems().length);
        // The label shows words done over the total, and becomes 1/2 after one word is dropped
        // below.
        assertEquals("Animals (0/2)", shadowOf(list).getItems()[0].toString());
        Ui.pick(list, 0);
        Intent start = shadowOf(menu).getNextStartedActivity();
        // A game started on a user set carries SETID -1 rather than a built-in set's number.
        assertEquals(-1, start.getIntExtra("SETID", 0));
        FCGameActivity game = Robolectric.buildActivity(FCGameActivity.class, start).setup().get();
        assertEquals("Animals (EnFa)", game.getTitle().toString());
        assertEquals("cat", text(game, R.id.textSource));
        assertEquals("noun", text(game, R.id.textPoS));
        game.findViewById(R.id.btnDrop).performClick();
        FlashcardsTest.back(game);
        assertEquals("Animals (1/2)", shadowOf(userSets(menu)).getItems()[0].toString());

        MenuActivity spell = MenuTest.openMenu(SPLauncher.class);
        // Dropping cat in this mode left the spelling mode's progress for the same set untouched.
        assertEquals("progress is per mode", "Animals (0/2)", shadowOf(userSets(spell)).getItems()[0].toString());

        menu = MenuTest.openMenu(FCLauncher.class);
        Ui.pick(userSets(menu), 0);
        game = Robolectric.buildActivity(FCGameActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // The game resumes at dog, the only word left.
        assertEquals("dog", text(game, R.id.textSource));
        game.findViewById(R.id.btnDrop).performClick();
        // Dropping the last word finishes the set; the negative button declines to start over, so
        // the next pick finds the set finished and asks again at once.
        Ui.click(Ui.latest(), AlertDialog.BUTTON_NEGATIVE);
        Ui.pick(userSets(menu), 0);
        AlertDialog again = Ui.latest();
        assertEquals("You have finished this set.\nStart over?", Ui.message(again));
        Ui.click(again, AlertDialog.BUTTON_POSITIVE);
        Intent fresh = shadowOf(menu).getNextStartedActivity();
        // Starting over sends four -1 statistics and the full word list again.
        assertArrayEquals(new int[] {-1, -1, -1, -1}, fresh.getIntArrayExtra("GAME_STAT"));
        assertArrayEquals(new String[] {"cat", "dog"}, fresh.getStringArrayExtra("GAME_SOURCE"));

        MenuActivity pockets = MenuTest.openMenu(PKLauncher.class);
        Ui.pick(userSets(pockets), 0);
        PocketActivity screen = Robolectric.buildActivity(PocketActivity.class,
                shadowOf(pockets).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.textPocket1).performClick();
        PKGameActivity play = Robolectric.buildActivity(PKGameActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("noun", text(play, R.id.textPoS));
        play.findViewById(R.id.btnDrop).performClick();
        FlashcardsTest.back(play);
        // After the drop, the masks saved for mode 2 hold dog's bit (0b10) in the first entry and
        // cat's bit (0b01) in the second.
        assertArrayEquals(new int[] {0b10, 0b01, 0, 0}, new UserSetStore(context).getStats("Animals (EnFa)", 2));
    }

    @Test
    public void withNoUserSetsTheCellOpensTheEditor() {
        MenuActivity menu = MenuTest.openMenu(TTLauncher.class);
        ((GridView) menu.findViewById(R.id.gridView)).performItemClick(null, 5, 0);
        // With no user sets after freshProcess, the cell opens the set list and closes the menu
        // instead of showing an empty list.
        assertEquals(SetListActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void storeRenumbersKeepsMasksPerModeAndNamesPerPair() {
        UserSetStore store = new UserSetStore(context);
        // The tables must exist before any insert.
        store.createTables();
        assertTrue(store.insertSet("Verbs", 9, 41) != -1);
        // The same name with the same pair is refused with -1, while the reversed pair below is a
        // separate call.
        assertEquals(-1, store.insertSet("Verbs", 9, 41));
        store.insertSet("Verbs", 41, 9);
        String hash = store.getSetHash("Verbs (EnFa)");
        for (String w : new String[] {"run", "walk", "swim", "fly"}) {
            store.insertWord(hash, w, w.toUpperCase(), 18, "");
        }
        store.setStats("Verbs (EnFa)", 1, new int[] {0b0101, 0, 0, 0});
        store.setStats("Verbs (EnFa)", 2, new int[] {0b0001, 0b0010, 0b0100, 0b1000});
        store.setStats("Verbs (EnFa)", 3, new int[] {0b1100, 0, 0, 0});
        assertArrayEquals(new int[] {0b0101, 0, 0, 0}, store.getStats("Verbs (EnFa)", 1));
        assertArrayEquals(new int[] {0b0001, 0b0010, 0b0100, 0b1000}, store.getStats("Verbs (EnFa)", 2));
        assertArrayEquals(new int[] {0b1100, 0, 0, 0}, store.getStats("Verbs (EnFa)", 3));
        // Each mode keeps its own mask; mode 4 was never set and reads as all four words in play.
        assertArrayEquals(new int[] {0b1111, 0, 0, 0}, store.getStats("Verbs (EnFa)", 4));

        store.deleteWord(hash, 1);
        // Index 1 is walk, so indexes are zero-based; the words after it move down one, making fly
        // index 2.
        assertArrayEquals(new String[] {"run", "swim", "fly"}, store.getWordsArray("Verbs (EnFa)"));
        // Only the mask for mode 1 is checked after the delete, now three bits for the three words
        // left.
        assertEquals("renumbering restarts the statistics", 0b111, store.getStats("Verbs (EnFa)", 1)[0]);
        store.updateWord(hash, 2, "soar", "SOAR", 18);
        assertEquals("soar", store.getWord(hash, 2));

        // Nothing is listed for 41, 9 despite the insert made with that order, while 9, 41 lists
        // Verbs by its bare name.
        assertArrayEquals(new String[0], store.getSetNamesForLanguages(41, 9));
        assertArrayEquals(new String[] {"Verbs"}, store.getSetNamesForLanguages(9, 41));
        store.deleteSet("Verbs (EnFa)");
        store.insertSet("Verbs", 9, 41);
        assertEquals("a deleted set leaves no words behind", 0, store.getWordCount("Verbs (EnFa)"));
    }
}
