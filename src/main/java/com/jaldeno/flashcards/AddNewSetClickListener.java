/*
 * Sends every click on the view it is attached to to AddNewSetActivity.saveSet. The view argument
 * is not read.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class AddNewSetClickListener implements android.view.View.OnClickListener
{
  final AddNewSetActivity activity;

  AddNewSetClickListener(AddNewSetActivity addnewsetactivity)
  {
    activity = addnewsetactivity;
  }

  @Override
  public final void onClick(View v)
  {
    activity.saveSet();
    
  }
}
