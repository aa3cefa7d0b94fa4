/*
 * Opens the full list from home button btn2 and checks that its adapter holds every name of the
 * category table, in the order the query returns them. It then taps row 7 and drives the popup
 * that the tap shows: its text, its share button and its close button.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllListActivityTest {

    @Test
    public void listsEverySayingAndShowsOneInAPopup() throws Exception {
        All_list_Activity all = (All_list_Activity) Screens.fromHome(R.id.btn2);
        ListView list = all.getListView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add((String) list.getAdapter().getItem(i));
        }
        List<String> names = Screens.rows("select name from category");
        assertEquals(names, shown);

        // The tap passes no view and uses 7 as both position and id, so the category table needs
        // at least eight rows for names.get(7) to exist.
        list.performItemClick(null, 7, 7);
        PopupWindow popup = shadowOf(all.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertEquals(names.get(7), ((TextView) content.findViewById(R.id.gettext)).getText().toString());

        content.findViewById(R.id.sharebtn).performClick();
        Intent chooser = shadowOf(all).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser, so the sent text is read from the ACTION_SEND intent
        // that the chooser wraps.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(names.get(7), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        content.findViewById(R.id.getbutton).performClick();
        assertFalse(popup.isShowing());
    }
}
