package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

public class AboutActivity extends Activity {
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		String about = getResources().getText(R.string.jaldeno) + " ";
		switch (AppUtils.flag) {
		case 1: {
			about += getResources().getText(R.string.game_name_flashcards);
			break;
		}
		case 2: {
			about += getResources().getText(R.string.game_name_pockets);
			break;
		}
		case 3: {
			about += getResources().getText(R.string.game_name_spellit);
			break;
		}
		case 4: {
			about += getResources().getText(R.string.game_name_translation_test);
			break;
		}
		case 5: {
			about += getResources().getText(R.string.app_name_fceditor);
			break;
		}
		default:
			break;
		}
		final TextView tv = (TextView) findViewById(R.id.textView1);
		final String copyRightText = (String) getResources().getText(R.string.about_app_copyright);
		try {
			final String versionName =
					getPackageManager().getPackageInfo(
						getApplicationContext().getPackageName(), 0).versionName;
			about += " v" + versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		about += copyRightText;
		// The leading newline moves the text down one line in the view.
		about = "\n" + about;
		tv.setText(about);
	}
}
