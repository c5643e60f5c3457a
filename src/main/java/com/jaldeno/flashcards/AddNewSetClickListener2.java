/*
 * Click listener that forwards every click on its view to the activity's swapLanguages, whichever
 * view was clicked.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewSetClickListener2 implements View.OnClickListener {

	final AddNewSetActivity	activity;

	AddNewSetClickListener2(AddNewSetActivity addNewSetActivity) {
		activity = addNewSetActivity;
	}

	public final void onClick(final View view) {
		activity.swapLanguages();
	}
}
