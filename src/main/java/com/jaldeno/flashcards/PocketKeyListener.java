/*
 * Dialog key listener that reports the search key as handled and lets every other key fall through
 * to default handling.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class PocketKeyListener implements DialogInterface.OnKeyListener {
    final PocketActivity activity;

    PocketKeyListener(PocketActivity a) {
        activity = a;
    }

    public final boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_SEARCH);
    }
}
