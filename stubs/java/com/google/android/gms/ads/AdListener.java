// Stand-in for the Google Mobile Ads AdListener, which is not served here; written from this
// app's calls only (the two methods AdConstants overrides).
package com.google.android.gms.ads;

/**
 * Hears how a banner load ended. Both methods do nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
