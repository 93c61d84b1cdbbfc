/*
 * Splash screen that shows an animated image and then moves to the main or terms screen. When ads
 * are not turned off, it first runs the consent check through fornpa and loadForm, and then
 * afternpa loads an interstitial that is shown before moving on. A 12 s timer moves on anyway if
 * nothing else has. Ad_Show is the shared gate: each timer and the ad callback acts only while it
 * is true, and GoToMainScreen clears it so only the first path to arrive navigates.
 */
package com.alvonor.pdfmerge.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.alvonor.pdfmerge.R;
import com.alvonor.pdfmerge.databinding.ActivitySplashBinding;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppPref;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    /**
     * Reset to false whenever a SplashActivity is constructed; TextToPdf sets it to true after a
     * PDF is saved.
     */
    public static boolean isRated;
    Context context;
    /**
     * Gate read by both timers and the ad load callback. It is cleared while a consent form is on
     * screen, when the ad is shown and when navigation starts.
     */
    boolean Ad_Show = true;
    private InterstitialAd interstitialAd;
    ActivitySplashBinding splashBinding;
    private ConsentInformation consentInformation;
    private ConsentForm consentForm;
    SplashActivity splash_activity;
    private WeakReference<SplashActivity> splash_activityWeakReference;

    public SplashActivity() {
        isRated = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        splashBinding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        context = SplashActivity.this;
        Glide.with(getApplicationContext()).load(R.raw.gif).into(splashBinding.image);
        splash_activity = this;
        splash_activityWeakReference = new WeakReference<SplashActivity>(SplashActivity.this);
        // Ad-free users skip consent and ads and leave after 3 s. Otherwise the 12 s task is a
        // fallback: if the ad loads at 4 s and is shown, Ad_Show is already false when the task
        // runs at 12 s, so it does nothing and the ad's dismissal navigates instead.
        if (!AppPref.getIsAdfree(context)) {
            new Handler().postDelayed(new GoToMainTask(), 12000);
            fornpa();
        } else {
            new Handler().postDelayed(new GoToMainTask(), 3000);
        }
    }

    public void fornpa() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Every outcome ends in afternpa, either directly or through loadForm, so the ad load is
        // reached whether the update succeeds, finds no form or fails.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    if (consentInformation.isConsentFormAvailable()) {
                        loadForm();
                    } else {
                        Log.d("CONSENT", "onConsentInfoUpdateFailure: NOTEE");
                        afternpa();
                    }

                },
                error -> {

                    Log.d("CONSENT", "onConsentInfoUpdateFailure: errorr  " + error);
                    afternpa();
                });
    }

    public void afternpa() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Re-arms Ad_Show, which a required consent form cleared, so a loaded ad may show and the
        // timers may navigate again; once the screen has moved on, it stays cleared.
        Ad_Show = !isFinishing();
        InterstitialAd.load(this, AdConstants.AD_Full, adRequest, new AdMobCallClass());
    }

    public void loadForm() {

        // Loads a consent form. Must be called on the main thread.
        UserMessagingPlatform.loadConsentForm(
                this,
                consentForm -> {
                    this.consentForm = consentForm;
                    // Only a REQUIRED status shows the form; any other status goes straight to the
                    // ad load. Ad_Show is cleared first so the 12 s task cannot leave the screen
                    // while the user is still on the form.
                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                        Ad_Show = false;


                        consentForm.show(
                                SplashActivity.this,
                                formError -> {

                                    // OBTAINED starts the ad load. The form is reloaded after any
                                    // other dismissal, and loadForm shows it again only while the
                                    // status is still REQUIRED.
                                    if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {

                                        Log.d("CONSENT", "onConsentFormDismissed: consent");
                                        // Show requesting ads
                                        afternpa();
                                        return;
                                    }
                                    Log.d("CONSENT", "onConsentFormDismissed: dismiss consent");
                                    loadForm();
                                    // Handle dismissal by reloading form.
                                }
                        );

                    } else {
                        //close and show requesting ads
                        afternpa();
                        Log.d("CONSENT", "onConsentFormDismissed: not consent");
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(@NonNull FormError formError) {
                        Log.d("CONSENT", "onConsentFormDismissed: not error" + formError);
                        afternpa();
                        // Handle the error.
                    }
                }
        );
    }

    /**
     * Clearing Ad_Show first stops any later timer or ad load callback from navigating again or
     * showing an ad. finish removes the splash from the back stack so back does not return to it.
     */
    private void GoToMainScreen() {
        Ad_Show = false;
        // Users who have not accepted the terms go to TermsActivity instead of MainActivity.
        if (AppPref.IsTermsAccept(context)) {
            startActivity(new Intent(context, MainActivity.class));
        } else {
            startActivity(new Intent(context, TermsActivity.class));
        }
        finish();
    }

    /**
     * Inner class so it can read and clear the activity's Ad_Show and call GoToMainScreen.
     */
    class AdMobCallClass extends InterstitialAdLoadCallback {
        @Override
        public void onAdLoaded(InterstitialAd adMobInterstitial) {
            // Whether the ad is closed or cannot be shown, the screen moves on, so the ad is the
            // last step before leaving.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    GoToMainScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    GoToMainScreen();
                }
            };
            interstitialAd = adMobInterstitial;
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            if (interstitialAd != null) {
                // The ad is shown only if nothing has cleared the gate yet, and clearing it here
                // keeps the timer from leaving while the ad is up. If show throws, the screen
                // moves on at once.
                if (Ad_Show) {
                    Ad_Show = false;
                    try {
                        interstitialAd.show(SplashActivity.this);
                    } catch (Exception e) {
                        GoToMainScreen();
                    }
                }
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load waits 3 s more and then navigates, unless the 12 s task or another
            // path has already done so.
            new Handler().postDelayed(new RetryGoToMainTask(), 3000);
        }

        class RetryGoToMainTask implements Runnable {
            public void run() {
                if (Ad_Show) {
                    GoToMainScreen();
                }
            }
        }
    }

    class GoToMainTask implements Runnable {
        public void run() {
            if (Ad_Show) {
                GoToMainScreen();
            }
        }
    }
}
