/*
 * Checks the key typed into the text field with the native validator. A valid key activates the
 * license; any other key shows the wrong-key dialog.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.widget.EditText;

final class KeyCheckDialogListener implements DialogInterface.OnClickListener {

	final MarketLauncher	launcher;
	final EditText			text;

	KeyCheckDialogListener(MarketLauncher marketLauncher, EditText editText) {
		launcher = marketLauncher;
		text = editText;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Cleared first, so the launcher holds no key dialog whichever branch follows.
		launcher.keyDialog = null;
		if (JNIInterface.getInstance().validateKey(
				text.getEditableText().toString())) {
			launcher.activateLicense();
		} else {
			MarketLauncher.showWrongKeyDialog(launcher);
		}
	}
}
