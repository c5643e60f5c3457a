package com.jaldeno.flashcards;

import android.view.View;

final class PKGameNextListener implements View.OnClickListener {
    final PKGameActivity activity;

    PKGameNextListener(PKGameActivity pkGameActivity) {
        activity = pkGameActivity;
    }

    public final void onClick(View v) {
        // For example, index 2 gives bit 4: pocket 1 loses 4 and pocket 2 gains 4.
        int bit = 1 << activity.currentIndex;
        // move the current card's bit up to the next pocket; the last pocket keeps none
        activity.gameStats[activity.currentPocket] = activity.gameStats[activity.currentPocket] - bit;
        // From pocket 3 the bit is only removed, so the card leaves every pocket.
        if (activity.currentPocket != 3) {
            activity.gameStats[activity.currentPocket + 1] = bit + activity.gameStats[activity.currentPocket + 1];
        }
        activity.translationShown = false;
        // The translation is hidden before moving on. A result of -1 from nextIndex runs
        // closeGame instead.
        activity.currentIndex = activity.nextIndex(activity.currentIndex);
        if (activity.currentIndex == -1) {
            PKGameActivity.closeGame(activity);
        } else {
            activity.updateSource();
            activity.updateTarget();
            activity.updateWordsLeft();
        }
    }
}
