/*
 * Click handler that selects answer variant 0 on the game activity; the second-section listener
 * selects variant 1.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class TTGameFirstSectionListener implements View.OnClickListener {
    final TTGameActivity activity;

    TTGameFirstSectionListener(TTGameActivity ttGameActivity) {
        activity = ttGameActivity;
    }

    public final void onClick(View v) {
        TTGameActivity.selectVariant(activity, 0);
    }
}
