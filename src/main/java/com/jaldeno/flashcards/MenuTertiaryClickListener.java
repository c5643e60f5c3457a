package com.jaldeno.flashcards;

import android.view.View;

final class MenuTertiaryClickListener implements View.OnClickListener {

	final MenuActivity activity;

	MenuTertiaryClickListener(MenuActivity menuActivity) {
		activity = menuActivity;
	}

	/**
	 * All three menu click listeners swap the language pair.
	 */
	public final void onClick(View v) {
		MenuActivity.swapAndRefresh(activity);
	}
}
