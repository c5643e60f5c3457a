package com.jaldeno.flashcards;

import android.view.View;

final class PopupOkListener implements View.OnClickListener {
    final Popup popup;

    PopupOkListener(Popup p) {
        popup = p;
    }

    public final void onClick(View v) {
        // Both access methods run, in this order, before the popup closes.
        Popup.access$000(popup);
        Popup.access$100(popup);
        popup.finish();
    }
}
