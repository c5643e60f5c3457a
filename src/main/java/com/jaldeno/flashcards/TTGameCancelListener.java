/*
 * Dialog button handler that cancels its dialog; the game activity it keeps a reference to is not
 * used.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class TTGameCancelListener implements DialogInterface.OnClickListener {
    final TTGameActivity activity;

    TTGameCancelListener(TTGameActivity ttGameActivity) {
        activity = ttGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
