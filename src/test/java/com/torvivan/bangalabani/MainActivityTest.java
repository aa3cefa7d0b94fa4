/*
 * Checks the list screen that home buttons btn1 and btn5 open. Each list shows its own header, one
 * row per entry of its string array with text and a raw icon, and a banner ad. Topic rows start
 * ItemDetailActivity with the row's quote and position, and row 5 does so only after the
 * interstitial is dismissed.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id) {
        // Gives the resource id the row's drawable was created from, so icons are compared by id,
        // not by pixels.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTopicsAndOpensOne() throws Exception {
        MainActivity main = (MainActivity) Screens.fromHome(R.id.btn1);
        assertEquals(main.getString(R.string.hello_world), text(main.getWindow().getDecorView(), R.id.headertext));
        String[] quotes = main.getResources().getStringArray(R.array.quotes);
        ListView list = main.getListView();
        assertEquals(quotes.length, list.getAdapter().getCount());
        for (int i = 0; i < quotes.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(quotes[i], text(row, R.id.txtitem));
            // Row i shows raw resource a(i + 1): row 0 shows a1, and row 2 shows a3.
            assertEquals(main.getResources().getIdentifier("a" + (i + 1), "raw", main.getPackageName()), icon(row, R.id.imgId));
        }
        list.performItemClick(null, 2, 2);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), details.getComponent().getClassName());
        // The extras "Item" and "position" are what the detail screen receives.
        assertEquals(quotes[2], details.getStringExtra("Item"));
        assertEquals(2, details.getIntExtra("position", -1));
    }

    @Test
    public void listsPeopleWithEnglishNames() throws Exception {
        MainActivity main = (MainActivity) Screens.fromHome(R.id.btn5);
        assertEquals(main.getString(R.string.hello_world1), text(main.getWindow().getDecorView(), R.id.headertext));
        String[] people = main.getResources().getStringArray(R.array.people);
        String[] english = main.getResources().getStringArray(R.array.englishnm);
        ListView list = main.getListView();
        assertEquals(people.length, list.getAdapter().getCount());
        for (int i = 0; i < people.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(people[i], text(row, R.id.itmname));
            assertEquals(english[i], text(row, R.id.itmdesc));
            // People rows use raw resources v(i + 1) and show the English name from englishnm in
            // the description view.
            assertEquals(main.getResources().getIdentifier("v" + (i + 1), "raw", main.getPackageName()), icon(row, R.id.icon));
        }
    }

    @Test
    public void showsBannerAndOpensRowFiveThroughInterstitial() throws Exception {
        MainActivity main = (MainActivity) Screens.fromHome(R.id.btn1);
        ViewGroup ads = main.findViewById(R.id.adViewContainer);
        // The banner container's first child is the stub AdView.
        assertEquals(AdView.class, ads.getChildAt(0).getClass());
        main.getListView().performItemClick(null, 5, 5);
        // Nothing starts on the tap itself. The stub interstitial posts onInterstitialDismissed to
        // the main looper, and the detail screen starts once idling runs that post.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
    }
}
