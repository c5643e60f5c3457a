/*
 * When the confirming dialog button is pressed, removes the word at the stored list position from
 * the activity's current set through a new UserSetStore, then makes the activity reload its word
 * list.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class DeleteWordDialogListener implements DialogInterface.OnClickListener {
    final WordListActivity activity;
    final int position;

    DeleteWordDialogListener(WordListActivity wordListActivity, int position) {
        this.activity = wordListActivity;
        this.position = position;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The store is built on the application context, and the activity's setHash names the set
        // whose word is removed.
        new UserSetStore(this.activity.getApplicationContext()).deleteWord(this.activity.setHash, this.position);
        this.activity.loadWords();
    }
}
