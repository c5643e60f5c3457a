/*
 * A click shows or hides the current translation, but only while the show-translation checkbox is
 * clear; while that checkbox is checked, the click changes nothing.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.CheckBox;

final class ShowTranslationClickListener implements View.OnClickListener {

	final FCGameActivity	activity;

	ShowTranslationClickListener(FCGameActivity fcGameActivity) {
		activity = fcGameActivity;
	}

	public final void onClick(View v) {
		if (!((CheckBox) activity.findViewById(R.id.checkboxShowTran))
				.isChecked()) {
			activity.targetRevealed = !activity.targetRevealed;
			activity.updateTargetView();
		}
	}
}
