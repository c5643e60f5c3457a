/*
 * Confirm handler for deleting one named set: it removes the set through a new UserSetStore on the
 * application context, then calls loadSets to refresh the list.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class SetListDeleteListener implements DialogInterface.OnClickListener {
    final SetListActivity activity;
    final String name;

    SetListDeleteListener(SetListActivity setListActivity, String name) {
        activity = setListActivity;
        this.name = name;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new UserSetStore(activity.getApplicationContext()).deleteSet(name);
        activity.loadSets();
    }
}
