package com.jaldeno.flashcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Taps and looks at dialogs as a person would, running what the taps post. */
final class Ui {
    private Ui() {
    }

    /** A new process starts with the app's static state unset; the test JVM keeps it. */
    static void freshProcess() {
        try {
            for (String name : new String[] {"srcLang", "trgLang", "flag"}) {
                java.lang.reflect.Field f = AppUtils.class.getDeclaredField(name);
                f.setAccessible(true);
                f.setInt(null, 0);
            }
            java.lang.reflect.Field config = LanguageConfig.class.getDeclaredField("instance");
            config.setAccessible(true);
            config.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        idle();
    }

    static AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static AlertDialog shownWithMessage(CharSequence text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing() && text.toString().equals(message((AlertDialog) d))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** Picks row `index` of a list dialog. */
    static void pick(AlertDialog dialog, int index) {
        shadowOf(dialog).clickOnItem(index);
        idle();
    }
}
