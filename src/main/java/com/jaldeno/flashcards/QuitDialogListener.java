/*
 * Quit button of the unlicensed dialog. It reaches the launcher through its owning
 * UnlicensedDialogRunnable and finishes that activity.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class QuitDialogListener implements DialogInterface.OnClickListener {

	final UnlicensedDialogRunnable owner;

    QuitDialogListener(UnlicensedDialogRunnable unlicenseddialogrunnable)
    {
        owner = unlicenseddialogrunnable;
    }

	public final void onClick(DialogInterface dialog, int which) {
		owner.launcher.finish();
	}
}
