/*
 * Hosts the detail screen for one tapped category, titling the action bar with the "Item" extra.
 * Only on a first creation does it add an ItemDetailFragment built from "Item" and "position";
 * after a restore the framework brings the fragment back itself, so no second copy is added. The
 * menu's share action uses the fragment's static share intent.
 */
package com.torvivan.bangalabani;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;

@SuppressLint("NewApi")
public class ItemDetailActivity extends Activity {

	ShareActionProvider shareProvider;
	Bundle intentExtras;
	ItemDetailFragment detailFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_detail);
		
		ActionBar actionBar = getActionBar();
		
		
		// hide() followed by show() leaves the bar visible; it then gets an opaque solid
		// background.
		actionBar.hide();
		actionBar.show();
		getActionBar().setBackgroundDrawable(new ColorDrawable(0xFF091E88));
		intentExtras = getIntent().getExtras();
		String itmName = intentExtras.getString("Item");
		
		actionBar.setTitle(itmName);
		if (savedInstanceState == null) {

			int pos = intentExtras.getInt("position");

			detailFragment = new ItemDetailFragment(itmName, pos);

			FragmentManager manager1 = getFragmentManager();

			FragmentTransaction transaction = manager1.beginTransaction();

			transaction.replace(R.id.framelayout, detailFragment);
			transaction.commit();

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main1, menu);

		MenuItem itmShare = menu.findItem(R.id.action_share);
		// Adds a second, untitled item that carries only the share icon.
		menu.add("").setIcon(R.drawable.shareinfo);
		
		shareProvider= (ShareActionProvider) itmShare.getActionProvider();
		// ItemDetailFragment sets this static intent in its onCreateView and updates its text on
		// each page change.
		shareProvider.setShareIntent(ItemDetailFragment.shareIntent);
		
		
		return true;
	}

}
