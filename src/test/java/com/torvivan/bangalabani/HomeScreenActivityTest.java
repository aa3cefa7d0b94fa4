/*
 * Drives the home screen built by Screens.home(): the intent each button starts, the value a
 * button leaves in the "id" preference, the options menu's about entry, the exit dialog on back,
 * and the native banner. Buttons are clicked through click(), which idles the main looper before
 * reading the next started intent, so a start that the click posts is counted too.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    private Intent click(HomeScreenActivity home, int buttonId) {
        home.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        HomeScreenActivity home = Screens.home();
        assertEquals(MainActivity.class.getName(), click(home, R.id.btn1).getComponent().getClassName());
        // btn1 stores 1 and btn5 stores 2 under "id", and both open the same MainActivity;
        // CategoryDbHelper reads this value to choose between category and peoplecategory.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("id", 0));
        assertEquals(MainActivity.class.getName(), click(home, R.id.btn5).getComponent().getClassName());
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(home).getInt("id", 0));
        assertEquals(All_list_Activity.class.getName(), click(home, R.id.btn2).getComponent().getClassName());
        Intent favourites = click(home, R.id.btn4);
        assertEquals(My_fav_Activity.class.getName(), favourites.getComponent().getClassName());
        // assertEquals on the whole flag int means NO_HISTORY must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, favourites.getFlags());
        Intent store = click(home, R.id.btn3);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void infoItemOpensAbout() throws Exception {
        HomeScreenActivity home = Screens.home();
        // The about item is found by menu id 0.
        shadowOf(home).getOptionsMenu().performIdentifierAction(0, 0);
        Information about = (Information) Screens.next(home);
        ViewGroup content = about.findViewById(android.R.id.content);
        assertFalse(((TextView) content.getChildAt(0)).getText().toString().isEmpty());
        assertTrue((about.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void backAsksBeforeExit() {
        HomeScreenActivity home = Screens.home();
        // Back must not finish the screen at once: the negative button leaves it running, and only
        // a second back followed by the positive button finishes it.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void showsNativeBanner() {
        HomeScreenActivity home = Screens.home();
        ViewGroup container = home.findViewById(R.id.native_banner_ad_container);
        // The expected texts come from a fresh NativeBannerAd, whose getters return the same fixed
        // strings as the ad the screen loaded; the screen fills these views once the posted
        // onAdLoaded has run, and Screens.home() idles the looper for that.
        NativeBannerAd ad = new NativeBannerAd(home, "");
        assertEquals(ad.getAdvertiserName(), ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdCallToAction(), ((TextView) container.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }
}
