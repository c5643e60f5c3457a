/*
 * Dialog choice handler that starts downloading the stored language, passing true only when the
 * first item (index 0) was picked, and then dismisses the dialog.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SettingsChoiceListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;
    final LanguageEntry lang;

    SettingsChoiceListener(SettingsActivity settingsActivity, LanguageEntry lang) {
        activity = settingsActivity;
        this.lang = lang;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.startDownload(lang, which == 0);
        dialog.dismiss();
    }
}
