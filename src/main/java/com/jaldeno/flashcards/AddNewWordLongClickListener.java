/*
 * Long-pressing the bound view asks the activity to confirm deleting the word's image.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewWordLongClickListener implements View.OnLongClickListener {
    final AddNewWordActivity activity;

    AddNewWordLongClickListener(AddNewWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(final View v) {
        this.activity.confirmDeleteImage();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }
}
