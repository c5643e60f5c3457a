/*
 * A long click calls confirmDeleteImage on the game activity and returns true, so no ordinary
 * click follows.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class OptionsLongClickListener implements View.OnLongClickListener {

	final FCGameActivity	activity;

	OptionsLongClickListener(FCGameActivity fcGameActivity) {
		activity = fcGameActivity;
	}

	public final boolean onLongClick(View v) {
		FCGameActivity.confirmDeleteImage(activity);
		return true;
	}
}
