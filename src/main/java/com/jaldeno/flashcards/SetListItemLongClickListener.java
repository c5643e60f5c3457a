/*
 * Long-press handler that consumes the press only on row 0 and returns false for every other row,
 * leaving those to default handling.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;

final class SetListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final SetListActivity activity;

    SetListItemLongClickListener(SetListActivity setListActivity) {
        activity = setListActivity;
    }

    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        return (position == 0);
    }
}
