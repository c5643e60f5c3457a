package com.jaldeno.flashcards;

import android.view.View;

final class PopupOkListener implements View.OnClickListener {
    final Popup popup;

    PopupOkListener(Popup p) {
        popup = p;
    }

    public final void onClick(View v) {
        // Showing stops for good and the web site opens, in this order, before the popup closes.
        Popup.resetNextShowDate(popup);
        Popup.openWebsite(popup);
        popup.finish();
    }
}
