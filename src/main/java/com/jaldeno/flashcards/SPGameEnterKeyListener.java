/*
 * Key listener that makes Enter check the current answer.
 */
package com.jaldeno.flashcards;

import android.view.KeyEvent;
import android.view.View;

final class SPGameEnterKeyListener implements View.OnKeyListener {
    final SPGameActivity activity;

    SPGameEnterKeyListener(SPGameActivity spGameActivity) {
        activity = spGameActivity;
    }

    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // checkAnswer runs once, on key up; both down and up return true so Enter is consumed,
            // while other keys return false.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                activity.checkAnswer();
            }
            return true;
        } else {
            return false;
        }
    }
}
