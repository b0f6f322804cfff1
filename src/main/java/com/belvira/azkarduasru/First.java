/*
 * Presents a portrait-only menu that preloads a single full-screen interstitial ad and routes four
 * buttons to other screens or a share chooser. Each button handler launches its target, then shows
 * the ad if it has loaded or finishes this activity at once. Closing the ad also finishes it, so
 * picking any button removes the menu from the back stack. The options menu's exit item only sends
 * the user to the home screen.
 */
package com.belvira.azkarduasru;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class First extends Activity {

	private Button sabah;
	private Button masaa;
	private Button about;
	private Button share;
	InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The ad is requested once here, and all four handlers share this one instance; until
		// loading completes, isLoaded() is false and handlers take the finish branch.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// Set the AdListener.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				// Closing the ad ends this screen, matching what the handlers do when no ad is
				// ready.
				finish();

			}
		});

		// One animation object serves every button, so each click restarts the same fade.
		final Animation animAlpha = AnimationUtils.loadAnimation(this,
				R.anim.anim_alpha);

		sabah = findViewById(R.id.sabah);
		sabah.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);

				// The listener is attached only to this button, so the single case always matches.
				switch (v.getId()) {
				case R.id.sabah:
					Intent sabahintent = new Intent(First.this,AzkarActivity.class);
					startActivity(sabahintent);

					// The target screen is started before the ad is shown or this activity
					// finishes.
					if (interstitial.isLoaded()) {
						interstitial.show();
					} else
						finish();

					break;
				}
			}
		});

		masaa = findViewById(R.id.masaa);
		masaa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);

				switch (v.getId()) {
				case R.id.masaa:
					Intent masaaintent = new Intent(First.this,MasaaActivity.class);
					startActivity(masaaintent);

					if (interstitial.isLoaded()) {
						interstitial.show();
					} else
						finish();
					
					break;
				}
			}
		});
		

		// The share button uses the generic id button, not a descriptive one.
		share = findViewById(R.id.button);
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);

				// add intent
				final Intent sharIntent = new Intent();
				sharIntent.setAction(Intent.ACTION_SEND);
				sharIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"Азкар (поминание Аллаха) утренний и вечерний с транскрипцией и переводом https://play.google.com/store/apps/details?id=com.belvira.azkarduasru");
				sharIntent.setType("text/plain");

				// Unlike the other handlers, this one has no id switch and opens a chooser.
				startActivity(Intent.createChooser(sharIntent, "Share via"));

				if (interstitial.isLoaded()) {
					interstitial.show();
				} else
					finish();

			}
		});

		about = findViewById(R.id.about);
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(animAlpha);

				switch (v.getId()) {
				case R.id.about:
					Intent aboutintent = new Intent(First.this, About.class);
					startActivity(aboutintent);

					if (interstitial.isLoaded()) {
						interstitial.show();
					} else
						finish();

					break;

				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// True marks the exit item as consumed; other items take the superclass result.
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.action_exit:
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			// Unlike the buttons, exit does not call finish(), so this activity stays in its task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		
			break;

		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}
}
