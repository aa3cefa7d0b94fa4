/*
 * Seeds the "FavPref" preferences with sayings before the favourites screen is opened from btn4,
 * then checks its list, its per-row popup menu and its empty-list toast. Deleting through the menu
 * rewrites the preferences and starts the screen again, and sharing goes through a chooser.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFavActivityTest {

    private My_fav_Activity withFavourites(List<String> sayings) throws Exception {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("FavPref", 0).edit();
        for (int i = 0; i < sayings.size(); i++) {
            // Keys are "11" plus the index, so two sayings are stored under "110" and "111".
            editor.putString("11" + i, sayings.get(i));
        }
        editor.commit();
        return (My_fav_Activity) Screens.fromHome(R.id.btn4);
    }

    private PopupMenu tap(My_fav_Activity favourites, int row) {
        ListView list = favourites.getListView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void listsSavedSayingsAndDeletesOne() throws Exception {
        // Takes the first two catid 1 sayings, so that topic needs at least two rows.
        List<String> sayings = Screens.rows("select name from category where catid = 1").subList(0, 2);
        My_fav_Activity favourites = withFavourites(sayings);
        ListView list = favourites.getListView();
        // The rows are compared as sets because the screen's order need not follow the keys.
        assertEquals(new HashSet<>(sayings), new HashSet<>(Arrays.asList(
                (String) list.getAdapter().getItem(0), (String) list.getAdapter().getItem(1))));

        tap(favourites, 0).getMenu().performIdentifierAction(R.id.item_delete, 0);
        // After row 0 is deleted, the stored value is the old row 1. The adapter still holds both
        // rows because the screen starts again instead of refreshing.
        assertEquals("[" + list.getAdapter().getItem(1) + "]",
                favourites.getSharedPreferences("FavPref", 0).getAll().values().toString());
        assertEquals("Item Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(My_fav_Activity.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());

        tap(favourites, 1).getMenu().performIdentifierAction(R.id.item_share, 0);
        Intent send = shadowOf(favourites).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(list.getAdapter().getItem(1), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emptyListSaysSo() throws Exception {
        withFavourites(Arrays.<String>asList());
        // Opening the screen with no stored favourites shows this toast.
        assertEquals("Favourite List is Empty..", ShadowToast.getTextOfLatestToast());
    }
}
