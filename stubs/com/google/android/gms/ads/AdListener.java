// Stand-in for the ad service's AdListener: no ad network is reached from this build.
package com.google.android.gms.ads;

/**
 * The library's AdListener also has onAdLoaded and onAdFailedToLoad; this one has only onAdClosed.
 */
public abstract class AdListener {
	public void onAdClosed() {
	}
}
