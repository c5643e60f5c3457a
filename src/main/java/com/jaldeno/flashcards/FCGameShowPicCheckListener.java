/*
 * Copies the picture checkbox state into both pictureVisible and showPictureChecked, then reloads
 * the picture at once so the toggle affects the current card.
 */
package com.jaldeno.flashcards;

import android.widget.CompoundButton;

final class FCGameShowPicCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
  final FCGameActivity activity;

  FCGameShowPicCheckListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    activity.pictureVisible = isChecked;
    activity.showPictureChecked = isChecked;
    activity.loadPicture();
   
  }
}
