/*
 * Dialog key listener that consumes the search key, returning true only for it, so other keys keep
 * their default handling.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class MenuKeyListener implements DialogInterface.OnKeyListener {
    final MenuActivity activity;

    MenuKeyListener(MenuActivity a) {
        activity = a;
    }

    public final boolean onKey(DialogInterface dlg, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_SEARCH);
    }
}
