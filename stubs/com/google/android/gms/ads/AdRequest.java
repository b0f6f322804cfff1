// Stand-in for the ad service's AdRequest: it carries nothing, as no ad network is reached.
package com.google.android.gms.ads;

public final class AdRequest {
	/**
	 * The library's Builder also takes keywords and test devices; this one has only build().
	 */
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
