package com.jaldeno.flashcards;

import android.view.View;

final class PocketMode1Listener implements View.OnClickListener {
    final PocketActivity activity;

    PocketMode1Listener(PocketActivity a) {
        activity = a;
    }

    public final void onClick(View view) {
        // Passes mode 1 to selectPocket; the sibling listeners pass 0, 2 and 3.
        PocketActivity.selectPocket(activity, 1);
    }
}
