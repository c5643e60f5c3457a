package com.jaldeno.flashcards;

import android.view.View;

/**
 * Picking this control reports answer variant 2 to the game activity.
 */
final class ModeTwoClickListener implements View.OnClickListener {
    final TTGameActivity activity;

    ModeTwoClickListener(TTGameActivity tTGameActivity) {
        this.activity = tTGameActivity;
    }

    /**
     * Ignores the view and always passes 2.
     */
    public final void onClick(View view) {
        TTGameActivity.access$800(activity, 2);
    }
}
