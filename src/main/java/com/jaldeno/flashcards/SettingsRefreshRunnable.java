/*
 * Delayed task posted by SettingsApplyListener that reaches the settings activity through that
 * listener and calls refreshDownloads.
 */
package com.jaldeno.flashcards;

final class SettingsRefreshRunnable implements Runnable {
    final SettingsApplyListener owner;

    SettingsRefreshRunnable(SettingsApplyListener settingsapplylistener) {
        owner = settingsapplylistener;
    }

    public final void run() {
        owner.activity.refreshDownloads();
    }
}
