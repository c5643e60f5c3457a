/*
 * Copies the selected spinner position into the activity's partOfSpeech, so the spinner's item
 * order decides the stored code. When nothing is selected, the last value is kept.
 */
package com.jaldeno.flashcards;

import android.view.View;
import android.widget.AdapterView;

final class EditWordSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener
{
  final EditWordActivity activity;

  EditWordSpinnerListener(EditWordActivity editwordactivity)
  {
    activity = editwordactivity;
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id)
  {
    activity.partOfSpeech = position;
   
  }

  @Override
  public final void onNothingSelected(AdapterView spinner)
  {
    
  }
}
