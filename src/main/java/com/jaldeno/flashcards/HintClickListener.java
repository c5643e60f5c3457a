package com.jaldeno.flashcards;

import android.view.View;

final class HintClickListener implements View.OnClickListener {

	final FCGameActivity	activity;

	HintClickListener(FCGameActivity fcGameActivity) {
		activity = fcGameActivity;
	}

	/**
	 * Every click delegates to onPictureClick; the clicked view is ignored.
	 */
	public final void onClick(View v) {
		FCGameActivity.onPictureClick(activity);
	}
}
