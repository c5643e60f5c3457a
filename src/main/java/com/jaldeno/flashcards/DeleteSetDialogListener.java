/*
 * Deletes the current word's picture and then reloads the picture view. The intent's SETID extra
 * chooses how the picture is removed.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

import java.io.File;

final class DeleteSetDialogListener implements DialogInterface.OnClickListener {

	final FCGameActivity	activity;

	DeleteSetDialogListener(FCGameActivity fcGameActivity) {
		activity = fcGameActivity;
	}

	public final void onClick(DialogInterface dialog, int id) {
		// Any SETID other than -1 deletes the single file at getImagePath. A SETID of -1 looks up
		// the set hash from the FILENAME extra and passes it, with currentIndex, to
		// deleteWordWithPicture. The intent must carry extras.
		if (activity.getIntent().getExtras().getInt("SETID") != -1) {
			File file = new File(activity.getImagePath());
			file.delete();
		} else {
			final UserSetStore store = new UserSetStore(
					activity.getApplicationContext());
			final String setHash = store.getSetHash(activity.getIntent()
					.getExtras().getString("FILENAME"));
			store.deleteWordWithPicture(setHash, activity.currentIndex);
		}
		// Runs after either branch, so the view shows the result of the deletion.
		activity.loadPicture();
	}
}
