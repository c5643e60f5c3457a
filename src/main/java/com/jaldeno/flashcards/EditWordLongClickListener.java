/*
 * Turns a long press into the activity's delete-image confirmation, returning true so the long
 * click is consumed.
 */
package com.jaldeno.flashcards;

import android.view.View;

final class EditWordLongClickListener implements android.view.View.OnLongClickListener
{
  final EditWordActivity activity;

  EditWordLongClickListener(EditWordActivity editwordactivity)
  {
    activity = editwordactivity;
  }

  @Override
  public final boolean onLongClick(View v)
  {
    activity.confirmDeleteImage();
    return true;
  }
}
