/*
 * Deletes a language's audio files under the stored path, then refreshes the downloads view half a
 * second later.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.os.Handler;

final class SettingsApplyListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;
    final String path;
    final LanguageEntry lang;

    SettingsApplyListener(SettingsActivity settingsActivity, String path, LanguageEntry lang) {
        activity = settingsActivity;
        this.path = path;
        this.lang = lang;
    }

    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.deleteFiles(path, lang);
        // The Handler binds to the current thread's looper, so the refresh runs on this click's
        // thread.
        Handler handler = new Handler();
        handler.postDelayed(new SettingsRefreshRunnable(this), 500L);
    }
}
