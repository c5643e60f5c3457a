package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class ConfirmResetDialogListener implements DialogInterface.OnClickListener {

	final MenuActivity	activity;
	final String		name;
	final int			setId;
	final int			category;
	final int			setCount;

	ConfirmResetDialogListener(MenuActivity menuActivity, String filename, int setId,
			int category, int setCount) {
		activity = menuActivity;
		name = filename;
		this.setId = setId;
		this.category = category;
		this.setCount = setCount;
	}

	/**
	 * This restarts the game with the stored set, category and set count but with stats reset to
	 * all -1.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		activity.startGame(name, setId, category, new int[] {-1, -1, -1, -1}, setCount);
	}
}
