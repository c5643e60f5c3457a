/*
 * Dialog button handler that cancels its own dialog and leaves the held game activity untouched.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SPGameCancelListener implements DialogInterface.OnClickListener {
    final SPGameActivity activity;

    SPGameCancelListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
