// Stand-in for the ad service's InterstitialAd: there is no ad network here, so a load gets no ad
// and isLoaded() stays false; show() closes at once through the listener's onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The library's loadAd fetches an ad and reports it through onAdLoaded or onAdFailedToLoad;
	 * this one ignores the request.
	 */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * The library shows nothing when no ad is loaded and calls onAdClosed only after a shown ad is
	 * dismissed.
	 */
	public void show() {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
