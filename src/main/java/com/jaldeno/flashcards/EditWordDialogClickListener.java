/*
 * Removes the current word's picture when the dialog button is pressed. A picture stored in the
 * database is deleted through UserSetStore, keyed by the activity's setHash and wordIndex.
 * Otherwise a temporary picture is deleted. The flag of whichever source was removed is cleared.
 * The image view then goes back to the camera placeholder with a border, even when neither flag
 * was set.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.widget.ImageView;

final class EditWordDialogClickListener implements android.content.DialogInterface.OnClickListener
{
  final EditWordActivity activity;

  EditWordDialogClickListener(EditWordActivity editwordactivity)
  {
    activity = editwordactivity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // The database flag is checked first, so when both flags are set only the stored picture is
    // removed.
    if(activity.pictureFromDb)
    {
      UserSetStore store = new UserSetStore(activity.getApplicationContext());
      store.deleteWordWithPicture(activity.setHash, activity.wordIndex);
      activity.pictureFromDb = false;
    } else if(activity.pictureFromTemp)
    {
      activity.deleteTempImage();
      activity.pictureFromTemp = false;      
    }
    ImageView image = (ImageView)activity.findViewById(R.id.imgPicture);
    image.setImageResource(R.drawable.camera);
    image.setBackgroundResource(R.drawable.border);

    
  }
}
