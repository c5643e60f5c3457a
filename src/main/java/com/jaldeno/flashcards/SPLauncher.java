/*
 * Makes sure the user-set tables exist, then opens the menu with GAME_MODE 3 and finishes itself.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SPLauncher extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		UserSetStore userSet = new UserSetStore(this);
		userSet.createTables();
		
		Intent menuActivity = new Intent();
		menuActivity.setClass(this, MenuActivity.class);
		menuActivity.putExtra("GAME_MODE", 3);
		this.startActivity(menuActivity);
		finish();
	}
}
