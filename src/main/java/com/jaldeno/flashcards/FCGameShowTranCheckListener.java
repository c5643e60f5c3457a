/*
 * Copies the translation checkbox state into targetRevealed and translationShown, then redraws the
 * target view so the current card reflects the choice immediately.
 */
package com.jaldeno.flashcards;

import android.widget.CompoundButton;

final class FCGameShowTranCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
  final FCGameActivity activity;

  FCGameShowTranCheckListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    activity.targetRevealed = isChecked;
    activity.translationShown = isChecked;
    activity.updateTargetView();
  }
}
