/*
 * Shows a popup inviting the user to visit a web site. Each time it is created, it stores a
 * next-show time 45 days ahead under NEXT_SHOW_DATE in the "preferences" file, then wires two
 * image buttons to listeners. openWebsite and resetNextShowDate are static helpers that take the
 * Popup, and resetNextShowDate stores 0L instead.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageButton;

import java.util.Calendar;

/**
 * Popup inviting the user to visit the web site.
 */
public class Popup extends Activity
{
	/**
	 * Adds 45 calendar days to the current time and returns the result as epoch milliseconds.
	 */
	public static long computeNextShowDate()
	{
		Calendar cld = Calendar.getInstance();
		cld.add(Calendar.DATE, 45);
		return cld.getTime().getTime();
	}

	final void saveNextShowDate(long date)
	{
		SharedPreferences prefs = getSharedPreferences("preferences", Context.MODE_PRIVATE);
		// commit writes the value synchronously before returning.
		prefs.edit().putLong("NEXT_SHOW_DATE", date).commit();
	}

	static void resetNextShowDate(Popup popup)
	{
		popup.saveNextShowDate(0L);
	}

	private void setupButtons()
	{

		ImageButton btnVisit = (ImageButton)findViewById(R.id.btn_visit);
		if (btnVisit != null)
		{
			// Alpha 0 makes the button image fully transparent, but the button still takes clicks.
			btnVisit.setAlpha(0);
			btnVisit.setOnClickListener(new PopupOkListener(this));
		}
		ImageButton btnLater = (ImageButton)findViewById(R.id.btn_later);
		if (btnLater != null)
		{
			btnLater.setAlpha(0);
			btnLater.setOnClickListener(new PopupCloseListener(this));
		}

	}

	static void openWebsite(Popup popup)
	{
		// If no app can handle the view intent, the exception is swallowed and the popup stays
		// open.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.flashcards-vendor.example"));
		try
		{
			popup.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// Reapplies alpha and listeners when the configuration changes without the activity being
		// recreated.
		setupButtons();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

		setContentView(R.layout.popup);

		// Every creation pushes the next-show time 45 days ahead, before any button is pressed.
		saveNextShowDate(computeNextShowDate());
		setupButtons();

	}
}
