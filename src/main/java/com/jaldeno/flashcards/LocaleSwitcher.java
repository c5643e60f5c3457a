/*
 * Tells the input method which keyboard locale a text view should use. sendLocale acts only when
 * the held view is a TextView: it clears the text's meta-key state, simulates an Alt press and
 * release when the alternate-layout flag is set on a device reporting a bilingual keyboard, and
 * then sends a private command carrying the Alt flag and locale to the input method manager.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class LocaleSwitcher {

    private Activity activity;
    private View view;

    private static String cachedProperty = null;
    private static boolean bilingual = false;

    public LocaleSwitcher(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Reads the system property by reflection and caches it in statics; only the value "1" counts
     * as bilingual. If the lookup throws, cachedProperty stays null, so the next call tries again
     * and false is returned meanwhile.
     */
    private static boolean isBilingual() {
        if (cachedProperty == null) {
            try {
                Class systemProperties = Class.forName("android.os.SystemProperties");
                cachedProperty = (String)systemProperties.getMethod("get", String.class, String.class)
                    .invoke(systemProperties, "ro.product.keyboard.bilingual", "unknown");
                bilingual = cachedProperty.equals("1");
            } catch (Exception e) {
            }
        }
        return bilingual;
    }

    public final void sendLocale(int flags, String locale) {
        if (view instanceof TextView) {
            KeyEvent altDownEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ALT_LEFT);
            KeyEvent altUpEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ALT_LEFT);

            TextView textView = (TextView)view;
            CharSequence text = textView.getText();

            if (text instanceof Spannable) {
                Spannable spannable = (Spannable)text;
                MetaKeyKeyListener.resetMetaState(spannable);

                // 0x200 marks the alternate (ALT) layout of the language
                if ((flags & 0x200) != 0) {
                    if (isBilingual()) {
                        view.requestFocus();
                        view.onKeyDown(KeyEvent.KEYCODE_ALT_LEFT, altDownEvent);
                        view.onKeyUp(KeyEvent.KEYCODE_ALT_LEFT, altUpEvent);
                    }
                }
            }

            InputMethodManager imManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            Bundle extras = new Bundle();
            // The ALT extra is 1 when bit 0x200 of flags is set, else 0; the command's action
            // string is this object's toString.
            extras.putLong("ALT", (flags & 0x200) != 0 ? 1 : 0);
            extras.putString("Locale", locale);
            imManager.sendAppPrivateCommand(view, this.toString(), extras);
        }
    }
}
