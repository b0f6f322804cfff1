package com.belvira.azkarduasru;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

public class Splash extends Activity {
	/**
	 * Milliseconds before First opens; 4000 is four seconds.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 4000;
	private final Handler handler = new Handler();
	private Runnable openFirst;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.splash);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		handler.postDelayed(openFirst = new Runnable() {
			@Override
			public void run() {

				Intent mainIntent = new Intent(Splash.this, First.class);
				Splash.this.startActivity(mainIntent);
				// Keeps the splash out of the back stack, so Back from First does not return here.
				Splash.this.finish();
			}
		}, SPLASH_DISPLAY_LENGTH);
	}

	/** The user has left: First must not open behind their back. */
	@Override
	protected void onStop() {
		super.onStop();
		handler.removeCallbacks(openFirst);
	}

	/** The user is back: the splash shows its full length again. */
	@Override
	protected void onRestart() {
		super.onRestart();
		handler.postDelayed(openFirst, SPLASH_DISPLAY_LENGTH);
	}
}
