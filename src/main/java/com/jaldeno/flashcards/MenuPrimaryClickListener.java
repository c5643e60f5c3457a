package com.jaldeno.flashcards;

import android.view.View;

final class MenuPrimaryClickListener implements View.OnClickListener {

	final MenuActivity activity;

	MenuPrimaryClickListener(MenuActivity menuActivity) {
		activity = menuActivity;
	}

	/**
	 * All three menu click listeners swap the language pair.
	 */
	public final void onClick(View v) {
		MenuActivity.swapAndRefresh(activity);
	}
}
