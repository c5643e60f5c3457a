/*
 * Key listener for menu dialogs that consumes the search key by returning true. Every other key
 * returns false so the dialog handles it.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class MenuKeyDialogListener implements DialogInterface.OnKeyListener {

	final MenuActivity	activity;

	MenuKeyDialogListener(MenuActivity menuActivity) {
		activity = menuActivity;
	}

	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return false;
	}
}
