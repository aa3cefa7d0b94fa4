/*
 * Shows the splash layout without a title bar for delayMillis (2000 ms), then, from the Timer's
 * background thread, finishes itself and starts HomeScreenActivity.
 */
package com.torvivan.bangalabani;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

public class Splash_Screen_Activity extends Activity {
	
	private int delayMillis=2000; 
	private Timer timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_splash__screen_);
		
		timer=new Timer();
		
		timer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				
				finish();
				
				Intent intent=new Intent(Splash_Screen_Activity.this,HomeScreenActivity.class);
				
				startActivity(intent);

				
			}
		}, delayMillis);
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the Timer's thread, and drops the task if the splash closes before it runs.
		timer.cancel();
	}

	
}
