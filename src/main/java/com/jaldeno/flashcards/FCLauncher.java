/*
 * Startup entry that makes sure the user-set tables exist, opens MenuActivity with GAME_MODE 1,
 * and finishes itself so it leaves the back stack.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FCLauncher extends Activity {
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		

		UserSetStore store = new UserSetStore(this);
		store.createTables();
		
		Intent intent = new Intent();
		intent.setClass(this, MenuActivity.class);
        intent.putExtra("GAME_MODE", 1);
		startActivity(intent);
		
        finish();
	}

}
