/*
 * Click handler that hides the translation, moves currentIndex to the word findNextWord returns
 * after the current one, then redraws the source and target views.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class SPGamePrevListener implements View.OnClickListener {
    final SPGameActivity activity;

    SPGamePrevListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final void onClick(View v) {
        activity.setShowTranslation(false);
        activity.currentIndex = activity.findNextWord(activity.currentIndex);
        activity.updateSourceView();
        activity.updateTargetView();
    }
}
