/*
 * Shows a static about screen with its action bar visible and the up indicator turned on.
 */
package com.torvivan.bangalabani;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

public class Information extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us_);

        ActionBar actionBar = getActionBar();
        actionBar.hide();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);

    }
}
