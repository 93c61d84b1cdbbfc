/*
 * Drives MainActivity under Robolectric to check the bottom menu sheet, the rating prompt on back
 * press, the pro purchase screen when no store answers, the search and pro menu items, banner ads
 * on five screens and the back-press interstitial. Every test starts from a reset of shared static
 * state and a fully set-up main screen. It then acts through clicks and reads outcomes from the
 * latest dialog, the next started intent, the latest toast and AppPref. The dialog helpers always
 * read ShadowDialog's latest dialog, so a test must open the dialog it inspects just before
 * reading it.
 */
package com.alvonor.pdfmerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.activities.PdfMerge;
import com.alvonor.pdfmerge.activities.ProVersionPurchaseActivity;
import com.alvonor.pdfmerge.activities.SelectImageActivity;
import com.alvonor.pdfmerge.activities.SplashActivity;
import com.alvonor.pdfmerge.activities.TextToPdf;
import com.alvonor.pdfmerge.activities.WebActivity;
import com.alvonor.pdfmerge.utility.AdConstants;
import com.alvonor.pdfmerge.utility.AppConstant;
import com.alvonor.pdfmerge.utility.AppPref;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuRatingProAdsTest {

    /**
     * Application context for string resources, screen intents and preferences that must be set
     * before a screen is created.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so the new screen sees a zero ad counter and isRated
        // false rather than values left by an earlier test.
        TestSupport.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the setup posted on the main looper without moving the clock forward.
        TestSupport.idle(0);
    }

    /**
     * Only the most recently shown dialog is returned, so callers must act on the dialog they just
     * opened.
     */
    private Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Expects the latest dialog to hold a tv_message view; any other dialog makes findViewById
     * return null here.
     */
    private String message() {
        return ((TextView) latest().findViewById(R.id.tv_message)).getText().toString();
    }

    private void tap(int id) {
        latest().findViewById(id).performClick();
        // Idling after the click lets posted work such as dismissing or starting an activity
        // finish before the caller asserts.
        TestSupport.idle(0);
    }

    @Test
    public void menuSheetItems() {
        // The order matters because started[] is indexed by it: 0 is rate, 1 share, 2 privacy, 3
        // terms.
        int[] items = {R.id.rateus, R.id.share, R.id.privacy, R.id.terms_of_service};
        Intent[] started = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // The sheet is reopened on every pass because each tap closes it, as the check two
            // lines below shows.
            main.findViewById(R.id.navigation).performClick();
            Dialog sheet = latest();
            assertTrue(sheet.isShowing());
            tap(items[i]);
            assertFalse(sheet.isShowing());
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // tap started.
            started[i] = shadowOf(main).getNextStartedActivity();
            // Rate us also leaves the rating dialog open, so its message is read from the latest
            // dialog after the tap.
            if (i == 0) {
                assertEquals(app.getString(R.string.app_rate_message), message());
            }
        }
        // Share starts a chooser, and the real ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent send = started[1].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.alvonor.pdfmerge"));
        assertEquals(Intent.ACTION_VIEW, started[2].getAction());
        assertEquals(AppConstant.PRIVACY_POLICY_URL, started[2].getDataString());
        assertEquals(AppConstant.TERMS_OF_SERVICE_URL, started[3].getDataString());
    }

    @Test
    public void ratingPromptsOnBack() {
        // With default prefs the first back press shows the rating dialog instead of finishing.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(app.getString(R.string.app_rate_message), message());
        // Later closes the dialog and sets the rate-action preference to true.
        tap(R.id.btn_later);
        assertFalse(latest().isShowing());
        assertTrue(AppPref.getIsRateAction(main));

        // With isRated set, the next back press shows the experience prompt with different text.
        SplashActivity.isRated = true;
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("How was your experience with us?", message());
        // Rating opens the store's market URI and clears the rate-action preference again.
        tap(R.id.btn_rate);
        assertEquals("market://details?id=com.alvonor.pdfmerge", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(AppPref.getIsRateAction(main));

        // Even with isRated set, the cleared rate-action preference lets this back press finish
        // the screen.
        SplashActivity.isRated = true;
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void ratingActionShowsOnceAndNotWithoutNewPdf() {
        // Both preferences and isRated are set so the experience prompt shows on the first back
        // press; after a dismiss with no answer, the second press finishes instead of prompting
        // again.
        AppPref.setIsRateus(main, true);
        AppPref.setIsRateusAction(main, true);
        SplashActivity.isRated = true;
        main.onBackPressed();
        assertEquals("How was your experience with us?", message());
        latest().dismiss();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void proScreenAnswersUnpaid() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Runs the toolbar's pro item as if it had been tapped, which should start the purchase
        // screen.
        toolbar.getMenu().performIdentifierAction(R.id.menu_pro, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProVersionPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent so the purchase screen gets exactly what MainActivity
        // sent.
        Activity pro = Robolectric.buildActivity(ProVersionPurchaseActivity.class, intent).setup().get();
        TestSupport.idle(0);
        // With no purchase store reachable in the test, the price label is expected to show the
        // store-unavailable text.
        assertEquals(app.getString(R.string.store_unavailable),
                ((TextView) pro.findViewById(R.id.txtProPrice)).getText().toString());
        pro.findViewById(R.id.cardBuyPlan).performClick();
        TestSupport.idle(0);
        assertEquals(app.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
        // A failed purchase leaves the ad-free flag false.
        assertFalse(AppPref.getIsAdfree(pro));
        pro.findViewById(R.id.backarrow).performClick();
        assertTrue(pro.isFinishing());
    }

    @Test
    public void searchHidesProItemWhileOpen() {
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Opening search hides the pro item, and closing it shows the item again.
        menu.findItem(R.id.menu_search).expandActionView();
        assertFalse(menu.findItem(R.id.menu_pro).isVisible());
        menu.findItem(R.id.menu_search).collapseActionView();
        assertTrue(menu.findItem(R.id.menu_pro).isVisible());
    }

    private Intent[] screens() {
        // PdfMerge gets an empty "images" list extra rather than none.
        Intent merge = new Intent(app, PdfMerge.class).putParcelableArrayListExtra("images", new ArrayList<>());
        return new Intent[]{new Intent(app, MainActivity.class), new Intent(app, TextToPdf.class),
                new Intent(app, WebActivity.class), merge, new Intent(app, SelectImageActivity.class)};
    }

    @SuppressWarnings("unchecked")
    private Activity create(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name; the unchecked cast holds because
        // screens() only returns Activity screens.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // Only create() runs, not setup(), so banner state can be read before posted ad results
        // are handled.
        return Robolectric.buildActivity(screen, intent).create().get();
    }

    @Test
    public void everyBannerHidesAfterFailedLoad() throws Exception {
        for (Intent intent : screens()) {
            Activity screen = create(intent);
            View frame = screen.findViewById(R.id.frmMainBannerView);
            // The class name is the assert message, so a failure names the screen.
            assertEquals(intent.getComponent().getClassName(), View.VISIBLE, frame.getVisibility());
            // The banner AdView must be the first child of bannerView.
            assertTrue(((ViewGroup) screen.findViewById(R.id.bannerView)).getChildAt(0) instanceof AdView);
            // Idling lets the failed ad load report back, after which the banner frame is hidden.
            TestSupport.idle(0);
            assertEquals(View.GONE, frame.getVisibility());
        }
    }

    @Test
    public void adFreeUserGetsNoBanner() throws Exception {
        // Set before any screen is created, so each one reads the flag in onCreate.
        AppPref.setIsAdfree(app, true);
        for (Intent intent : screens()) {
            Activity screen = create(intent);
            assertEquals(View.GONE, screen.findViewById(R.id.frmMainBannerView).getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.frmShimmer).getVisibility());
            assertEquals(0, ((ViewGroup) screen.findViewById(R.id.bannerView)).getChildCount());
        }
    }

    @Test
    public void backPressedAdHandsBackAndCounts() throws Exception {
        // A one-element array lets the lambdas change the count.
        int[] handed = {0};
        // With no interstitial held, each call hands control straight back through the callback
        // and still adds one to adCount.
        MainActivity.BackPressedAd(main, () -> handed[0]++);
        MainActivity.BackPressedAd(main, () -> handed[0]++);
        TestSupport.idle(0);
        assertEquals(2, handed[0]);
        assertEquals(2, AdConstants.adCount);

        // The private static admob_interstitial field is set through reflection, with null as the
        // target because it is static, to a stub whose show throws.
        java.lang.reflect.Field held = MainActivity.class.getDeclaredField("admob_interstitial");
        held.setAccessible(true);
        held.set(null, new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                throw new IllegalStateException("cannot show");
            }
        });
        // Even when show throws, the callback still runs and the counter still moves, and no idle
        // is needed before the checks.
        MainActivity.BackPressedAd(main, () -> handed[0]++);
        // Cleared at once so the throwing stub does not stay in static state for later tests.
        held.set(null, null);
        assertEquals(3, handed[0]);
        assertEquals(3, AdConstants.adCount);
    }
}
