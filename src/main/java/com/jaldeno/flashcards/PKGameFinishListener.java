/*
 * Dialog button handler that ends the game: it resets the activity's status, calls saveAndFinish,
 * then finishes the activity, in that order.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PKGameFinishListener implements DialogInterface.OnClickListener {
    final PKGameActivity activity;

    PKGameFinishListener(PKGameActivity pkGameActivity) {
        activity = pkGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.resetStatus();
        activity.saveAndFinish();
        activity.finish();
    }
}
