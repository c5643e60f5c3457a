/*
 * Opens the photo capture on the add-word screen when the bound view is clicked, by calling the
 * activity's takePicture.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewWordClickListener implements View.OnClickListener {
    final AddNewWordActivity activity;

    AddNewWordClickListener(AddNewWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.takePicture();
    }
}
