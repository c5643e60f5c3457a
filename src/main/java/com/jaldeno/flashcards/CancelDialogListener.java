/*
 * Dialog button listener that cancels its dialog, so any cancel listener set on that dialog also
 * runs.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

	final FCGameActivity	activity;

	CancelDialogListener(FCGameActivity fcGameActivity) {
		activity = fcGameActivity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
