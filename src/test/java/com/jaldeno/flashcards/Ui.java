/*
 * Gathers helpers shared by the Robolectric tests: resetting static app state between tests,
 * faking a device camera and the content provider it relies on, playing the camera app for a
 * photo, and working AlertDialogs through their Robolectric shadows. click and pick idle the main
 * looper after tapping, so work the tap posts, such as the next dialog, has run before the test
 * looks.
 */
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
            // Each field must be an int, since setInt fails on other types; a missing field
            // surfaces as an AssertionError that carries the reflective cause.
            for (String name : new String[] {"srcLang", "trgLang", "flag"}) {
                java.lang.reflect.Field f = AppUtils.class.getDeclaredField(name);
                f.setAccessible(true);
                f.setInt(null, 0);
            }
            // Nulling this static field drops whatever LanguageConfig object an earlier test left
            // behind.
            java.lang.reflect.Field config = LanguageConfig.class.getDeclaredField("instance");
            config.setAccessible(true);
            config.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A device with a camera, a mounted card and the media scanner the camera's output goes by. */
    static void deviceWithCamera() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Registers MediaScanner under the authority "media", so calls to that authority in this
        // test reach it.
        org.robolectric.Robolectric.setupContentProvider(MediaScanner.class, "media");
    }

    /**
     * The device's media scanner, which the platform asks to scan a camera's output file before
     * the capture intent leaves; it answers with the file's own URI, so the camera writes where the
     * app asked.
     */

    static final class MediaScanner extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(android.content.Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(arg)));
            return out;
        }

        /**
         * The remaining operations do nothing and answer null or zero rows.
         */
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the screen's picture and plays the camera app: it writes a photo where asked and returns. */
    static android.content.Intent takePhoto(android.app.Activity screen) throws java.io.IOException {
        // Uses a default camera size of 1200 by 900.
        return takePhoto(screen, 1200, 900);
    }

    /** The same, with a camera that shoots at the given size. */
    static android.content.Intent takePhoto(android.app.Activity screen, int width, int height) throws java.io.IOException {
        screen.findViewById(R.id.imgPicture).performClick();
        // The tap must have started the capture intent; otherwise this gives null and the next
        // line throws.
        android.content.Intent capture = shadowOf(screen).getNextStartedActivity();
        android.net.Uri output = capture.getParcelableExtra("output");
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        shot.eraseColor(android.graphics.Color.CYAN);
        // The photo is written straight to the output URI's path, so this relies on that URI
        // naming a file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(output.getPath())) {
            shot.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands RESULT_OK with no data back to the screen; the capture intent is returned so a
        // test can check what was asked.
        shadowOf(screen).receiveResult(capture, android.app.Activity.RESULT_OK, null);
        return capture;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(AlertDialog dialog, int which) {
        // Throws when the dialog has no button of that kind, since getButton then gives null.
        dialog.getButton(which).performClick();
        idle();
    }

    static AlertDialog latest() {
        // The last AlertDialog shown, even if it has since been dismissed; shownWithMessage picks
        // out the right one when several may be up.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String title(AlertDialog dialog) {
        // String.valueOf turns a missing title into the text "null", so comparisons fail instead
        // of throwing.
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    static AlertDialog shownWithMessage(CharSequence text) {
        // Only dialogs still showing count; the first match wins, and null comes back when none
        // matches.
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
