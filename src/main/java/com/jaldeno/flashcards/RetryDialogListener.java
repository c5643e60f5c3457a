/*
 * Dialog button that reopens the launcher's key entry dialog so the user can type a key again.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class RetryDialogListener implements DialogInterface.OnClickListener {

	final MarketLauncher	launcher;

	RetryDialogListener(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		launcher.showKeyDialog();
	}
}
