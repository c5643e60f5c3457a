/*
 * Supplies the launcher's five menu rows, each an icon and a label fixed at construction. The row
 * order matches the positions LauncherItemClickListener acts on, so reordering the arrays changes
 * which screen a row opens.
 */
package com.jaldeno.flashcards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class LauncherMenuAdapter extends BaseAdapter {

	final MarketLauncher		launcher;
	/**
	 * Parallel to labels: index i in both arrays describes row i.
	 */
	private int[]				icons;
	private String[]			labels;

	public LauncherMenuAdapter(MarketLauncher marketLauncher) {
		icons = new int[5];
		labels = new String[5];
		launcher = marketLauncher;
		icons[0] = R.drawable.ic_launcher_fc;
		icons[1] = R.drawable.ic_launcher_pk;
		icons[2] = R.drawable.ic_launcher_sp;
		icons[3] = R.drawable.ic_launcher_tt;
		icons[4] = R.drawable.ic_launcher_edit;
		// Labels are looked up once here, in the resources' language at construction time.
		labels[0] = launcher.getResources().getString(R.string.game_name_flashcards);
		labels[1] = launcher.getResources().getString(R.string.game_name_pockets);
		labels[2] = launcher.getResources().getString(R.string.game_name_spellit);
		labels[3] = launcher.getResources().getString(R.string.game_name_translation_test);
		labels[4] = launcher.getResources().getString(R.string.app_name_fceditor);
	}

	public final int getCount() {
		// Only labels is counted, so icons must hold the same number of entries or getView indexes
		// past its end.
		return labels.length;
	}

	public final Object getItem(int position) {
		// Rows carry no item object and no distinct id, so callers identify a row by its position
		// alone.
		return null;
	}

	public final long getItemId(int position) {
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A new row is inflated only when no recycled view is given. A recycled view is rebound
		// below because it may still show another row.
		if (view == null) {
			final LayoutInflater layoutinflater = (LayoutInflater) launcher
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutinflater.inflate(R.layout.launcher_item, null, false);
		}
		final ImageView imgIcon = (ImageView) view
				.findViewById(R.id.imgIcon);
		imgIcon.setImageResource(icons[position]);
		// setPadding takes pixels, so this is 5 pixels on each side.
		imgIcon.setPadding(5, 5, 5, 5);
		imgIcon.setAdjustViewBounds(true);
		final TextView txtTitle = (TextView) view
				.findViewById(R.id.txtTitle);
		txtTitle.setText(labels[position]);
		return view;
	}
}
