// Stand-in for the Google Mobile Ads LoadAdError, which is not served here; written from this
// app's calls only.
package com.google.android.gms.ads;

/**
 * The error that a failed ad load reports.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
