/*
 * Creates the UserSetStore tables, then opens the set menu in game mode 2 and finishes itself, so
 * this launcher does not stay on the back stack.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PKLauncher extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new UserSetStore(this).createTables();
        Intent i = new Intent();
        i.setClass(this, MenuActivity.class);
        i.putExtra("GAME_MODE", 2);
        this.startActivity(i);
        finish();
    }
}
