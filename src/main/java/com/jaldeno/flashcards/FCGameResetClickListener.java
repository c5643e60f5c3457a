/*
 * Starts the game over from a dialog button. Statistics are reset before getNextWordIndex(-1)
 * picks the first word, and all four display flags are cleared. The checkboxes are rebuilt from
 * that cleared state; the picture one is rebuilt only when a camera exists. Only then are the
 * source, the target and the words-left count redrawn.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class FCGameResetClickListener implements android.content.DialogInterface.OnClickListener
{
  final FCGameActivity activity;

  FCGameResetClickListener(FCGameActivity fcgameactivity)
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
