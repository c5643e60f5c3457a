/*
 * Dialog key listener returning true only for the search key, which consumes that key while every
 * other key falls through.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class TTGameKeyListener implements DialogInterface.OnKeyListener {
    final TTGameActivity activity;

    TTGameKeyListener(TTGameActivity ttGameActivity) {
        activity = ttGameActivity;
    }

    public final boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_SEARCH);
    }
}
