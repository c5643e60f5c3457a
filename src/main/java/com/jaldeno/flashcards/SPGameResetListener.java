package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SPGameResetListener implements DialogInterface.OnClickListener {
    final SPGameActivity activity;

    SPGameResetListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.resetStats();
        // findNextWord(-1) picks the first card after the reset. Views are redrawn only after the
        // index is set.
        activity.currentIndex = activity.findNextWord(-1);
        activity.updateSourceView();
        activity.updateTargetView();
        activity.updateWordsLeft();
    }
}
