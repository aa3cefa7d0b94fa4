/*
 * Shows the sayings of one category as swipeable pages with a counter, previous and next arrows, a
 * favourite check box, share text and a native banner ad. onCreateView reads the language id and
 * list position, loads the category's names through CategoryDbHelper into an ItemPagerAdapter, and
 * keeps that adapter's list as items, so the favourite key and share text name the saying on
 * screen. Favourites live in "FavPref" as key to saying text; favoriteKeys is a snapshot of those
 * keys, reread on every page change. The static shareIntent is read by ItemDetailActivity's share
 * provider.
 */
package com.torvivan.bangalabani;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ItemDetailFragment extends Fragment {

	/**
	 * The position is also kept in the arguments Bundle, so a fragment recreated through the no-arg
	 * constructor reads it back in onCreateView.
	 */
	@SuppressLint("ValidFragment")
	public ItemDetailFragment(String itemname, int position) {

		this.itemName = itemname;
		this.position = position;
		Bundle args = new Bundle();
		args.putInt("position", position);
		setArguments(args);

	}

	public ItemDetailFragment() {

	}

	private String itemName;
	private int position;
	static Intent shareIntent;
	ViewPager viewPager;
	PagerAdapter pagerAdapter;
	int totalCount;
	/**
	 * One-based number of the selected page; pageIndex holds the zero-based index of the same page
	 * and stays 0 until the first page change.
	 */
	int currentPage;
	/**
	 * Category id, derived as list position + 1, so the row at position 5 reads catid 6.
	 */
	int catId;
	CategoryDbHelper dbHelper;
	List<String> items;

	SharedPreferences favPrefs;
	SharedPreferences.Editor favEditor;
	List<String> favoriteKeys;
	private String favKey;
	View rootView;
	private int pageIndex;
	
	TextView counterText;
	CheckBox favCheckBox;
	ImageView nextButton;
	ImageView prevButton;
	private int userLang;
	SharedPreferences appPrefs;

	// Native Ad Details
	
	private NativeBannerAd nativeAd;
	private RelativeLayout adContainer;
	private LinearLayout adView;

	/**
	 * Called from onAdLoaded once the requested ad has arrived. It inflates the ad layout into the
	 * container in rootView, fills the title, social context, sponsored label and call-to-action
	 * from the ad, then registers the title and button as clickable views with the icon view.
	 * unregisterView first drops any earlier registration of this ad.
	 */
	private void populateNativeAd(NativeBannerAd ad) {
		
		ad.unregisterView();
		adContainer = (RelativeLayout) rootView
				.findViewById(R.id.native_banner_ad_container);
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		adView = (LinearLayout) inflater.inflate(
				R.layout.native_banner_ad_layout, adContainer, false);
		adContainer.addView(adView);

		// Create native UI using the ad metadata.
		AdChoicesView adChoicesView = new AdChoicesView(
				getActivity(), ad, true);
		RelativeLayout adChoicesContainer = (RelativeLayout) adView
				.findViewById(R.id.ad_choices_container);
		adChoicesContainer.addView(adChoicesView, 0);
		TextView nativeAdTitle = (TextView) adView
				.findViewById(R.id.native_ad_title);
		TextView nativeAdSocialContext = (TextView) adView
				.findViewById(R.id.native_ad_social_context);
		TextView sponsoredLabel = (TextView) adView
				.findViewById(R.id.native_ad_sponsored_label);
		AdIconView nativeAdIcon = (AdIconView) adView
				.findViewById(R.id.native_icon_view);
		Button nativeAdCallToAction = (Button) adView
				.findViewById(R.id.native_ad_call_to_action);
		nativeAdCallToAction.setText(ad.getAdCallToAction());
		// INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
		nativeAdCallToAction.setVisibility(ad
				.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

		nativeAdTitle.setText(ad.getAdvertiserName());
		nativeAdSocialContext.setText(ad.getAdSocialContext());
		sponsoredLabel.setText(ad.getSponsoredTranslation());

		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);
		ad.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
	}

	// Check if current item is Favourite or Not
	private boolean isFavorite() {

		// The key is userLang, catId and the saying shown, joined by "/"; for example, language 1,
		// category 6 and saying "x" give "1/6/x". Pages are shuffled on each opening, so the page
		// index can't name the saying.
		favKey = String.valueOf(userLang)+"/"+String.valueOf(catId) + "/" + items.get(pageIndex);

		// Exact string match; a saying saved under another language or category never matches,
		// because the key prefixes differ.
		for (int i = 0; i < favoriteKeys.size(); i++) {
			if (favoriteKeys.get(i).equals(favKey)) {
				return true;
			}
		}

		return false;

	}

	/**
	 * Ticks the box and installs the favourite-state listener: a click removes favKey from FavPref
	 * and switches the box to the not-favourite listener.
	 */
	private void markAsFavorite() {
		favCheckBox.setChecked(true);

		if (favCheckBox.isChecked()) {

			favCheckBox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// favKey was set by the latest isFavorite call, so it belongs to the page on
					// screen.
					favEditor.remove(favKey);
					favEditor.commit();

					markAsNotFavorite();
					Toast.makeText(getActivity(),
							"Removed From Favourite List..", Toast.LENGTH_LONG)
							.show();

				}
			});
		}
	}

	/**
	 * Unticks the box and installs the not-favourite listener; each page change calls one of these
	 * two methods, which replaces the previous listener.
	 */
	private void markAsNotFavorite() {
		favCheckBox.setChecked(false);

		favCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isChecked already reflects this click, so only checking the box writes a
				// favourite, and then the box takes the remove listener.
				if (favCheckBox.isChecked()) {

					// The saying text is stored as the value; My_fav_Activity lists these values
					// and deletes entries by their keys.
					favEditor.putString(favKey, items.get(pageIndex));
					favEditor.commit();

					Toast.makeText(getActivity(), "Added To Favourite",
							Toast.LENGTH_LONG).show();
					markAsFavorite();
				}

			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// shared Preferences Initialization for Favourites
		favPrefs = getActivity().getSharedPreferences("FavPref",
				Context.MODE_PRIVATE);
		favEditor = favPrefs.edit();

		appPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

		// This is the same "id" preference that CategoryDbHelper reads to choose its table, so the
		// favourite key and the loaded list follow the same language.
		userLang = appPrefs.getInt("id", 0);
		position = getArguments().getInt("position");
		catId = position + 1;

		rootView = inflater.inflate(R.layout.item_detail_fragment, container,
				false);

		// Native Ad Initialization

		nativeAd = new NativeBannerAd(getActivity(),
				"293763374757880_293763584757859");
		// Only onAdLoaded acts; the other callbacks are empty, so a failed load leaves the ad
		// container unfilled.
		nativeAd.setAdListener(new NativeAdListener() {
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
				// Ignore callbacks for any ad other than the current one
				if (nativeAd == null || nativeAd != ad) {
					return;
				}
				// Inflate Native Ad into Container
				populateNativeAd(nativeAd);
			}

			@Override
			public void onMediaDownloaded(Ad ad) {

			}
		});

		// Request an ad
		nativeAd.loadAd();

		// Share Intent Initialization
		shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		// Each onCreateView replaces the static intent with a fresh plain-text ACTION_SEND; its
		// text is added further down, once items is known.
		shareIntent.setType("text/plain");

		// Controls
		counterText = (TextView) rootView.findViewById(R.id.container);
		
		favCheckBox = (CheckBox) rootView.findViewById(R.id.checkBox1);
		nextButton = (ImageView) rootView.findViewById(R.id.imageView2);
		prevButton = (ImageView) rootView.findViewById(R.id.imageView1);

		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		dbHelper = new CategoryDbHelper(getActivity());
		// getNamesByCategory shuffles its result, so each call returns a new order; the pager
		// keeps the list from this call.
		pagerAdapter = new ItemPagerAdapter(getActivity(),
				dbHelper.getNamesByCategory(catId));

		viewPager.setAdapter(pagerAdapter);
		viewPager.setPageTransformer(true, new com.a.a.a.b());

		// A second query used only for the count; its order differs from the pager's list, but its
		// size is the same.
		totalCount = dbHelper.getNamesByCategory(catId).size();

		counterText.setText(String.valueOf(1) + "/"
				+ String.valueOf(totalCount));

		// Same shuffled list that the pager shows
		items = ((ItemPagerAdapter) pagerAdapter).pages;

		// ***Favorite Condition Check *************

		favoriteKeys = new ArrayList<String>();

		Map<String, ?> keys = favPrefs.getAll();

		for (Map.Entry<String, ?> entry : keys.entrySet()) {
			favoriteKeys.add(entry.getKey().toString());
		}

		// Right after setAdapter the pager is on page 0 and pageIndex is 0, so isFavorite checks
		// the first saying; later pages are handled in onPageSelected.
		if (viewPager.getCurrentItem() == 0) {
			if (isFavorite()) {
				markAsFavorite();

			} else {
				markAsNotFavorite();
			}
		}

		// Set here for the starting page and in onPageSelected for the others; an empty category
		// makes get(0) throw.
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				items.get(viewPager.getCurrentItem()) + "\n Bangala Bani app - https://play.google.com/store/apps/details?id=com.torvivan.bangalabani");

		viewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					// Runs on each page change, whether from a swipe or from the arrow buttons.
					// pageIndex is set before isFavorite so the key names the new page, and
					// FavPref is reread because favourites may have changed since the last
					// snapshot; position 2 shows "3/N".
					@Override
					public void onPageSelected(int position) {

						// ****Page Index Condition Check**********
						currentPage = position + 1;
						pageIndex = position;
						shareIntent.putExtra(Intent.EXTRA_TEXT,
								items.get(position) + "\n Bangala Bani app - https://play.google.com/store/apps/details?id=com.torvivan.bangalabani");

						favoriteKeys = new ArrayList<String>();

						Map<String, ?> keys = favPrefs.getAll();

						for (Map.Entry<String, ?> entry : keys.entrySet()) {
							favoriteKeys.add(entry.getKey().toString());
						}

						counterText.setText(String.valueOf(currentPage) + "/"
								+ String.valueOf(totalCount));

						if (isFavorite()) {
							markAsFavorite();

						} else {
							markAsNotFavorite();
						}

					}

					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int state) {

					}
				});

		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				int tab = viewPager.getCurrentItem();

				tab = tab + 1;
				// On the last page tab + 1 equals getCount() and is stepped back, so with 10
				// pages, page 9 stays on 9.
				if (tab >= viewPager.getAdapter().getCount()) {
					tab--;

				}

				viewPager.setCurrentItem(tab);
			}
		});
		
		prevButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				int tab =viewPager.getCurrentItem();
				tab=tab - 1;
				// On page 0 tab becomes -1 and is stepped back to 0.
				if(tab < 0) {
					tab++;
				}

				viewPager.setCurrentItem(tab);
			}
		});

		return rootView;
	}

}
