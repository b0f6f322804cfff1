/*
 * Shows the azkar_activity layout, held to portrait; it is the screen that First's sabah button
 * starts, as the tests check.
 */
package com.belvira.azkarduasru;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class AzkarActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.azkar_activity);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
