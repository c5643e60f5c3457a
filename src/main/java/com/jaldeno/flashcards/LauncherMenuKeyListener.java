/*
 * Dialog key listener that consumes key code 84 by returning true. All other keys return false and
 * pass on.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class LauncherMenuKeyListener implements DialogInterface.OnKeyListener {

	final MarketLauncher	launcher;

	LauncherMenuKeyListener(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	public final boolean onKey(DialogInterface dialoginterface, int keycode,
			KeyEvent keyevent) {
		if (keycode == 84) {
			return true;
		}
		return false;
	}
}
