package com.torvivan.bangalabani;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu with five buttons routed through btnClick, a native banner ad, an interstitial that
 * gates some navigations, and an exit prompt on back.
 */
public class HomeScreenActivity extends Activity{

    private Button button1, button2, button3, button4, button5;
    InterstitialAd interstitialAd;
    /**
     * These are static, so every instance of this activity shares them. onCreate resets both to 0
     * and onStart adds one to startCount, so startCount counts starts since the last create.
     */
    private static int  createCount, startCount;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    Intent targetIntent;

    private Handler handler; // handler to make delay on Click Actions
    private Runnable runnable;


    private NativeBannerAd nativeAd;
    private RelativeLayout nativeAdContainer;
    private LinearLayout nativeAdView;


    /**
     * Builds the banner view from ad's fields and adds it to native_banner_ad_container. Each call
     * adds another view, so the only caller renders only when the loaded ad is the current
     * nativeAd.
     */
    private void renderNativeAd(NativeBannerAd ad) {

        ad.unregisterView();
        nativeAdContainer = (RelativeLayout) findViewById(R.id.native_banner_ad_container);
        // attachToRoot is false so the container's layout params apply without attaching yet. The
        // next line attaches it explicitly.
        nativeAdView = (LinearLayout) LayoutInflater.from(HomeScreenActivity.this)
                .inflate(R.layout.native_banner_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = (RelativeLayout) nativeAdView
                .findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(HomeScreenActivity.this, ad, true);
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Set the Text.
        TextView nativeAdBanner = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeIcon = (AdIconView) nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // hasCallToAction() is false.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdBanner.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdBanner);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable. The social
        // context and sponsored label are shown but not registered.
        ad.registerViewForInteraction(nativeAdView, nativeIcon, clickableViews);



    }


    /**
     * Routes clicks by view id, and ids other than btn1 to btn5 do nothing. For btn1, btn2 and
     * btn5, when isAdLoaded() is true show() is called and the navigation waits for the listener's
     * onInterstitialDismissed() callback. Otherwise the navigation runs at once.
     */
    public void btnClick(View v){
        if(v.getId() == R.id.btn1) {
            if(interstitialAd.isAdLoaded() == true) {
                interstitialAd.show();
            }
            else{

                handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                handler.postDelayed(runnable, 100);

                // btn1 and btn5 start the same targetIntent and differ only in the "id" value
                // stored here: 1 here, 2 for btn5. commit() writes it synchronously, so the value
                // is stored before startActivity runs.
                prefsEditor.putInt("id", 1);
                prefsEditor.commit();
                startActivity(targetIntent);
            }
            // Set after the branch above, on every click. onInterstitialDismissed() repeats the
            // else-branch navigation and then calls loadAd(), as onCreate does after creating the ad.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                        }
                    };
                    handler.postDelayed(runnable, 100);

                    prefsEditor.putInt("id", 1);
                    prefsEditor.commit();
                    startActivity(targetIntent);
                    interstitialAd.loadAd();
                }
            });
        }
        else if(v.getId() == R.id.btn2){
            if(interstitialAd.isAdLoaded() == true) {
                interstitialAd.show();
            }
            else{
                handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                handler.postDelayed(runnable, 100);


                Intent intent1 = new Intent(getApplicationContext(), All_list_Activity.class);
                startActivity(intent1);
            }

            // Same pattern as btn1, but onInterstitialDismissed() starts All_list_Activity and stores
            // no "id" value.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                        }
                    };
                    handler.postDelayed(runnable, 100);
                    Intent intent1 = new Intent(getApplicationContext(), All_list_Activity.class);
                    startActivity(intent1);
                    interstitialAd.loadAd();
                }
            });

        }
        else if(v.getId() == R.id.btn3){
            handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
            runnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            handler.postDelayed(runnable, 100);


            // Handed to whatever app resolves ACTION_VIEW for this uri. This button never shows
            // the interstitial.
            Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        else if(v.getId() == R.id.btn4){
            handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
            runnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            handler.postDelayed(runnable, 100);


            Intent intent4 = new Intent(getApplicationContext(), My_fav_Activity.class);
            // With NO_HISTORY, My_fav_Activity leaves the back stack once the user navigates away,
            // so back from a later screen skips it.
            intent4.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent4);
        }
        else if(v.getId() == R.id.btn5){
            if(interstitialAd.isAdLoaded() == true) {
                interstitialAd.show();
            }
            else{

                handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                    }
                };
                handler.postDelayed(runnable, 200);

                // Same target as btn1, but stores "id" 2 so the two buttons can be told apart.
                prefsEditor.putInt("id", 2);
                prefsEditor.commit();
                startActivity(targetIntent);
            }

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    handler=new Handler();// Handler to make a short delay before opening next Page, for smooth transition.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                        }
                    };
                    handler.postDelayed(runnable, 200);

                    prefsEditor.putInt("id", 2);
                    prefsEditor.commit();
                    startActivity(targetIntent);
                    interstitialAd.loadAd();
                }
            });
        }
    }

    private int count = 0 ;

    @Override
    public void onBackPressed() {
        // Same gate as btnClick. When isAdLoaded() is true show() runs and the exit prompt waits for
        // onInterstitialDismissed(). Otherwise the prompt shows immediately.
        if(interstitialAd.isAdLoaded() == true) {
            interstitialAd.show();
        }
        else {

            // "Yes" finishes this activity. "No" has a null listener, so it only dismisses the
            // dialog.
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(
                    "Do you want to exit?").setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            finish();
                        }
                    }).setNegativeButton("No", null).show();
        }

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Same prompt as the else branch, so leaving still needs a "Yes" after the
                // interstitial path. loadAd() is then called as in onCreate.
                new AlertDialog.Builder(HomeScreenActivity.this).setTitle(R.string.app_name).setMessage(
                        "Do you want to exit?").setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                            }
                        }).setNegativeButton("No", null).show();
                interstitialAd.loadAd();
            }
        });
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        createCount =0;
        startCount= 0;

        nativeAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Skips callbacks for any Ad other than the current nativeAd, so only that object
                // is ever rendered.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                renderNativeAd(nativeAd);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        // Request an ad
        nativeAd.loadAd();



        // Instantiate an interstitial Ad.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();      // load Ad.




        // The default shared preferences file, so any component reading it through the same call
        // sees the "id" key.
        prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        prefsEditor = prefs.edit();

        // Built once and reused by btn1, btn5 and their onInterstitialDismissed() callbacks.
        targetIntent = new Intent(getApplicationContext(), MainActivity.class);


        //Referencing buttons to variables
        button1 = (Button) findViewById(R.id.btn1);
        button2 = (Button) findViewById(R.id.btn2);
        button3 = (Button) findViewById(R.id.btn3);
        button4 = (Button) findViewById(R.id.btn4);
        button5 = (Button) findViewById(R.id.btn5);

        Log.e("Activity State:",  "create");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With an empty title the item shows only the info icon. SHOW_AS_ACTION_IF_ROOM puts it in
        // the action bar when space allows.
        menu.add("")
                .setIcon(R.drawable.info)
                .setOnMenuItemClickListener(infoMenuListener)
                .setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return super.onCreateOptionsMenu(menu);
    }

    MenuItem.OnMenuItemClickListener infoMenuListener =  new MenuItem.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            Intent intent = new Intent(HomeScreenActivity.this, Information.class);
            startActivity(intent);
            // Returning false leaves the click unconsumed, so normal menu handling still runs
            // after Information is started.
            return false;
        }
    };



    @Override
    public void onStart(){
        super.onStart();
        Log.e("Activity State:",  "start");
        startCount += 1;
    }



    @Override
    public void onStop(){
        super.onStop();
        Log.e("Activity State:",  "stop");
    }




}
