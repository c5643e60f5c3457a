/*
 * Clicking the attached view passes variant number 2 to the game activity's static selectVariant,
 * along with the activity itself.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class ModeTwoClickListener implements View.OnClickListener {
    final TTGameActivity activity;

    ModeTwoClickListener(TTGameActivity ttGameActivity) {
        this.activity = ttGameActivity;
    }

    public final void onClick(View view) {
        TTGameActivity.selectVariant(activity, 2);
    }
}
