/*
 * Shows one list row per name, pairing names[i] with icons[i] by row index; MainActivity uses it
 * when the stored language id is 1. The base adapter takes its row count from names, so icons must
 * be at least as long as names.
 */
package com.torvivan.bangalabani;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter For Custom ListView
 * 
 */
public class CenterListAdapter extends ArrayAdapter<String> {

	String[] names;
	Integer[] icons;
	Context context;
	TextView titleView;
	ImageView iconView;

	public CenterListAdapter(Context context, String names[], Integer[] icons) {
		super(context, R.layout.center_list_item, names);
		this.context = context;
		this.names = names;
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) { 

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A new row is inflated on every call and convertView is never reused; titleView and
		// iconView only hold the row built last.
		convertView = inflater.inflate(R.layout.center_list_item, null, true);

		titleView = (TextView) convertView.findViewById(R.id.txtitem);
		iconView = (ImageView) convertView.findViewById(R.id.imgId);
		
		titleView.setText(names[position]);
		iconView.setImageResource(icons[position]);

		return convertView;
	}

}
