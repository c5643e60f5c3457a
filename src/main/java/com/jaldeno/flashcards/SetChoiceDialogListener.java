/*
 * Starts the user set picked in a list dialog. Because which indexes names, names must follow the
 * same order as the dialog items.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SetChoiceDialogListener implements DialogInterface.OnClickListener {

	final MenuActivity	activity;
	final String[]		names;

	SetChoiceDialogListener(MenuActivity menuActivity, String[] filenames) {
		activity = menuActivity;
		names = filenames;
	}

	public final void onClick(DialogInterface dialog, int which) {
		MenuActivity.startUserSet(activity, names[which]);
	}
}
