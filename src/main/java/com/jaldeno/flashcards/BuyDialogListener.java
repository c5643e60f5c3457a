/*
 * Opens the store page for the launcher's own package, then finishes the launcher whether or not
 * the page could be opened.
 */
package com.jaldeno.flashcards;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class BuyDialogListener implements DialogInterface.OnClickListener {

	final UnlicensedDialogRunnable owner;

	BuyDialogListener(UnlicensedDialogRunnable unlicenseddialogrunnable)
	{
		owner = unlicenseddialogrunnable;
	}

	/**
	 * Opens the app's store page, then closes the launcher.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.launcher.getPackageName()));
		try {
			// If no app handles market: links, ActivityNotFoundException is caught and ignored, so
			// the launcher still finishes.
			owner.launcher.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
		owner.launcher.finish();
	}
}
