package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final MenuActivity activity;

	MenuItemClickListener(MenuActivity menuActivity) {
		activity = menuActivity;
	}

	public final void onItemClick(AdapterView adapterview, View view, int position, long id) {
		// Position 5 closes the menu; every other row selects that item.
		if (position == 5) {
			activity.closeMenu();
		} else {
			activity.selectItem(position);
		}
	}
}
