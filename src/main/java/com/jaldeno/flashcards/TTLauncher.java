/*
 * Creates the UserSetStore tables, then opens MenuActivity with GAME_MODE 4 and finishes, so this
 * activity does not stay on the back stack.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TTLauncher extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    new UserSetStore(this).createTables();
    Intent loadActivity = new Intent();
    loadActivity.setClass(this, MenuActivity.class);
    loadActivity.putExtra("GAME_MODE", 4);
    startActivity(loadActivity);
    finish();
  }
}
