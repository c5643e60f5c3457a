/*
 * Clicking the attached view makes the add-word activity run its saveWord method; the listener
 * does nothing else.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewWordButtonListener implements View.OnClickListener {
    final AddNewWordActivity activity;

    AddNewWordButtonListener(AddNewWordActivity addNewWordActivity) {
        this.activity = addNewWordActivity;
    }

    public final void onClick(View view) {
        this.activity.saveWord();
    }
}
