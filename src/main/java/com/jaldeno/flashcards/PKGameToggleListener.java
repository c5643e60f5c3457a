/*
 * Click handler that flips whether the translation is shown, then redraws the target view so it
 * reflects the new flag.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class PKGameToggleListener implements View.OnClickListener {
    final PKGameActivity activity;

    PKGameToggleListener(PKGameActivity pkGameActivity) {
        activity = pkGameActivity;
    }

    public final void onClick(View v) {
        activity.translationShown = !activity.translationShown;
        activity.updateTarget();
    }
}
