package com.jaldeno.flashcards;

import android.view.View;

final class PocketMode2Listener implements View.OnClickListener {
    final PocketActivity activity;

    PocketMode2Listener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(View view) {
        // Passes mode 2 to selectPocket; the sibling listeners pass 0, 1 and 3.
        PocketActivity.selectPocket(activity, 2);
    }
}
