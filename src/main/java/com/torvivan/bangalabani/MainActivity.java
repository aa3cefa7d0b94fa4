/*
 * Shows the category list for the language stored under "id" in the default preferences: id 1 uses
 * the quotes array with CenterListAdapter, and id 2 uses the people and englishnm arrays with
 * ImageTextAdapter. Tapping a row opens ItemDetailActivity with the row text as "Item" and its
 * index as "position". A banner ad is added to its container and an interstitial is loaded at
 * startup. On the row at index 5, the interstitial is shown when it is loaded, and the detail
 * screen opens after it is dismissed. The home button opens HomeScreenActivity.
 */
package com.torvivan.bangalabani;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends ListActivity {

	CenterListAdapter centerAdapter;
	private ListView listView;
	private String[] quotes;
	private TextView headerText;
	private String[] englishNames;
	SharedPreferences prefs;
	private Button homeButton;
	
	// Ad Variables
	InterstitialAd interstitialAd;
	int clickCount;

	
	AdView bannerAd;

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	/**
	 * Nineteen images, one per row of the id 2 list, indexed by row position; the people array
	 * must not be longer.
	 */
	private final Integer[] personImages = { R.raw.v1, R.raw.v2, R.raw.v3,
			R.raw.v4, R.raw.v5, R.raw.v6, R.raw.v7, R.raw.v8, R.raw.v9,
			R.raw.v10, R.raw.v11, R.raw.v12, R.raw.v13, R.raw.v14, R.raw.v15,
			R.raw.v16, R.raw.v17, R.raw.v18, R.raw.v19 };

	/**
	 * Twenty icons for the id 1 list, indexed by row position.
	 */
	private final Integer[] quoteImages = { R.raw.a1, R.raw.a2, R.raw.a3,
			R.raw.a4, R.raw.a5, R.raw.a6, R.raw.a7, R.raw.a8, R.raw.a9,
			R.raw.a10, R.raw.a11, R.raw.a12, R.raw.a13, R.raw.a14, R.raw.a15,
			R.raw.a16, R.raw.a17, R.raw.a18, R.raw.a19, R.raw.a20 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.activity_main);
				
		bannerAd = new AdView(this,
				"293763374757880_293764064757811", AdSize.BANNER_HEIGHT_50);

		// Add the ad view to your activity layout	
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.adViewContainer);
		adContainer.addView(bannerAd);

		// Request an ad
		bannerAd.loadAd();
		
		//Interstitial Ad code 
		
		interstitialAd = new InterstitialAd(this,
				"293763374757880_293763784757839");
		interstitialAd.loadAd();
		
		// Interstitial AD code end.
		headerText = (TextView) findViewById(R.id.headertext);

		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		// If id is neither 1 nor 2, neither branch runs, so no adapter is set and quotes stays
		// null.
		ArrayAdapter adapter;
		int id = prefs.getInt("id", 0);
		
				
		if (id == 1) {

			quotes = getResources().getStringArray(R.array.quotes);
			headerText.setText(R.string.hello_world);
			
			centerAdapter = new CenterListAdapter(MainActivity.this, quotes,
					quoteImages);
			adapter = centerAdapter;

			setListAdapter(adapter);

		} else if (id == 2) {
			// Binding Resources array to listAdapter

			quotes = getResources().getStringArray(R.array.people);
			// englishNames supplies the description line under each name, matched by index.
			englishNames = getResources().getStringArray(R.array.englishnm);

			adapter = new ImageTextAdapter(MainActivity.this, quotes, personImages,
					englishNames);

			headerText.setText(R.string.hello_world1);
			setListAdapter(adapter);

		}

		homeButton = (Button) findViewById(R.id.homebutton);

		listView = getListView();
		listView.setFocusable(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int pos,
					long id) {

						clickCount++;
			
						// Only the row at index 5 goes through the interstitial; every other row
						// opens its detail screen at once.
						if(pos==5)
						{
							
							// When isAdLoaded() holds, the ad is shown and the detail screen opens
							// later from onInterstitialDismissed(); otherwise it opens here.
							if (interstitialAd.isAdLoaded()) {							
							interstitialAd.show();
							clickCount=0;
							 }
							
							else
							{
								
								Intent details = new Intent(
										getApplicationContext(),
										ItemDetailActivity.class);
								details.putExtra("Item", quotes[pos]);
								details.putExtra("position", pos);
								startActivity(details);
							}
							
							// The listener captures this tap's pos, opens that row's detail
							// screen, and calls loadAd() again as at startup.
							interstitialAd.setAdListener(
									
									

									new InterstitialAdListener() {
										
										@Override
										public void onInterstitialDismissed(Ad ad) {
											
											Intent details = new Intent(
													getApplicationContext(),
													ItemDetailActivity.class);
											// This listener is only set from the index 5 branch,
											// so quotes[pos] here is row 5's text.
											details.putExtra("Item", quotes[pos]);
											details.putExtra("position", pos);
											startActivity(details);
											
											interstitialAd.loadAd();
										}
										
										@Override
										public void onInterstitialDisplayed(Ad ad) {
											
										}
										
										@Override
										public void onLoggingImpression(Ad ad) {
											
										}
										
										@Override
										public void onAdClicked(Ad ad) {
											
										}
										
										@Override
										public void onError(Ad ad, AdError adError) {
											
										}
										
										@Override
										public void onAdLoaded(Ad ad) {
											
										}
									} );
						}
						
						else
						{
						
						// ItemDetailActivity reads these extras: "Item" becomes the action bar
						// title, and "position" reaches the fragment, which adds 1 to get the
						// category id, so row 2 gives category 3.
						Intent details = new Intent(
								getApplicationContext(),
								ItemDetailActivity.class);
						details.putExtra("Item", quotes[pos]);
						details.putExtra("position", pos);
						startActivity(details);
						
						}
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
	

	@Override
	public void onStart() {
		super.onStart();
	}
}
