package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class MenuItemClickListener2 implements DialogInterface.OnClickListener {
    final MenuActivity activity;
    final String name;
    final int start;
    final int end;

    MenuItemClickListener2(MenuActivity menuActivity, String name, int start, int end) {
        activity = menuActivity;
        this.name = name;
        this.start = start;
        this.end = end;
    }

    /**
     * Passes the tapped row index along with the name and the start/end range captured when the
     * dialog was built.
     */
    public final void onClick(DialogInterface dialog, int which) {
        MenuActivity.startCategorySet(activity, name, which, start, end);
    }
}
