/*
 * Nothing here is asserted, so the test fails only on an exception; it exists to show a person
 * what the launcher looks like. The wait loop idles the main looper so that posted work, such as a
 * dialog shown from a callback, actually runs. The picture is put together by hand because the
 * dialog has a window of its own and is not drawn as part of the activity's decor view.
 */
package com.jaldeno.flashcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as its host does: MarketLauncher under Robolectric. Waits for the licence answer,
 * prints what is on screen and writes target/screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MarketLauncher launcher = Robolectric.buildActivity(MarketLauncher.class).setup().get();
        AlertDialog dialog = null;
        // Gives up after 500 rounds of about 10 ms each, plus idling time; if no dialog ever
        // appears, dialog stays null and every later step allows for that.
        for (int i = 0; i < 500 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            Thread.sleep(10);
        }
        ListView modes = launcher.findViewById(R.id.modeList);
        System.out.println("Screen: " + launcher.getTitle());
        // Each row is built fresh from the adapter rather than read from the list's children, so
        // rows are printed even if the ListView has not laid them out.
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            View row = modes.getAdapter().getView(i, null, modes);
            System.out.println("  row " + (i + 1) + ": " + ((TextView) row.findViewById(R.id.txtTitle)).getText());
        }
        if (dialog != null) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
            System.out.println("  " + shadowOf(dialog).getMessage());
            // A button the dialog doesn't use is skipped: getButton can give null, and an unused
            // button may exist but not be visible.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    System.out.println("  [" + button.getText() + "]");
                }
            }
        }
        View screen = launcher.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View panel = dialog.getWindow().getDecorView();
            // Centres the dialog on the screen by offsetting half the size difference; for
            // example, a 1080-wide screen and a 900-wide panel shift it by 90.
            canvas.translate((screen.getWidth() - panel.getWidth()) / 2f, (screen.getHeight() - panel.getHeight()) / 2f);
            panel.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getPath());
    }
}
