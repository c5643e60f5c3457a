/*
 * On the dialog button, passes control entirely to the activity's saveProgressAndFinish. The
 * dialog and the button index are not read.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class FCGameRefreshClickListener implements android.content.DialogInterface.OnClickListener
{
  final FCGameActivity activity;

  FCGameRefreshClickListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    activity.saveProgressAndFinish();   
  }
}
