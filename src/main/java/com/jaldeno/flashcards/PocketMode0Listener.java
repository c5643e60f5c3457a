package com.jaldeno.flashcards;

import android.view.View;

final class PocketMode0Listener implements View.OnClickListener {
    final PocketActivity activity;

    PocketMode0Listener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(View view) {
        // Passes mode 0 to selectPocket; the sibling listeners pass 1, 2 and 3.
        PocketActivity.selectPocket(activity, 0);
    }
}
