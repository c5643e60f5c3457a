/*
 * Entry activity that calls createTables on the user-set store, then starts SetListActivity and
 * finishes itself.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

//-----------------------------------------------------------------------
public class EditorLauncher extends Activity {
    //--------------------------------------------------------------------------
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        UserSetStore db = new UserSetStore(this);
        db.createTables();

        Intent intent = new Intent();
        intent.setClass(this, SetListActivity.class);
        startActivity(intent);
        // Finishing keeps this launcher off the back stack, so Back from the set list does not
        // return here.
        finish();
    }
}
