/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button was pressed.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class CancelDialogClickListener implements android.content.DialogInterface.OnClickListener
{
  final EditWordActivity activity;

  CancelDialogClickListener(EditWordActivity editwordactivity)
  {
    activity = editwordactivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    
  }
}
