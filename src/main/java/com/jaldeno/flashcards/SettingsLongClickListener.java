package com.jaldeno.flashcards;

import android.view.View;

final class SettingsLongClickListener implements View.OnLongClickListener {
    final SettingsActivity activity;
    final boolean onExternal;
    final String externalDir;
    final String internalDir;
    final LanguageEntry lang;
    final int langCode;

    SettingsLongClickListener(SettingsActivity settingsActivity, boolean onExternal, 
                              String externalDir, String internalDir, LanguageEntry lang, int langCode) {
        activity = settingsActivity;
        this.onExternal = onExternal;
        this.externalDir = externalDir;
        this.internalDir = internalDir;
        this.lang = lang;
        this.langCode = langCode;
    }

    public final boolean onLongClick(View v) {
        // onExternal picks the folder whose files are deleted, and the title is the language name
        // from Language.stringResIdOf. Returning false leaves the long press unconsumed.
        activity.confirmDeleteSound(onExternal ? externalDir : internalDir, lang, Language.stringResIdOf(langCode));
        return false;
    }
}
