// Stand-in for the Google Mobile Ads AdError, which is not served here; written from this app's
// calls only.
package com.google.android.gms.ads;

/**
 * An error code, a message and the domain that raised it.
 */
public class AdError {

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
