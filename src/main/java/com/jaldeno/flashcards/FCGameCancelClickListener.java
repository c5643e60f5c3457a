/*
 * Dialog button handler that cancels its dialog whichever button was pressed, leaving the game
 * activity's state as it was.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class FCGameCancelClickListener implements android.content.DialogInterface.OnClickListener
{
  final FCGameActivity activity;

  FCGameCancelClickListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
   
  }
}
