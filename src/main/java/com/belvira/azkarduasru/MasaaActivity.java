/*
 * Shows the masaa layout in portrait only; it is the screen that First's masaa button starts, as
 * the tests check.
 */
package com.belvira.azkarduasru;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

public class MasaaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.masaa);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
