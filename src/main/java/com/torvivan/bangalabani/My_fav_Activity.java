/*
 * Lists every saved favourite from the "FavPref" preferences by its stored saying text, and a tap
 * opens a popup to delete or share that entry. Keys and values are copied into two parallel lists
 * in the same loop, so the tapped row's position indexes both: favValues for display and sharing,
 * favKeys for deletion. The home button opens HomeScreenActivity.
 */
package com.torvivan.bangalabani;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class My_fav_Activity extends ListActivity {
	

	Set<String> favKeySet;
	List<String> favKeys;
	List<String> favValues;
	

	ListView listView;
	Button homeButton;

	SharedPreferences favPrefs;
	SharedPreferences.Editor favEditor;	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_fav_);
		homeButton=(Button) findViewById(R.id.homebutton);
		
				
		favKeySet=new HashSet<String>();
		favValues=new ArrayList<String>();
		favKeys=new ArrayList<String>();
		
		
		favPrefs=getSharedPreferences("FavPref", Context.MODE_PRIVATE);
		favEditor=favPrefs.edit();
		
		Map<String, ?> keys = favPrefs.getAll();
		
		// An empty store still gives an empty list below; the toast is the only notice.
		if(keys.isEmpty()){
			Toast.makeText(getApplicationContext(),"Favourite List is Empty..",Toast.LENGTH_LONG).show();
		}
		

		// Rows follow the map's iteration order, not the order in which favourites were added.
		for(Map.Entry<String, ?> entry : keys.entrySet()){
		    favValues.add(entry.getValue().toString());
		    favKeys.add(entry.getKey().toString());
		    
		}
		
		
		// Because no TextView id is passed, the ArrayAdapter puts each string into
		// center_list_item1, whose root must therefore be a TextView.
		ListAdapter listAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.center_list_item1, favValues);
		setListAdapter(listAdapter);
		
		listView=getListView();
		listView.setFocusable(true);
		
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int pos,
					long id) {
				
				// The popup is anchored to the tapped row, and pos is final so both menu handlers
				// use this row's index.
				PopupMenu popupMenu=new PopupMenu(My_fav_Activity.this.getApplication(), view);
				popupMenu.inflate(R.menu.popup_menu);
				popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
					
					@Override
					public boolean onMenuItemClick(MenuItem item) {
							
						switch (item.getItemId()) {
						case R.id.item_delete:
						{		
							 // The list is rebuilt by starting a fresh instance of this activity,
							 // which rereads FavPref; this instance is finished.
							 favEditor.remove(favKeys.get(pos));
							 favEditor.commit();
							 startActivity(new Intent(My_fav_Activity.this.getApplication(),My_fav_Activity.class));
							 finish();
							Toast.makeText(My_fav_Activity.this.getApplication(), "Item Deleted", Toast.LENGTH_SHORT).show();							
							return true;
						}
						
						case R.id.item_share:
						{
							// A chooser lets the user pick the app that receives the plain text;
							// only the saying is sent, without the app line that the detail screen
							// appends.
							Intent  shareIntent=new Intent(android.content.Intent.ACTION_SEND);
							shareIntent.setType("text/plain");
							shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,favValues.get(pos));
							
							My_fav_Activity.this.startActivity(Intent.createChooser(shareIntent, "Share Via"));
							
							return true;
						}
						
						default:
							break;
						}
						
						
						// Unknown menu items are not consumed.
						return false;
					}
				});
				
						
				popupMenu.show();
			}
			
			
			
						
		});
		
		homeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent=new	Intent(getApplicationContext(), HomeScreenActivity.class);
				startActivity(intent);

				
			}
		});
		
		
	}

}
