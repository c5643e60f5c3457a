/*
 * Does the same for the target-word field, using the activity's target language.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;

final class AddWordTargetFocusListener implements View.OnFocusChangeListener {
    final AddNewWordActivity activity;
    final EditText editText;
    final Activity hostActivity;

    AddWordTargetFocusListener(AddNewWordActivity activity, EditText editText, Activity hostActivity) {
        super();
        this.activity = activity;
        this.editText = editText;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.editText.requestFocus();
            final LocaleSwitcher ls = new LocaleSwitcher(this.hostActivity, this.editText);
            // For example, Farsi (41) counts as non-Latin and gets flag 512 with "fa". German (7)
            // gets 0 with "de".
            if (AppUtils.usesNonLatinScript(this.activity.targetLang)) {
                ls.sendLocale(512, Language.isoCodeOf(this.activity.targetLang).toLowerCase(Locale.US));
            } else {
                ls.sendLocale(0, Language.isoCodeOf(this.activity.targetLang).toLowerCase(Locale.US));
            }
        }
    }
}
