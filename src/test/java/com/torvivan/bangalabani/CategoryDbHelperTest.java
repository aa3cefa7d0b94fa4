/*
 * Checks that CategoryDbHelper fixes its table when it is constructed. With the "id" preference at
 * 1 it reads category, and with it at 2 it reads peoplecategory. Setting the preference to 2
 * afterwards leaves the first helper on category.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryDbHelperTest {

    @Test
    public void readsTheTableChosenWhenTheHelperWasMade() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("id", 1).commit();
        CategoryDbHelper topics = new CategoryDbHelper(context);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("id", 2).commit();
        CategoryDbHelper people = new CategoryDbHelper(context);

        // Both sides are sorted, so only the set of names is checked, not their order.
        assertEquals(Screens.sorted(Screens.rows("select name from category where catid = 20")), Screens.sorted(topics.getNamesByCategory(20)));
        assertEquals(Screens.sorted(Screens.rows("select name from peoplecategory where catid = 19")), Screens.sorted(people.getNamesByCategory(19)));
    }
}
