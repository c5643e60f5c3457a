/*
 * Key listener for a launcher dialog that consumes the search key by returning true. Every other
 * key returns false and goes to the dialog's default handling.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class LauncherKeyListener implements DialogInterface.OnKeyListener {

	final MarketLauncher	launcher;

	LauncherKeyListener(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	public final boolean onKey(final DialogInterface dialog, final int keyCode,
			final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return false;
	}
}
