/*
 * Dialog button that clears the launcher's stored key dialog and then finishes the launcher
 * activity.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {

	final MarketLauncher	launcher;

	FinishDialogListener(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	public final void onClick(final DialogInterface dialog, final int which) {
		launcher.keyDialog = null;
		launcher.finish();
	}
}
