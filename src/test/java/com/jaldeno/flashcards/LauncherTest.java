/*
 * Tests the launcher activity: its list of modes, the unlicensed dialog it shows when the licence
 * check is refused under test, the rating prompt counted in the apprater preferences, and the
 * dated popup stored under NEXT_SHOW_DATE. The licence answer arrives after the launcher has
 * started, so every test launches through launch(). launch() waits until one more unlicensed
 * dialog has been shown. Preferences written by one launch are read by the next launch in the same
 * test, and the counting tests rely on this.
 */
package com.jaldeno.flashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the launcher and waits for its licence answer, so no answer is left running. */
    static MarketLauncher launch() throws InterruptedException {
        // Shown dialogs pile up across launches, so the count taken before launching is the
        // baseline.
        int answered = licenceDialogs();
        MarketLauncher launcher = Robolectric.buildActivity(MarketLauncher.class).setup().get();
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // time so that an answer posted to it can run.
        for (int i = 0; i < 500 && licenceDialogs() == answered; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("the licence was answered", answered + 1, licenceDialogs());
        return launcher;
    }

    private static int licenceDialogs() {
        int count = 0;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs are matched by title, which leaves other dialogs, such as the rating prompt,
            // out of the count.
            if (d instanceof AlertDialog && "Application not licensed".equals(Ui.title((AlertDialog) d))) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void launcherShowsModesAndTheRefusedLicenceOffersBuyAndQuit() throws Exception {
        MarketLauncher launcher = launch();
        ListView modes = launcher.findViewById(R.id.modeList);
        // Five modes, each with a title and an icon.
        assertEquals(5, modes.getAdapter().getCount());
        String[] labels = {"Flashcards", "Pockets", "Spell it", "Translation test", "Set editor"};
        for (int i = 0; i < 5; i++) {
            View row = modes.getAdapter().getView(i, null, modes);
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable());
        }

        AlertDialog dialog = Ui.latest();
        assertEquals("the refused licence shows the unlicensed dialog", "Application not licensed", Ui.title(dialog));
        // The refused licence leaves the rows inert.
        assertNull(modes.getOnItemClickListener());

        // The positive button opens the store page and finishes the launcher.
        Ui.click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.jaldeno.flashcards.enfa", store.getDataString());
        assertTrue(launcher.isFinishing());

        MarketLauncher second = launch();
        AlertDialog again = Ui.latest();
        // The negative button finishes the launcher without starting anything.
        Ui.click(again, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(second.isFinishing());
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    private void assertNoPromptOnTheTenthLaunch(SharedPreferences rater) throws InterruptedException {
        // A count of 9 makes the next launch the tenth. The dialog reset lets only this launch's
        // dialogs be searched.
        rater.edit().putLong("launch_count", 9).commit();
        ShadowDialog.reset();
        launch();
        assertNull(Ui.shownWithMessage(context.getString(R.string.RateMsg)));
    }

    @Test
    public void tenthLaunchAsksForARatingAndRateNowEndsThePrompt() throws Exception {
        SharedPreferences rater = context.getSharedPreferences("apprater", 0);
        // Launches one to nine show no prompt and leave the counter at 9.
        for (int i = 1; i < 10; i++) {
            launch();
            assertNull(Ui.shownWithMessage(context.getString(R.string.RateMsg)));
        }
        assertEquals(9, rater.getLong("launch_count", 0));
        MarketLauncher tenth = launch();
        AlertDialog rate = Ui.shownWithMessage(context.getString(R.string.RateMsg));
        assertNotNull(rate);
        // Rate-now opens the store and sets dontshowagain, so the check below finds no prompt even
        // on a tenth launch.
        Ui.click(rate, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(tenth).getNextStartedActivity();
        assertEquals("market://details?id=com.jaldeno.flashcards.enfa", store.getDataString());
        assertTrue(rater.getBoolean("dontshowagain", false));

        assertNoPromptOnTheTenthLaunch(rater);
    }

    @Test
    public void rateLaterAsksAgainTenLaunchesOnAndNoThanksNeverAgain() throws Exception {
        SharedPreferences rater = context.getSharedPreferences("apprater", 0);
        rater.edit().putLong("launch_count", 9).commit();
        launch();
        AlertDialog rate = Ui.shownWithMessage(context.getString(R.string.RateMsg));
        // Later resets the counter to 0 and does not set the flag.
        Ui.click(rate, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(0, rater.getLong("launch_count", -1));
        assertFalse(rater.getBoolean("dontshowagain", false));
        ShadowDialog.reset();
        // Nine more launches stay quiet, and the next one prompts again.
        for (int i = 1; i < 10; i++) {
            launch();
        }
        assertNull(Ui.shownWithMessage(context.getString(R.string.RateMsg)));
        launch();
        rate = Ui.shownWithMessage(context.getString(R.string.RateMsg));
        assertNotNull("the prompt comes again ten launches on", rate);

        // No thanks sets the flag, so the prompt never returns.
        Ui.click(rate, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(rater.getBoolean("dontshowagain", false));
        assertNoPromptOnTheTenthLaunch(rater);
    }

    @Test
    public void popupOpensAfterItsDateAndItsButtonsVisitOrPostpone() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        MarketLauncher first = launch();
        long showOn = prefs.getLong("NEXT_SHOW_DATE", -1);
        // Whole days between now and the stored date. Integer division rounds down, so a date 45
        // days ahead minus the few milliseconds since it was stored gives 44.
        long days = (showOn - System.currentTimeMillis()) / (24L * 60 * 60 * 1000);
        assertTrue("about 45 days ahead, was " + days, days >= 44 && days <= 45);
        assertNull(shadowOf(first).getNextStartedActivity());

        // A date one second in the past makes the next launch start the popup.
        prefs.edit().putLong("NEXT_SHOW_DATE", System.currentTimeMillis() - 1000).commit();
        MarketLauncher later = launch();
        Intent popupIntent = shadowOf(later).getNextStartedActivity();
        assertEquals(Popup.class.getName(), popupIntent.getComponent().getClassName());

        Popup popup = Robolectric.buildActivity(Popup.class, popupIntent).setup().get();
        popup.findViewById(R.id.btn_later).performClick();
        assertTrue(popup.isFinishing());
        // Later moves the date into the future and closes the popup.
        assertTrue(prefs.getLong("NEXT_SHOW_DATE", 0) > System.currentTimeMillis());

        Popup visit = Robolectric.buildActivity(Popup.class, popupIntent).setup().get();
        visit.findViewById(R.id.btn_visit).performClick();
        Intent site = shadowOf(visit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertTrue(site.getDataString().startsWith("http://"));
        // Visit opens a web page and stores 0 as the date.
        assertEquals(0, prefs.getLong("NEXT_SHOW_DATE", -1));
        assertTrue(visit.isFinishing());

        launch();
        // Once the date is 0, a further launch leaves it at 0.
        assertEquals("no further showing", 0, prefs.getLong("NEXT_SHOW_DATE", -1));
    }
}
