package com.jaldeno.flashcards;

import android.view.View;

/**
 * Picking this control reports answer variant 3 to the game activity.
 */
final class ModeThreeClickListener implements View.OnClickListener {
    final TTGameActivity activity;

    ModeThreeClickListener(TTGameActivity tTGameActivity) {
        this.activity = tTGameActivity;
    }

    /**
     * Ignores the view and always passes 3.
     */
    public final void onClick(View view) {
        TTGameActivity.access$800(activity, 3);
    }
}
