/*
 * Checks the detail screen that a list row opens: its title, its pager of sayings, the page
 * counter with its arrows, the favourite check box backed by "FavPref", the share intent and the
 * native banner. Each test reaches the screen through a home button, a list row and Screens.next,
 * and reads the pager's pages straight from ItemPagerAdapter.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ActivityChooserModel;
import android.widget.CheckBox;
import android.widget.ShareActionProvider;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailActivityTest {

    /** Opens the detail screen of a row of the home button's list. */
    private static ItemDetailActivity detail(int buttonId, int row) throws Exception {
        // Screens.next idles the looper first, so a row whose start is posted later, such as row 5
        // behind the interstitial, also works.
        Activity main = Screens.fromHome(buttonId);
        ((MainActivity) main).getListView().performItemClick(null, row, row);
        return (ItemDetailActivity) Screens.next(main);
    }

    private static List<String> pages(Activity detail) {
        ViewPager pager = detail.findViewById(R.id.pager);
        // Copies the adapter's list because Screens.sorted sorts in place and would otherwise
        // reorder the pages the screen is showing.
        return new ArrayList<>(((ItemPagerAdapter) pager.getAdapter()).pages);
    }

    private static String counter(Activity detail) {
        return ((TextView) detail.findViewById(R.id.container)).getText().toString();
    }

    @Test
    public void pagesThroughTopicSayings() throws Exception {
        ItemDetailActivity detail = detail(R.id.btn1, 0);
        // Row r is titled quotes[r] and shows catid r + 1: row 0 gives catid 1 here, and row 4
        // gives catid 5 in the recreate test.
        assertEquals(detail.getResources().getStringArray(R.array.quotes)[0], detail.getActionBar().getTitle());
        List<String> expected = Screens.rows("select name from category where catid = 1");
        assertEquals(Screens.sorted(expected), Screens.sorted(pages(detail)));
        int total = expected.size();
        assertEquals("1/" + total, counter(detail));
        View next = detail.findViewById(R.id.imageView2);
        View prev = detail.findViewById(R.id.imageView1);
        // Tapping prev on the first page leaves the counter at 1; it neither wraps nor goes below
        // page 1.
        prev.performClick();
        assertEquals("1/" + total, counter(detail));
        next.performClick();
        assertEquals("2/" + total, counter(detail));
        // From page 2, total more taps would pass the end by one, yet the counter stops at
        // total/total and the pager at index total - 1. With 10 sayings it rests at 10/10 and
        // index 9.
        for (int i = 0; i < total; i++) {
            next.performClick();
        }
        assertEquals(total + "/" + total, counter(detail));
        assertEquals(total - 1, ((ViewPager) detail.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void recreatedScreenKeepsItsTitleAndTopic() throws Exception {
        ItemDetailActivity detail = detail(R.id.btn1, 4);
        ItemDetailActivity again = Robolectric.buildActivity(ItemDetailActivity.class, detail.getIntent()).setup().recreate().get();
        assertEquals(detail.getResources().getStringArray(R.array.quotes)[4], again.getActionBar().getTitle());
        assertEquals(Screens.sorted(Screens.rows("select name from category where catid = 5")), Screens.sorted(pages(again)));
    }

    @Test
    public void pagesThroughPersonSayings() throws Exception {
        assertEquals(Screens.sorted(Screens.rows("select name from peoplecategory where catid = 1")), Screens.sorted(pages(detail(R.id.btn5, 0))));
    }

    @Test
    public void checkBoxMarksFavourite() throws Exception {
        ItemDetailActivity detail = detail(R.id.btn1, 0);
        CheckBox box = detail.findViewById(R.id.checkBox1);
        SharedPreferences favourites = detail.getSharedPreferences("FavPref", 0);
        // The first tap adds the saying and shows the toast, the second removes it, and the third
        // adds it again, which leaves exactly one stored value: the saying on page 0.
        box.performClick();
        assertEquals("Added To Favourite", ShadowToast.getTextOfLatestToast());
        box.performClick();
        assertTrue(favourites.getAll().isEmpty());
        box.performClick();
        assertTrue(box.isChecked());
        String saying = pages(detail).get(0);
        assertEquals(Collections.singletonList(saying), new ArrayList<>(favourites.getAll().values()));

        // Each opening shuffles the pages; the box follows the saying, not its page.
        Activity again;
        // Reopens until the saying is off the first page, which needs catid 1 to have at least two
        // sayings. The box then starts unchecked, showing that it follows the saying.
        do {
            again = Robolectric.buildActivity(ItemDetailActivity.class, detail.getIntent()).setup().get();
        } while (pages(again).indexOf(saying) == 0);
        CheckBox checked = again.findViewById(R.id.checkBox1);
        assertFalse(checked.isChecked());
        ((ViewPager) again.findViewById(R.id.pager)).setCurrentItem(pages(again).indexOf(saying));
        assertTrue(checked.isChecked());
        checked.performClick();
        assertFalse(checked.isChecked());
        assertTrue(favourites.getAll().isEmpty());
    }

    @Test
    public void shareActionCarriesShownSaying() throws Exception {
        ItemDetailActivity detail = detail(R.id.btn1, 0);
        // Moving to page 2 first shows that the share text follows the current page.
        detail.findViewById(R.id.imageView2).performClick();
        // Reads the intent that the ShareActionProvider handed to its chooser model under the
        // default history file.
        Intent share = ActivityChooserModel.get(detail, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(pages(detail).get(1)));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.torvivan.bangalabani"));
    }

    @Test
    public void showsNativeBanner() throws Exception {
        ItemDetailActivity detail = detail(R.id.btn1, 0);
        View container = detail.findViewById(R.id.native_banner_ad_container);
        NativeBannerAd ad = new NativeBannerAd(detail, "");
        assertEquals(ad.getAdvertiserName(), ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.getAdCallToAction(), ((TextView) container.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }
}
