/*
 * Shows four pockets of cards for one set, and counts how many cards each one holds. Each pocket
 * is stored as a bitmask in gameStat, where bit i marks item i. The masks come from the intent on
 * creation, are reloaded from storage on every resume, and are saved on back or reset. A setId of
 * -1 selects a user set whose items arrive as GAME_SOURCE extras; any other value reads a set
 * file. A pocket tap goes through selectPocket to startGame, which hands the masks and the chosen
 * pocket to PKGameActivity.
 */
package com.jaldeno.flashcards;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.Locale;

public class PocketActivity extends Activity
{
	/**
	 * Set file or user set name, also the key under which stats are loaded and saved.
	 */
	String fileName;
	int category;
	/**
	 * -1 marks a user set; otherwise the set index, which the title shows 1-based.
	 */
	int setId;
	int totalSets;
	/**
	 * One mask per pocket. It is replaced by the intent array in onCreate and by stored stats in
	 * onResume.
	 */
	int[] gameStat = new int[4];
	/**
	 * Counts set bits among the first count items, where count is the item total from the set file
	 * or the GAME_SOURCE length. Example: with 4 items, mask 0b1011 gives 3.
	 */
	final int countInPocket(final int index)
	{
		int c = 0;
		int count = -1;
		if (setId != -1)
			count = SetFileUtils.readItemKind(getAssets(), fileName, AppUtils.getDataFolderPath(), setId);
		else
			count = getIntent().getExtras().getStringArray("GAME_SOURCE").length;
		for (int i = 0; i < count; i++)
			if (((1 << i) & gameStat[index]) != 0)
				c++;
		return c;
	}
	/**
	 * Runs from onResume after the reload, so the four labels show the stored counts.
	 */
	final void bindPocketViews()
	{
		TextView textPocket = (TextView)findViewById(R.id.textPocket1);
		textPocket.setText(pocketCountText(0));
		textPocket.setOnClickListener(new PocketMode0Listener(this));
		textPocket = (TextView)findViewById(R.id.textPocket2);
		textPocket.setText(pocketCountText(1));
		textPocket.setOnClickListener(new PocketMode1Listener(this));
		textPocket = (TextView)findViewById(R.id.textPocket3);
		textPocket.setText(pocketCountText(2));
		textPocket.setOnClickListener(new PocketMode2Listener(this));
		textPocket = (TextView)findViewById(R.id.textPocket4);
		textPocket.setText(pocketCountText(3));
		textPocket.setOnClickListener(new PocketMode3Listener(this));
	}
	// Opens the chosen pocket; if a lower pocket still holds cards, asks whether to start there instead.
	static void selectPocket(PocketActivity activity, int pocket)
	{
		// A tap on an empty pocket does nothing.
		if (activity.countInPocket(pocket) != 0)
		{
			int lowermost = activity.findFirstNonEmptyPocket();
			// A non-zero count means this pocket's mask is non-zero, so lowermost lies between 0
			// and pocket and is never -1 here.
			if (lowermost < pocket)
			{
				AlertDialog.Builder adb = new AlertDialog.Builder(activity);
				adb.setMessage(R.string.lowermost);
				adb.setPositiveButton(R.string.yes, new PocketItemDeleteListener(activity, lowermost));
				adb.setNegativeButton(R.string.no, new PocketItemRemoveListener(activity, pocket));
				// The dialog can't be dismissed, so one of the two buttons must be chosen.
				adb.setCancelable(false);
				adb.show();
			}
			else
				activity.startGame(pocket);
		}
	}
	private String pocketCountText(final int index)
	{
		return Integer.toString(countInPocket(index));
	}
	final void resetStats()
	{
		int count = -1;
		if (setId != -1)
			count = SetFileUtils.readItemKind(getAssets(), fileName, AppUtils.getDataFolderPath(), setId);
		else
			count = getIntent().getExtras().getStringArray("GAME_SOURCE").length;
		// Empties all pockets, then puts every item in pocket 0. With 3 items, gameStat[0] becomes
		// 1+2+4 = 7, and the result is saved at once.
		for (int i= 0; i < 4; i++)
			gameStat[i] = 0;
		for (int i = 0; i < count; i++)
			gameStat[0] += 1 << i;
		saveStats();
	}

	final void saveStats()
	{
		if (setId != -1)
			SetFileUtils.saveStats(getApplicationContext(), fileName, setId, gameStat);
		else
		{
			UserSetStore ul = new UserSetStore(this);
			ul.setStats(fileName, 2, gameStat);
		}
	}
	final void startGame(final int curPocket)
	{
		Intent intent = new Intent();
		String[] gameSource;
		String[] gameTarget;
		int gamePos[];
		intent.setClass(this, PKGameActivity.class);
		intent.putExtra("FILENAME", fileName);
		intent.putExtra("SETID", setId);
		// Bundled sets add only the category, while user sets forward the source, target and
		// position arrays from this activity's intent.
		intent.putExtra("GAME_STAT", gameStat);
		if (setId != -1)
		{
			intent.putExtra("CATEGORY", category);
		}
		else
		{
			gameSource = getIntent().getExtras().getStringArray("GAME_SOURCE");
			gameTarget = getIntent().getExtras().getStringArray("GAME_TARGET");
			gamePos = getIntent().getExtras().getIntArray("GAME_POS");
			intent.putExtra("GAME_SOURCE", gameSource);
			intent.putExtra("GAME_TARGET", gameTarget);
			intent.putExtra("GAME_POS", gamePos);
		}
		intent.putExtra("CUR_POCKET", curPocket);
		startActivity(intent);
	}
	/**
	 * Returns the lowest pocket with any bit set, or -1 when all four are 0. For example,
	 * {0,5,0,2} gives 1.
	 */
	final int findFirstNonEmptyPocket()
	{
		for (int i = 0; i < 4; i++)
			if (gameStat[i] != 0)
				return i;
		return -1;
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select);
		fileName = getIntent().getExtras().getString("FILENAME");
		setId = getIntent().getExtras().getInt("SETID");
		if (setId != -1)
		{
			category = getIntent().getExtras().getInt("CATEGORY");
			// For setId 0 this gives "<category>: <set> 1". Locale.US keeps the number in Western
			// digits.
			setTitle(String.format(Locale.US, "%s: %s %d", getResources().getString(AppUtils.categoryResIds[category]), getResources().getString(R.string.set), setId+1));
		}
		else
			setTitle(fileName);
		totalSets = getIntent().getExtras().getInt("TOTAL_SETS");
		gameStat = getIntent().getExtras().getIntArray("GAME_STAT");
		// An array of all -1 means no stats were recorded yet, so every item starts in pocket 0.
		if ((gameStat[0] == -1) && (gameStat[1] == -1) && (gameStat[2] == -1) && (gameStat[3] == -1))
			resetStats();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		if(AppConfig.store == Store.LUX)
			getMenuInflater().inflate(R.menu.pocketmenu, menu);
		else
			getMenuInflater().inflate(R.menu.pocketmenu_market, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
			case KeyEvent.KEYCODE_BACK:
				// Stats are saved before finishing. Other keys return false without calling super.
				saveStats();
				finish();
				return true;
		}
		return false;
	}
	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		if (item.getItemId() == R.id.menu_about)
			startActivity(new Intent(this, AboutActivity.class));
		else if (item.getItemId() == R.id.menu_settings)
			startActivity(new Intent(this, SettingsActivity.class));
		else if (item.getItemId() == R.id.menu_reset)
		{
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setTitle(getResources().getString(R.string.reset_statistics));
			adb.setMessage(R.string.are_you_sure);
			adb.setPositiveButton(R.string.yes, new PocketResetListener(this));
			adb.setNegativeButton(R.string.no, new PocketCancelListener(this));
			adb.setCancelable(true);
			adb.show();
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// Reloads the stored masks on every resume, so the counts reflect anything saved while
		// this screen was hidden.
		if (setId != -1)
			gameStat = SetFileUtils.loadStats(getApplicationContext(), fileName, setId, totalSets);
		else
		{
			UserSetStore ul = new UserSetStore(this);
			gameStat = ul.getStats(fileName, 2);
		}
		bindPocketViews();
		// With every pocket empty the set is finished. The dialog can't be cancelled, and key
		// presses go to PocketKeyListener.
		if (findFirstNonEmptyPocket() == -1)
		{
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setTitle(getTitle());
			adb.setMessage(getResources().getString(R.string.current_set_finished) + "\n" + getResources().getString(R.string.start_over));
			adb.setPositiveButton(R.string.yes, new PocketRestartListener(this));
			adb.setNegativeButton(R.string.no, new PocketExitListener(this));
			adb.setOnKeyListener(new PocketKeyListener(this));
			adb.setCancelable(false);
			adb.show();
		}
	}
}
