/*
 * Click handler that advances to the index nextIndex returns, builds the question for it, and only
 * then refreshes the question and variant views.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class TTGameNextListener implements View.OnClickListener {
    final TTGameActivity activity;

    TTGameNextListener(TTGameActivity ttGameActivity) {
        activity = ttGameActivity;
    }

    public final void onClick(View v) {
        activity.currentIndex = activity.nextIndex(activity.currentIndex);
        activity.currentQuestion = activity.createQuestion(activity.currentIndex);
        activity.updateQuestion();
        activity.updateVariants();
    }
}
