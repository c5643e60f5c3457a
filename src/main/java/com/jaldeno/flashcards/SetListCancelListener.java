/*
 * Dialog button handler that cancels the dialog; the set list activity it stores is not used.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SetListCancelListener implements DialogInterface.OnClickListener {
    final SetListActivity activity;

    SetListCancelListener(SetListActivity setListActivity) {
        activity = setListActivity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
