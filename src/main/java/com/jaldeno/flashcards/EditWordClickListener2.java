/*
 * Saves the edited word when the bound button is clicked.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class EditWordClickListener2 implements View.OnClickListener {
    final EditWordActivity activity;

    EditWordClickListener2(EditWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.saveWord();
    }
}
