package com.jaldeno.flashcards;

import android.content.DialogInterface;

final class MenuItemClickListener2 implements DialogInterface.OnClickListener {
    final MenuActivity activity;
    final String name;
    final int category;
    final int setCount;

    MenuItemClickListener2(MenuActivity menuActivity, String name, int category, int setCount) {
        activity = menuActivity;
        this.name = name;
        this.category = category;
        this.setCount = setCount;
    }

    /**
     * Passes the tapped row index along with the name, category and set count captured when the
     * dialog was built.
     */
    public final void onClick(DialogInterface dialog, int which) {
        MenuActivity.startCategorySet(activity, name, which, category, setCount);
    }
}
