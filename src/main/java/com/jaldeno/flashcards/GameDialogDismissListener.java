/*
 * When the dialog button is pressed, control goes straight to the game activity's saveAndExit; the
 * dialog's effect is whatever that method does.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class GameDialogDismissListener implements DialogInterface.OnClickListener {
    final TTGameActivity activity;

    GameDialogDismissListener(TTGameActivity ttGameActivity) {
        this.activity = ttGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.activity.saveAndExit();
    }
}
