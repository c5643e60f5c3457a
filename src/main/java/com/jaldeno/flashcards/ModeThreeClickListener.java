/*
 * Clicking the attached view passes variant number 3 to the game activity's static selectVariant,
 * along with the activity itself.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class ModeThreeClickListener implements View.OnClickListener {
    final TTGameActivity activity;

    ModeThreeClickListener(TTGameActivity ttGameActivity) {
        this.activity = ttGameActivity;
    }

    public final void onClick(View view) {
        TTGameActivity.selectVariant(activity, 3);
    }
}
