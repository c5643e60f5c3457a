package com.jaldeno.flashcards;

import android.content.DialogInterface;

/**
 * Closing the end-of-game dialog saves progress and leaves the game.
 */
final class GameDialogDismissListener implements DialogInterface.OnClickListener {
    final TTGameActivity activity;

    GameDialogDismissListener(TTGameActivity tTGameActivity) {
        this.activity = tTGameActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.saveAndExit();
    }
}
