/*
 * Handles the rate-now choice of the rating prompt. It opens the store page for the package name
 * it was given, writes a flag into the preferences editor it was handed, and then dismisses the
 * dialog. The editor may be null, and then nothing is written.
 */
package com.jaldeno.flashcards;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

final class RateNowListener implements DialogInterface.OnClickListener {
    final SharedPreferences.Editor editor;
    final MarketLauncher launcher;
    final String packageName;

    RateNowListener(SharedPreferences.Editor editor, MarketLauncher launcher, String packageName) {
        super();
        this.editor = editor;
        this.launcher = launcher;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // If no app handles market: links, the exception is swallowed, so the flag is still
            // written and the dialog still closes.
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
        }
        // Once rated, the prompt never comes again.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            // commit() writes the value before it returns, so the very next launch that reads
            // these preferences already sees the flag.
            this.editor.commit();
        }
        // The dialog is dismissed even when the store could not be opened.
        dialog.dismiss();
    }
}
