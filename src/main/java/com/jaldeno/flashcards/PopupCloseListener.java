/*
 * Click handler that closes the popup by calling its finish, with no other side effect.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class PopupCloseListener implements View.OnClickListener {
    final Popup popup;

    PopupCloseListener(Popup p) {
        popup = p;
    }

    public final void onClick(View v) {
        popup.finish();
    }
}
