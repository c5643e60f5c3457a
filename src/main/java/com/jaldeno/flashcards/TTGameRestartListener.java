/*
 * Dialog handler that restarts the game: stats are reset, nextIndex(-1) picks the first question
 * index, the question is built for it, and the question, variants and counter are redrawn.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class TTGameRestartListener implements DialogInterface.OnClickListener {
    final TTGameActivity activity;

    TTGameRestartListener(TTGameActivity ttGameActivity) {
        activity = ttGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.resetStats();
        activity.currentIndex = activity.nextIndex(-1);
        activity.currentQuestion = activity.createQuestion(activity.currentIndex);
        activity.updateQuestion();
        activity.updateVariants();
        activity.updateCounter();
    }
}
