/*
 * Dialog button handler that cancels the dialog it belongs to; the stored game activity is not
 * used here.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PKGameCancelListener implements DialogInterface.OnClickListener {
    final PKGameActivity activity;

    PKGameCancelListener(PKGameActivity pkGameActivity) {
        activity = pkGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
