/*
 * Dialog button listener that cancels its dialog, which runs any cancel listener, and leaves the
 * menu activity unchanged.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class MenuCancelDialogListener implements DialogInterface.OnClickListener {

	final MenuActivity	activity;

	MenuCancelDialogListener(MenuActivity menuActivity) {
		activity = menuActivity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
