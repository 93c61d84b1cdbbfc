// Stand-in for the Google Mobile Ads AdRequest, which is not served here; written from this app's
// calls only (new AdRequest.Builder().build()).
package com.google.android.gms.ads;

/**
 * A request for an ad. It carries nothing: there is no ad server to send it to.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
