/*
 * Builds list rows of a title, an image and a description, each taken at the row's position from
 * three parallel arrays; MainActivity uses it for the language id 2 list. The row count comes from
 * itemname through the base adapter, so imgid and desc must be at least as long.
 */
package com.torvivan.bangalabani;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAdapter extends ArrayAdapter<String> {

private final Activity activity;
private final String[] descriptions;
private String[] names;
private final Integer[] images;

public ImageTextAdapter(Activity activity, String[] itemname, Integer[] imgid, String[] desc) {
	super(activity, R.layout.imglist, itemname);
	
	this.activity=activity;
	this.images=imgid;
	this.descriptions=desc;
	this.names=itemname;
}



@Override
public View getView(int position, View convertView, ViewGroup parent) {
	
	LayoutInflater inflater = activity.getLayoutInflater();
	// Inflated with a null parent and without reusing convertView, so each call yields a fresh
	// row.
	View rowView=inflater.inflate(R.layout.imglist, null,true);

	TextView txtTitle = (TextView) rowView.findViewById(R.id.itmname);
	ImageView imagView = (ImageView) rowView.findViewById(R.id.icon);
	TextView desciption = (TextView) rowView.findViewById(R.id.itmdesc);

	txtTitle.setText(names[position]);
	imagView.setImageResource(images[position]);
	desciption.setText(descriptions[position]);
	return rowView;
	
};

}
