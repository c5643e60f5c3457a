/*
 * Click handler holding the add-new-set activity; each click calls its swapLanguages, whatever
 * view was clicked.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewSetSaveListener implements View.OnClickListener {
    final AddNewSetActivity activity;

    AddNewSetSaveListener(AddNewSetActivity a) {
        activity = a;
    }

    public final void onClick(View v) {
        activity.swapLanguages();
    }
}
