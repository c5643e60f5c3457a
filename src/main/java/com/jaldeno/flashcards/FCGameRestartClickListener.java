/*
 * Restarts the game from a dialog button. The statistics are reset first so that
 * getNextWordIndex(-1) starts from a full set. The reveal and picture flags are cleared before the
 * checkboxes are set up again (the picture one only on camera devices). The views and the
 * remaining-word count are redrawn last.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class FCGameRestartClickListener implements android.content.DialogInterface.OnClickListener
{
  final FCGameActivity activity;

  FCGameRestartClickListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    activity.resetStatistics();
    activity.currentIndex = activity.getNextWordIndex(-1);
    activity.targetRevealed = false;
    activity.pictureVisible = false;
    activity.translationShown = false;
    activity.showPictureChecked = false;
    activity.setupTranslationCheckbox();
    if(AppUtils.hasCamera(activity.getApplicationContext()))
    {
      activity.setupPictureCheckbox();
    }
    activity.updateSourceView();
    activity.updateTargetView();
    activity.updateWordsLeft();
  }
}
