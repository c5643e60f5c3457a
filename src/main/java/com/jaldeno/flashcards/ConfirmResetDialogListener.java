package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class ConfirmResetDialogListener implements DialogInterface.OnClickListener {

	final MenuActivity	activity;
	final String		name;
	final int			mode;
	final int			group;
	final int			position;

	ConfirmResetDialogListener(MenuActivity menuActivity, String filename, int gameMode,
			int modeGroup, int statPosition) {
		activity = menuActivity;
		name = filename;
		mode = gameMode;
		group = modeGroup;
		position = statPosition;
	}

	/**
	 * This restarts the game with the stored mode, group and position but with stats reset to all
	 * -1.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		activity.startGame(name, mode, group, new int[] {-1, -1, -1, -1}, position);
	}
}
