/*
 * Moves the flashcard game to the next word. It clears the finished word from the statistics
 * bitmask, reads the display checkboxes and asks for the next index. It then either shows the
 * finished dialog or refreshes every view.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.CheckBox;

final class GameNextClickListener implements View.OnClickListener {

	final FCGameActivity	activity;

	GameNextClickListener(FCGameActivity fcGameActivity) {
		activity = fcGameActivity;
	}

	public final void onClick(final View v) {
		// Skipped while no word is shown yet. With index 2 and statistics[0] of 7, subtracting 1
		// << 2 gives 3, which clears that word's bit.
		if (activity.currentIndex != -1) {
			activity.statistics[0] -= 1 << activity.currentIndex;
		}
		// Read before the views refresh, so the next word's translation starts shown or hidden
		// according to the checkbox.
		activity.targetRevealed = ((CheckBox) activity
				.findViewById(R.id.checkboxShowTran)).isChecked();
		activity.currentIndex = activity
				.getNextWordIndex(activity.currentIndex);
		// -1 from getNextWordIndex means no word is left, so the set is finished.
		if (activity.currentIndex == -1) {
			FCGameActivity.showSetFinishedDialog(activity);
		} else {
			activity.updateSourceView();
			activity.updateTargetView();
			activity.updateWordsLeft();
			// The picture checkbox is read, and a picture loaded, only on devices with a camera.
			if (AppUtils.hasCamera(activity.getApplicationContext())) {
				activity.pictureVisible = ((CheckBox) activity
						.findViewById(R.id.checkboxShowPic)).isChecked();
				activity.loadPicture();
			}
		}
	}
}
