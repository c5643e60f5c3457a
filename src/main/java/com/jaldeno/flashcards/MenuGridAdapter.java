/*
 * Grid adapter for the menu: one cell per entry in AppUtils.categoryResIds, each showing an icon
 * from a fixed list of six drawables and the category's label string. Items and ids are not used,
 * so getItem returns null and getItemId 0.
 */
package com.jaldeno.flashcards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class MenuGridAdapter extends BaseAdapter {
    final MenuActivity activity;
    private int[] icons;

    public MenuGridAdapter(MenuActivity a) {
        icons = new int[] {
                R.drawable.category1_icon,
                R.drawable.category2_icon,
                R.drawable.category3_icon,
                R.drawable.category4_icon,
                R.drawable.category5_icon,
                R.drawable.category6_icon,
        };
        activity = a;
    }

    public final int getCount() {
        // getView indexes icons with the same position, so categoryResIds must have at most six
        // entries.
        return AppUtils.categoryResIds.length;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Cells are inflated only when no recycled view is offered; recycled cells get their
            // image and label rebound below.
            convertView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.griditem, null, false);
        }

        ImageView iconView = ((ImageView) convertView.findViewById(R.id.image));
        iconView.setImageResource(icons[position]);
	iconView.setPadding(5, 5, 5, 5);
	iconView.setAdjustViewBounds(true);

        ((TextView) convertView.findViewById(R.id.label)).setText(AppUtils.categoryResIds[position]);

        return convertView;
    }
}
