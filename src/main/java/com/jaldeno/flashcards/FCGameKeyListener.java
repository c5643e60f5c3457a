package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class FCGameKeyListener implements android.content.DialogInterface.OnKeyListener
{
  final FCGameActivity activity;

  FCGameKeyListener(FCGameActivity fcgameactivity)
  {
    activity = fcgameactivity;
  }

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    // Consumes only the search key in the dialog. Every other key gets default handling.
    return (keyCode == KeyEvent.KEYCODE_SEARCH);
  }
}
