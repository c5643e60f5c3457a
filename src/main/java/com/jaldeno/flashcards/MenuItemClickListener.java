package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final MenuActivity activity;

	MenuItemClickListener(MenuActivity menuActivity) {
		activity = menuActivity;
	}

	public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
		// Position 5 lists the user sets; every other row lists that category's sets.
		if (position == 5) {
			MenuActivity.showUserSets(activity);
		} else {
			MenuActivity.showCategorySets(activity, position);
		}
	}
}
