/*
 * Keeps the spinner's selected position in the activity's pos field.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    final AddNewWordActivity activity;

    SpinnerSelectionListener(AddNewWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the index is stored, not the item, so pos depends on the adapter's order.
        this.activity.pos = position;
    }

    /**
     * Leaves pos at its last value when the selection clears.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
