/*
 * Dialog button handler: clears the statistics first, then calls bindPocketViews so the views are
 * rebuilt from the reset data.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PocketRestartListener implements DialogInterface.OnClickListener {
    final PocketActivity activity;

    PocketRestartListener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.resetStats();
        activity.bindPocketViews();
    }
}
