/*
 * Form for creating a user word set or renaming an existing one. onCreate starts from the language
 * pair saved in preferences. When the intent carries a set name, it switches to edit mode, takes
 * that set's stored languages and shows the name without its 7-character suffix. saveSet sends the
 * trimmed name to UserSetStore; a result of -1 keeps the form open with a toast, and any other
 * result closes it. The NUM and ENTER keys swap languages and save.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Locale;

public class AddNewSetActivity extends Activity {
	/**
	 * Set once in onCreate when an existing set is passed in; it locks the language pair.
	 */
	private boolean editMode = false;
	// full file name
	private String setName = "";
	// language indices
	private int sourceLang = 0, targetLang = 0;

	final void swapLanguages() {
		// An existing set keeps its languages, so the swap is ignored in edit mode.
		if (!editMode) {
			int t;
			t = sourceLang;
			sourceLang = targetLang;
			targetLang = t;
			loadFlagImages();
		}
	}

	/**
	 * Shows the flag images of the source and target languages.
	 */
	private void loadFlagImages() {
		try {
			final AssetManager am = getAssets();
			ImageView src = (ImageView) findViewById(R.id.btnSource);
			// Each flag asset is named by language index, so index 5 opens "5.gif"; if the source
			// image fails to open, the target image is not set either.
			Bitmap b = BitmapFactory.decodeStream(am.open(String.format(Locale.US, "%d.gif", sourceLang)));
			src.setImageBitmap(b);
			src = (ImageView) findViewById(R.id.btnTarget);
			b = BitmapFactory.decodeStream(am.open(String.format(Locale.US, "%d.gif", targetLang)));
			src.setImageBitmap(b);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	final void saveSet() {
		final EditText et = (EditText) findViewById(R.id.etSetName);
		final String name = et.getText().toString().trim();
		// A blank or whitespace-only name does nothing and shows no message.
		if (name.length() > 0) {
			final UserSetStore usStore = new UserSetStore(this);
			// In edit mode setName holds the name as shown, without its suffix; -1 from either
			// call means the name was rejected.
			final long res =
					editMode
						? usStore.renameSet(setName, name, sourceLang, targetLang)
						: usStore.insertSet(name, sourceLang, targetLang);
			if (res == -1) {
				final Toast toastS =
						Toast.makeText(this, getResources().getString(R.string.invalid_set_name), Toast.LENGTH_SHORT);
				toastS.show();
				et.requestFocus();
			} else {
				finish();
			}
		}
	}

	protected void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.add_new_set);
		// Label
		final TextView label = (TextView) findViewById(R.id.tvLabel);
		label.setText(R.string.set_name);
		// Create
		final Button addBtn = (Button) findViewById(R.id.btnCreate);
		addBtn.setOnClickListener(new AddNewSetClickListener(this));

		// load preferences
		AppUtils.loadLanguages(this, getSharedPreferences("preferences",
			MODE_PRIVATE));

		sourceLang = AppUtils.getSrcLang();
		targetLang = AppUtils.getTrgLang();

		Intent intent = getIntent();
		// Any extras at all switch the form into edit mode.
		if ((intent != null) && (intent.getExtras() != null)) {
			// init name;
			setName = intent.getExtras().getString("SETNAME");
			editMode = true;
			UserSetStore store = new UserSetStore(this);
			// Both languages are looked up with the full stored name before the suffix is cut; a
			// 14-character name keeps its first 7 characters.
			sourceLang = store.getSourceLang(setName);
			targetLang = store.getTargetLang(setName);
			// strip the 7-character file suffix
			setName = setName.substring(0, setName.length() - 7);
		}

		// flag and direction buttons
		final ImageView img1 = (ImageView) findViewById(R.id.btnSource);
		img1.setOnClickListener(new AddNewSetClickListener2(this));
		final ImageView img2 = (ImageView) findViewById(R.id.btnTarget);
		img2.setOnClickListener(new AddNewSetSaveListener(this));
		final ImageView img3 = (ImageView) findViewById(R.id.btnDirection);
		img3.setOnClickListener(new AddNewSetConfirmListener(this));

		loadFlagImages();

		final EditText et = (EditText) findViewById(R.id.etSetName);
		et.setText(setName);
		et.requestFocus();
	}

	/**
	 * NUM swaps the languages and ENTER saves; other keys get the default handling.
	 */
	public boolean onKeyUp(final int keyCode, final KeyEvent msg) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_NUM:
			swapLanguages();
			return true;
		case KeyEvent.KEYCODE_ENTER:
			saveSet();
			return true;
		default:
			break;
		}
		return super.onKeyUp(keyCode, msg);
	}
}
