// Stand-in for the Google Mobile Ads FullScreenContentCallback, which is not served here; written
// from this app's calls only.
package com.google.android.gms.ads;

/**
 * Hears what happens to a full-screen ad. Each method does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
