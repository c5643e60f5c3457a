/*
 * Dialog button handler that saves the pocket statistics and then finishes the activity, so stats
 * are written before it closes.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PocketExitListener implements DialogInterface.OnClickListener {
    final PocketActivity activity;

    PocketExitListener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.saveStats();
        activity.finish();
    }
}
