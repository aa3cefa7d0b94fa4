/*
 * Every screen is built the way the app opens it: a real click or a recorded start intent becomes
 * a new Robolectric activity, and the main looper is idled before and after so that posted work
 * has run. rows() and sorted() supply expected values.
 */
package com.torvivan.bangalabani;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper: opens screens as the app opens them, and reads the shipped database. */
final class Screens {

    static HomeScreenActivity home() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Opens the activity that {@code from} started last, from the intent it started. */
    static Activity next(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each start can be opened only
        // once. With no start, the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** Waits on real time for a timer thread of {@code from} to start a screen, and opens it. */
    static Activity afterTimer(Activity from) throws Exception {
        // Polls at most 100 times, 50 ms apart, which is about 5 s. Peeking leaves the intent in
        // place for next().
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next(from);
    }

    /** Taps a home button and opens the screen it starts. */
    static Activity fromHome(int buttonId) throws Exception {
        HomeScreenActivity home = home();
        home.findViewById(buttonId).performClick();
        return next(home);
    }

    /**
     * Sorts the given list in place and returns that same list.
     */
    static List<String> sorted(List<String> names) {
        Collections.sort(names);
        return names;
    }

    static List<String> rows(String sql, String... args) {
        // The path is relative, so the tests must run from the project root.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                new File("src/main/assets/databases/suvichardb.db").getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0));
            }
        }
        db.close();
        return rows;
    }
}
