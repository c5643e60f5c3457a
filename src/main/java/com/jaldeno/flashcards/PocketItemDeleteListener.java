/*
 * Dialog button handler bound to one list position at construction; on click it calls startGame
 * with that stored position, ignoring which button was pressed.
 */
package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class PocketItemDeleteListener implements DialogInterface.OnClickListener {
    final PocketActivity activity;
    final int position;

    PocketItemDeleteListener(PocketActivity pocketActivity, int position) {
        activity = pocketActivity;
        this.position = position;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.startGame(position);
    }
}
