package com.jaldeno.flashcards;

import android.view.View;

final class PKGamePrevListener implements View.OnClickListener {
    final PKGameActivity activity;

    PKGamePrevListener(PKGameActivity pkGameActivity) {
        activity = pkGameActivity;
    }

    public final void onClick(View v) {
        activity.translationShown = false;
        // gameStats holds one bitmask per pocket, with one bit per card index, so the index must
        // stay below 32.
        int bin = 1 << activity.currentIndex;
        // move the current card's bit down to the previous pocket
        if (activity.currentPocket != 0) {
            // For example, index 3 gives bin 8: pocket 2 loses 8 and pocket 1 gains 8. A card in
            // pocket 0 stays there.
            activity.gameStats[activity.currentPocket] = activity.gameStats[activity.currentPocket] - bin;
            activity.gameStats[activity.currentPocket - 1] = bin + activity.gameStats[activity.currentPocket - 1];
        }
        // A result of -1 means no card is left, and closeGame runs instead of the view updates.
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
