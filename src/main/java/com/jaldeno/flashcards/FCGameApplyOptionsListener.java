/*
 * Applies the chosen options when clicked. The translation checkbox is read into targetRevealed,
 * and currentIndex moves on through getNextWordIndex. Then the source and target views are
 * redrawn. The picture checkbox is read and the picture reloaded only when AppUtils.hasCamera is
 * true; otherwise pictureVisible keeps its old value.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.CheckBox;

final class FCGameApplyOptionsListener implements android.view.View.OnClickListener
{
  final FCGameActivity activity;

  FCGameApplyOptionsListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final void onClick(View v)
  {
    CheckBox tranBox = (CheckBox)activity.findViewById(R.id.checkboxShowTran);
    activity.targetRevealed = tranBox.isChecked();
    activity.currentIndex = activity.getNextWordIndex(activity.currentIndex);
    activity.updateSourceView();
    activity.updateTargetView();
    if(AppUtils.hasCamera(activity.getApplicationContext()))
    {
      CheckBox picBox = (CheckBox)activity.findViewById(R.id.checkboxShowPic);
      activity.pictureVisible = picBox.isChecked();
      activity.loadPicture();     
    }
  }
}
