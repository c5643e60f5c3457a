/*
 * Dialog key listener that swallows only the search key by returning true for it and false for
 * every other key code.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SPGameKeyListener implements DialogInterface.OnKeyListener {
    final SPGameActivity activity;

    SPGameKeyListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_SEARCH);
    }
}
