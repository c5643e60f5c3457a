/*
 * Binds a click on any view to its EditWordActivity. The activity is fixed at construction, and
 * the clicked view is not read.
 */
package com.jaldeno.flashcards;

import android.view.View;

/**
 * Click handler that forwards to EditWordActivity.takePicture.
 */
final class EditWordClickListener implements android.view.View.OnClickListener
{
  final EditWordActivity activity;

  EditWordClickListener(EditWordActivity editwordactivity)
  {
    activity = editwordactivity;
  }

  @Override
  public final void onClick(View v)
  {   
   activity.takePicture();
  }
}
