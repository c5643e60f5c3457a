/*
 * Restarts the game on confirm: statistics are reset, an index is chosen by calling nextIndex with
 * -1, a question is built for it, and then the question, variants and counter displays refresh in
 * that order.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class NewGameDialogListener implements DialogInterface.OnClickListener {
    final TTGameActivity activity;

    NewGameDialogListener(TTGameActivity ttGameActivity) {
        this.activity = ttGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.resetStats();
        this.activity.currentIndex = this.activity.nextIndex(-1);
        this.activity.currentQuestion = this.activity.createQuestion(this.activity.currentIndex);
        this.activity.updateQuestion();
        this.activity.updateVariants();
        this.activity.updateCounter();
    }
}
