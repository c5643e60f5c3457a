/*
 * Click handler that calls selectVariant with 1, the counterpart of the first-section listener's
 * 0, for the held activity.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class TTGameSecondSectionListener implements View.OnClickListener {
    final TTGameActivity activity;

    TTGameSecondSectionListener(TTGameActivity ttGameActivity) {
        activity = ttGameActivity;
    }

    public final void onClick(View v) {
        TTGameActivity.selectVariant(activity, 1);
    }
}
