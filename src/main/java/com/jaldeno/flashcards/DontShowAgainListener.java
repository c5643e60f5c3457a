/*
 * "Don't show again" button: records the choice in preferences and closes the dialog.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DontShowAgainListener implements DialogInterface.OnClickListener {
    final SharedPreferences.Editor editor;

    DontShowAgainListener(SharedPreferences.Editor editor) {
        super();
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A null editor is allowed. The dialog still closes, but nothing is saved.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.commit();
        }
        dialog.dismiss();
    }
}
