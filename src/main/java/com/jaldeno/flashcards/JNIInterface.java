/*
 * Wraps native code: loading the class loads three native libraries, and one lazily created
 * instance exposes AMR decoding and key checking. An activation flag is kept as the boolean val in
 * the private preferences store.
 */
package com.jaldeno.flashcards;

import android.content.Context;
import android.content.SharedPreferences;

public class JNIInterface {
    
    private static JNIInterface instance = null;

    // JNI method
    public native short[] genAMR(byte[] cmp);
    private native boolean checkKey(String regid);    

    private JNIInterface() {
    }

    static {
        // Runs once, when the class is first used, before any native method can be called.
        System.loadLibrary("amr");
        System.loadLibrary("regcheck");
        System.loadLibrary("flashcards-jni");
    }
    
    public static final JNIInterface getInstance() {
        if (instance == null) {
            instance = new JNIInterface();
        }
        return instance;
    }
    
    public static boolean isActivated(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Defaults to false until markActivated has run on this device.
        boolean val = prefs.getBoolean("val", false);
        return val;
    }
    
    public static void markActivated(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("val", true);
        // commit writes synchronously, so the flag is stored before the method returns.
        edit.commit();
    }
    
    public final boolean validateKey(String key) {
    	return checkKey(key);
    }
    
}
