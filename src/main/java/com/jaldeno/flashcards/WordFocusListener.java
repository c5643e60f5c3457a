/*
 * When the watched view gains focus, this listener focuses the stored input and sends the editor's
 * current target-language ISO code, lowercased, through a new LocaleSwitcher for that input.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import java.util.Locale;

final class WordFocusListener implements View.OnFocusChangeListener {
	final Activity activity;
	final EditWordActivity editor;
	final EditText input;
	
	/**
	 * The editor's trgLang is read on each focus gain, not here, so later language changes are
	 * picked up.
	 */
	WordFocusListener(EditWordActivity editor, EditText input, Activity activity) {
		this.editor = editor;
		this.input = input;
		this.activity = activity;
	}
	
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    	// Losing focus does nothing.
    	if (hasFocus) {
    		input.requestFocus();
    		// A fresh switcher is built on every focus gain.
    		LocaleSwitcher ls = new LocaleSwitcher(activity, input);
    		// mode 512 for target languages flagged by AppUtils, mode 0 otherwise
    		if (AppUtils.usesNonLatinScript(editor.trgLang))
    			ls.sendLocale(512, 
    					Language.isoCodeOf(editor.trgLang).toLowerCase(Locale.US));
    		else
    			ls.sendLocale(0, 
    					Language.isoCodeOf(editor.trgLang).toLowerCase(Locale.US));
    	}
    }
}
