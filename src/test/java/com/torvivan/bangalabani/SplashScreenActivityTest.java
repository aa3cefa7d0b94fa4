/*
 * Builds the splash screen and checks that, once its timer fires, it starts HomeScreenActivity and
 * is finishing. afterTimer polls in real time for that start.
 */
package com.torvivan.bangalabani;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void opensHomeAfterItsTimer() throws Exception {
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        assertEquals(HomeScreenActivity.class, Screens.afterTimer(splash).getClass());
        assertTrue(splash.isFinishing());
    }
}
