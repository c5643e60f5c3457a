/*
 * Shows the unlicensed dialog with a buy button and a quit button. It passes itself to both
 * listeners, and QuitDialogListener reaches the launcher through this object's launcher field.
 */
package com.jaldeno.flashcards;

import android.app.AlertDialog;

final class UnlicensedDialogRunnable implements Runnable {

	final MarketLauncher launcher;
    
    UnlicensedDialogRunnable(MarketLauncher marketLauncher)
    {
        launcher = marketLauncher;
    }

	public final void run() {
		new AlertDialog.Builder(launcher).setTitle(R.string.unlicensed_dialog_title).setMessage(R.string.unlicensed_dialog_body).setPositiveButton(R.string.buy_button, new BuyDialogListener(this)).setNegativeButton(R.string.quit_button, new QuitDialogListener(this)).create().show();
	}
}
