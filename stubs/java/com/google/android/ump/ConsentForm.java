// Stand-in for the User Messaging Platform ConsentForm, which is not served here; written from
// this app's calls only.
package com.google.android.ump;

import android.app.Activity;

/**
 * A consent form that can be shown over an activity.
 */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
