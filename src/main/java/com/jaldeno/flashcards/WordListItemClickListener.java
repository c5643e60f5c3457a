package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

/**
 * While the list has fewer than 31 entries, row 0 is the "add word" entry.
 */
final class WordListItemClickListener implements AdapterView.OnItemClickListener {
    final WordListActivity activity;
    final ArrayAdapter adapter;

    WordListItemClickListener(WordListActivity wordListActivity, ArrayAdapter arrayAdapter) {
        this.activity = wordListActivity;
        this.adapter = arrayAdapter;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Once the list has 31 or more entries, row 0 no longer adds a word. Every other row maps
        // to word index position - 1.
        if (position != 0) {
            WordListActivity.editWord(this.activity, position - 1);
        } else if (this.adapter.getCount() < 31) {
            WordListActivity.addNewWord(this.activity);
        }
    }
}
