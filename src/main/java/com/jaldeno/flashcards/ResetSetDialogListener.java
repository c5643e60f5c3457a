/*
 * Starts a new game on the named set with all four statistics set to -1, the same values loadStats
 * returns for a newly created stats file.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class ResetSetDialogListener implements DialogInterface.OnClickListener {

	final MenuActivity	activity;
	final String		name;

	ResetSetDialogListener(MenuActivity menuActivity, String filename) {
		activity = menuActivity;
		name = filename;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.startNewGame(name, new int[] {-1, -1, -1, -1});
	}
}
