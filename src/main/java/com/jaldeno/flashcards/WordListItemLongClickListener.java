/*
 * Reports a long press as consumed only on the first row, position 0; every other row returns
 * false, leaving the long press unhandled here.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;

final class WordListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final WordListActivity activity;

    WordListItemLongClickListener(WordListActivity wordListActivity) {
        this.activity = wordListActivity;
    }

    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        return position == 0;
    }
}
