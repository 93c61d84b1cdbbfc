// Stand-in for the Google Mobile Ads AdView, which is not served here; written from this app's
// calls only. There is no ad server: every load fails, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner view that shows nothing. loadAd answers on the main looper, as a network answer would,
 * with a failure given to the listener set at that time.
 */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read when the answer arrives: the caller may set the listener after loadAd.
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(2,
                        "No ad server can be reached (ad unit " + adUnitId + ")",
                        "com.google.android.gms.ads"));
            }
        });
    }
}
