package com.jaldeno.flashcards;

import android.view.View;

final class SettingsLongClickListener implements View.OnLongClickListener {
    final SettingsActivity activity;
    final boolean primary;
    final String primaryKey;
    final String secondaryKey;
    final LanguageEntry lang;
    final int index;

    SettingsLongClickListener(SettingsActivity settingsActivity, boolean primary, 
                              String primaryKey, String secondaryKey, LanguageEntry lang, int index) {
        activity = settingsActivity;
        this.primary = primary;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        this.lang = lang;
        this.index = index;
    }

    public final boolean onLongClick(View v) {
        // primary picks which key receives the change, and the title comes from index through
        // Language.stringResIdOf. Returning false leaves the long press unconsumed.
        activity.confirmDeleteSound(primary ? primaryKey : secondaryKey, lang, Language.stringResIdOf(index));
        return false;
    }
}
