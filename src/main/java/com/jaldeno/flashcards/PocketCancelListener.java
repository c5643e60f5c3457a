package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PocketCancelListener implements DialogInterface.OnClickListener {
    final PocketActivity activity;

    PocketCancelListener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // Cancels the dialog only; stats and views stay as they are.
        dialogInterface.cancel();
    }
}
