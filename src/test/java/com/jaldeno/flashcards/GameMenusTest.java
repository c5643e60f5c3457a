/*
 * Checks the options menu that each game mode builds. Every game is made through
 * FlashcardsTest.startGame, and its menu is filled by hand into a PopupMenu's menu. The translate
 * item appears only once an activity for the English translate action is registered on the shadow
 * package manager. The sound items follow the direction of the language pair.
 */
package com.jaldeno.flashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameMenusTest {
    /**
     * One launcher for each game mode. Each is run in turn with category 0, set 0.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] LAUNCHERS = new Class[] {
        FCLauncher.class, PKLauncher.class, SPLauncher.class, TTLauncher.class};

    @Before
    public void setUp() {
        Ui.freshProcess();
    }

    /**
     * The pockets mode shows a pocket screen first. Tapping the first pocket starts the real game,
     * which is then built from the started intent.
     */
    private static Activity game(Class<? extends Activity> launcher) {
        Activity game = FlashcardsTest.startGame(launcher, 0, 0);
        if (game instanceof PocketActivity) {
            game.findViewById(R.id.textPocket1).performClick();
            game = org.robolectric.Robolectric.buildActivity(PKGameActivity.class,
                    shadowOf(game).getNextStartedActivity()).setup().get();
        }
        return game;
    }

    private static Menu options(Activity game) {
        // PopupMenu gives an empty Menu without needing an action bar. The activity's create and
        // prepare callbacks then fill it and set which items are visible.
        Menu menu = new PopupMenu(game, game.getWindow().getDecorView()).getMenu();
        game.onCreateOptionsMenu(menu);
        game.onPrepareOptionsMenu(menu);
        return menu;
    }

    @Test
    public void gameMenusOfferSoundForEnglishTranslateWithAnAppAboutAndSettings() {
        Activity first = game(FCLauncher.class);
        // With no handler installed, the translate item is hidden.
        assertFalse(options(first).findItem(R.id.menu_translate).isVisible());
        // A dictionary app that handles the translate action for English.
        ComponentName dictionary = new ComponentName("dictionary", "dictionary.Lookup");
        IntentFilter handles = new IntentFilter("com.jaldeno.exchange.TRANSLATE.EN");
        handles.addCategory(Intent.CATEGORY_DEFAULT);
        // The dictionary activity and its filter are added to the shadow package manager, so that
        // intent resolution finds a handler.
        shadowOf(first.getPackageManager()).addActivityIfNotPresent(dictionary);
        shadowOf(first.getPackageManager()).addIntentFilterForActivity(dictionary, handles);

        for (Class<? extends Activity> launcher : LAUNCHERS) {
            Ui.freshProcess();
            Activity game = game(launcher);
            Menu menu = options(game);
            // Built-in EnFa sets offer sound for the English source only.
            assertTrue(menu.findItem(R.id.menu_say_source).isVisible());
            assertFalse(menu.findItem(R.id.menu_say_target).isVisible());
            assertTrue(menu.findItem(R.id.menu_reset).isVisible());
            assertTrue(menu.findItem(R.id.menu_translate).isVisible());
            game.onOptionsItemSelected(menu.findItem(R.id.menu_translate));
            Intent sent = shadowOf(game).getNextStartedActivity();
            assertEquals("com.jaldeno.exchange.TRANSLATE.EN", sent.getAction());
            // The translate intent carries the current source word, "book", as TEXT.
            assertEquals("book", sent.getStringExtra("TEXT"));

            game.onOptionsItemSelected(menu.findItem(R.id.menu_about));
            assertEquals(AboutActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
            game.onOptionsItemSelected(menu.findItem(R.id.menu_settings));
            assertEquals(SettingsActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void swappedPairOffersTheTranslationsSound() {
        MenuActivity menu = MenuTest.openMenu(FCLauncher.class);
        // The direction is swapped before the set is picked, so English becomes the target side.
        menu.findViewById(R.id.btnDirection).performClick();
        FCGameActivity game = org.robolectric.Robolectric.buildActivity(FCGameActivity.class,
                FlashcardsTest.pickBuiltInSet(menu, 0, 0)).setup().get();
        Menu options = options(game);
        assertFalse(options.findItem(R.id.menu_say_source).isVisible());
        assertTrue(options.findItem(R.id.menu_say_target).isVisible());
    }
}
