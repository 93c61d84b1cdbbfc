/*
 * Loads an adaptive AdMob banner into a caller-supplied container unless the stored ad-free flag
 * is set. Both ad unit strings come from native methods. The library must therefore load before
 * the static field initializers call them. The listener hides only the shimmer when an ad loads
 * and hides the whole container when it fails.
 */
package com.alvonor.pdfmerge.utility;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdConstants {

    static {
        // Java runs static initializers in textual order, so this block must stay above AD_Full
        // and AD_Banner, or their native calls would run before the library is loaded.
        System.loadLibrary("native-lib");
    }

    public static String AD_Full = strADFULL();
    public static String AD_Banner = strADBANNER();

    public static int adCount = 0;
    public static int adLimit = 4;
    private static native String strADFULL();
    private static native String strADBANNER();


    public static void loadBannerAd(final Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout adViewContainer) {

        try {
            // Ad-free users get both frames hidden, and no AdView is ever created or requested.
            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                frmShimmer.setVisibility(View.GONE);
            } else {

                    AdView adView = new AdView(activity);
                    adView.setAdUnitId(AD_Banner);
                    adViewContainer.addView(adView);

                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The size is derived from the current screen width in dp, computed by
                    // getAdSize below.
                    adView.setAdSize(getAdSize(activity));
                    adView.loadAd(adRequest);

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only the placeholder is hidden here; frmContainer stays visible so the
                        // loaded banner shows.
                        frmShimmer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("banner","onAdFailedToLoad - "+loadAdError.getMessage());
                        // Hiding the outer container removes the banner area on failure;
                        // frmShimmer is not hidden separately.
                        frmContainer.setVisibility(View.GONE);
                    }
                });

            }
        } catch (Exception ignored) {
        }
    }

    public static AdSize getAdSize(Context context) {
        // The cast means context must be an Activity, or this throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The pixel width is converted to dp and truncated, e.g. 1080 px at density 2.75 gives
        // 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

}
