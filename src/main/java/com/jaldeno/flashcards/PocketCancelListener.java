/*
 * Dialog button handler that just cancels its dialog; the held pocket activity is never touched.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PocketCancelListener implements DialogInterface.OnClickListener {
    final PocketActivity activity;

    PocketCancelListener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
