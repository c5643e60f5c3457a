/*
 * Closes the dialog through cancel, which also runs any cancel listener set on that dialog.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class CancelDialogListener3 implements DialogInterface.OnClickListener {
    final AddNewWordActivity activity;

    CancelDialogListener3(AddNewWordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
