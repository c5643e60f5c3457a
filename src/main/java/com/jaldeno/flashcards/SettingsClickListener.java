/*
 * Ties one language entry to a settings view so that tapping it starts the download-target choice
 * for that language; the clicked view itself is ignored.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class SettingsClickListener implements View.OnClickListener {
    final SettingsActivity activity;
    final LanguageEntry lang;

    SettingsClickListener(SettingsActivity settingsActivity, LanguageEntry lang) {
        activity = settingsActivity;
        this.lang = lang;
    }

    public final void onClick(View view) {
        // Forwards the language entry captured at construction to chooseDownloadTarget.
        activity.chooseDownloadTarget(lang);
    }
}
