package com.jaldeno.flashcards;

import android.view.View;

final class PocketMode3Listener implements View.OnClickListener {
    final PocketActivity activity;

    PocketMode3Listener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(View view) {
        // Passes mode 3 to selectPocket; the sibling listeners pass 0, 1 and 2.
        PocketActivity.selectPocket(activity, 3);
    }
}
