/*
 * Turns a tap on a launcher row into an Intent that the launcher then starts. Rows 0 to 3 open
 * MenuActivity with a game mode, and row 4 opens SetListActivity.
 */
package com.jaldeno.flashcards;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class LauncherItemClickListener implements AdapterView.OnItemClickListener {

	final MarketLauncher	launcher;

	LauncherItemClickListener(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	public final void onItemClick(final AdapterView adapterview,
			final View view, final int position, final long id) {
		final Intent intent = new Intent();
		// Positions follow the launcher menu order; the last item opens the editor.
		switch (position) {
		// GAME_MODE is always the position plus one, so row 0 sends 1 and row 3 sends 4.
		case 0:
			intent.setClass(launcher, MenuActivity.class);
			intent.putExtra("GAME_MODE", 1);
			break;
		case 1:
			intent.setClass(launcher, MenuActivity.class);
			intent.putExtra("GAME_MODE", 2);
			break;
		case 2:
			intent.setClass(launcher, MenuActivity.class);
			intent.putExtra("GAME_MODE", 3);
			break;
		case 3:
			intent.setClass(launcher, MenuActivity.class);
			intent.putExtra("GAME_MODE", 4);
			break;
		case 4:
			intent.setClass(launcher, SetListActivity.class);
			break;
		// Positions outside 0 to 4 leave the intent with no target class. LauncherMenuAdapter
		// supplies exactly five rows, positions 0 to 4.
		default:
			break;
		}
		launcher.startActivity(intent);
	}
}
