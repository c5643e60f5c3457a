/*
 * Dialog button handler that throws away the pending photo and puts the camera placeholder back.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.widget.ImageView;

final class AddNewWordPictureResetListener implements DialogInterface.OnClickListener {
    final AddNewWordActivity activity;

    AddNewWordPictureResetListener(AddNewWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        this.activity.deleteTempImage();
        // Cleared so the activity no longer treats the word as having a picture.
        this.activity.hasImage = false;
        ImageView image = (ImageView)this.activity.findViewById(R.id.imgPicture);
        // Shows the camera drawable with a border again, the same look as before a photo was
        // taken.
        image.setImageResource(R.drawable.camera);
        image.setBackgroundResource(R.drawable.border);
    }
}
