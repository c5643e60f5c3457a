/*
 * Dialog button handler that delegates to the activity's saveAndExit, whichever button index it
 * receives; the dialog itself is not touched.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SPGameStopListener implements DialogInterface.OnClickListener {
    final SPGameActivity activity;

    SPGameStopListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.saveAndExit();
    }
}
