/*
 * Click handler that forwards any click to the add-new-set activity's swapLanguages, ignoring
 * which view fired it.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewSetConfirmListener implements View.OnClickListener {
    final AddNewSetActivity activity;

    AddNewSetConfirmListener(AddNewSetActivity a) {
        activity = a;
    }

    public final void onClick(View view) {
        activity.swapLanguages();
    }
}
