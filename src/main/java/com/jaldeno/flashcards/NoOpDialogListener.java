/*
 * Dialog button listener whose click does nothing, so that button has only the dialog's default
 * effect.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {

	final MarketLauncher	launcher;

	NoOpDialogListener(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
