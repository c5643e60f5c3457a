package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

final class SetListItemClickListener implements AdapterView.OnItemClickListener {
    final SetListActivity activity;
    final ArrayAdapter adapter;

    SetListItemClickListener(SetListActivity setListActivity, ArrayAdapter arrayadapter) {
        activity = setListActivity;
        adapter = arrayadapter;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Row 0 is the add-new-set entry. Every other row's adapter item is a set name String
        // passed to openSet.
        if (position == 0) {
            activity.addNewSet();
        } else {
            activity.openSet((String)adapter.getItem(position));
        }
    }
}
