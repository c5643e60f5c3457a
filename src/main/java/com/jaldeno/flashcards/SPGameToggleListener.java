/*
 * Click handler that sets the translation flag to the opposite of translationShown and redraws the
 * target view to match.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class SPGameToggleListener implements View.OnClickListener {
    final SPGameActivity activity;

    SPGameToggleListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final void onClick(View v) {
        activity.setShowTranslation(!activity.translationShown);
        activity.updateTargetView();
    }
}
