/*
 * Handles a dialog button by cancelling the dialog, which dismisses it and fires any cancel
 * listener set on it; nothing else happens.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    final WordListActivity activity;

    CancelDialogListener2(WordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
