/*
 * Tests the start path from splash through terms to the main list, then the main grid's contents,
 * sorting and search. Splash tests launch SplashActivity with the package's launch intent, then
 * step the main looper clock to check it moves on exactly once at three seconds, whether consent
 * was logged, and that nothing starts afterwards. List tests write PDFs with chosen modification
 * times and page counts into the app folder, start MainActivity and read card names from the
 * grid's child views. search and waitForFilter, also used by MergePdfTest, let the list's
 * background filter publish by sleeping and idling in turn.
 */
package com.alvonor.pdfmerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.activities.SplashActivity;
import com.alvonor.pdfmerge.activities.TermsActivity;
import com.alvonor.pdfmerge.utility.AppPref;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StartAndListTest {

    @Before
    public void setUp() throws Exception {
        // Clears static state left by an earlier test before anything is launched.
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        // Glide.tearDown drops Glide's singleton, so the next test's application does not reuse
        // it.
        Glide.tearDown();
    }

    // Job 1: consent and the interstitial fail, then the terms open once, 3 s after the failed ad
    @Test
    public void firstStartAsksConsentTriesAdThenOpensTermsOnce() {
        // Default prefs have the terms not yet accepted, so the splash moves on to TermsActivity.
        assertMovesOnceAfterThreeSeconds(launch(), TermsActivity.class);
        // Any log under the CONSENT tag shows that consent was requested.
        assertFalse(ShadowLog.getLogsForTag("CONSENT").isEmpty());
    }

    // Job 1: a consent answer that comes after the splash moved on starts nothing more
    @Test
    public void lateConsentAnswerAfterMovingOnOpensNothingMore() {
        SplashActivity splash = launch();
        // 3100 ms is just past the three-second mark, so the terms screen has started.
        TestSupport.idle(3100);
        assertEquals(TermsActivity.class.getName(), startedClass(splash));
        // Calls the consent follow-up directly, standing for an answer that arrives after the
        // splash has moved on.
        splash.afternpa();
        // Another 13 s with no new start shows that the late answer is ignored.
        TestSupport.idle(13000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // Job 1: ad-free users skip consent and ads and move on after 3 s
    @Test
    public void adFreeStartWaitsThreeSecondsWithoutConsent() {
        // Set before launch so the splash reads it at start.
        AppPref.setIsAdfree(RuntimeEnvironment.getApplication(), true);
        assertMovesOnceAfterThreeSeconds(launch(), TermsActivity.class);
        // No CONSENT log means consent was never asked.
        assertTrue(ShadowLog.getLogsForTag("CONSENT").isEmpty());
    }

    // Job 2: accept stores the flag and opens the main list; the next start goes straight there
    @Test
    public void acceptingTermsOpensMainAndNextStartSkipsTerms() {
        SplashActivity splash = launch();
        TestSupport.idle(3100);
        Intent toTerms = shadowOf(splash).getNextStartedActivity();
        // Built from the intent the splash sent, as Android would.
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, toTerms).setup().get();
        terms.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(terms));
        assertEquals(MainActivity.class.getName(), startedClass(terms));
        assertTrue(terms.isFinishing());
        // A second launch with the terms flag stored goes to MainActivity with the same
        // three-second timing.
        assertMovesOnceAfterThreeSeconds(launch(), MainActivity.class);
    }

    // Job 3: every file, newest first, name and readable size, two columns
    @Test
    public void gridShowsEveryFileNewestFirstWithSize() throws Exception {
        // Times 1, 3 and 2 mean modified at 1000, 3000 and 2000 s. They are written out of order
        // so the newest-first result cannot come from creation order.
        pdf("old.pdf", 1, 1);
        File newest = pdf("new.pdf", 3, 3);
        pdf("mid.pdf", 2, 2);
        MainActivity main = startMain();
        assertEquals(Arrays.asList("new.pdf", "mid.pdf", "old.pdf"), names(main));
        RecyclerView grid = main.findViewById(R.id.rv_data);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        String size = ((TextView) card(main, "new.pdf").findViewById(R.id.pdf_size)).getText().toString();
        // Expected label: one decimal in KB with Locale.US, e.g. 1536 bytes gives "1.5 KB".
        assertEquals(String.format(Locale.US, "%.1f KB", newest.length() / 1024.0), size);
        assertEquals(View.GONE, main.findViewById(R.id.no_data).getVisibility());
    }

    // Job 3: no file shows the empty view instead of the grid
    @Test
    public void emptyFolderShowsEmptyView() {
        MainActivity main = startMain();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rv_data).getVisibility());
    }

    // Job 4: each of the six orders sorts and closes the dialog; reopening shows it checked
    @Test
    public void sortDialogAppliesEachOrderAndShowsCurrentChoice() throws Exception {
        // alpha is newest with 2 pages, Beta oldest with 1, and " Gamma" in between with 3 pages
        // and a leading space. The size orders depend on page count: Beta, alpha, Gamma ascending.
        pdf("alpha.pdf", 3, 2);
        pdf("Beta.pdf", 1, 1);
        pdf(" Gamma.pdf", 2, 3);
        MainActivity main = startMain();
        int[] options = {R.id.date_asce, R.id.date_desc, R.id.name_a_to_z, R.id.name_z_to_a, R.id.sizeLtoH, R.id.sizeHtoL};
        // In the name orders, " Gamma.pdf" sorts after Beta.pdf and alpha.pdf comes first, so the
        // expected compare ignores case and the leading space.
        String[][] orders = {{"Beta.pdf", " Gamma.pdf", "alpha.pdf"}, {"alpha.pdf", " Gamma.pdf", "Beta.pdf"},
                {"alpha.pdf", "Beta.pdf", " Gamma.pdf"}, {" Gamma.pdf", "Beta.pdf", "alpha.pdf"},
                {"Beta.pdf", "alpha.pdf", " Gamma.pdf"}, {" Gamma.pdf", "alpha.pdf", "Beta.pdf"}};
        // -1 is RadioGroup's value for nothing checked, expected on the first open.
        int checked = -1;
        for (int i = 0; i < options.length; i++) {
            main.findViewById(R.id.sort).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each reopen must show the order chosen on the previous pass.
            assertEquals(checked, ((RadioGroup) dialog.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());
            dialog.findViewById(options[i]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(Arrays.asList(orders[i]), names(main));
            checked = options[i];
        }
    }

    // Job 5: a query filters by name in any case, a tap acts on the tapped file, a sort reorders the
    // shown rows, clearing shows all
    @Test
    public void searchFiltersIgnoringCaseAndClearingShowsAll() throws Exception {
        // Newest first by default: Report (3), summary (2), report-old (1).
        pdf("Report.pdf", 3, 1);
        pdf("summary.pdf", 2, 1);
        File old = pdf("report-old.pdf", 1, 1);
        MainActivity main = startMain();
        // "REP" matches Report and report-old in any case and leaves out summary.
        search(main, "REP");
        assertEquals(Arrays.asList("Report.pdf", "report-old.pdf"), names(main));
        card(main, "report-old.pdf").performClick();
        // The opened intent's data is the tapped file's content URI, so the tap acts on the file
        // shown in that filtered row.
        assertEquals(TestSupport.contentUri(old), shadowOf(main).getNextStartedActivity().getData());
        main.findViewById(R.id.sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.date_asce).performClick();
        // Sorting refilters on the filter's own thread, so the test waits before reading.
        waitForFilter();
        assertEquals(Arrays.asList("report-old.pdf", "Report.pdf"), names(main));
        search(main, "");
        // Clearing the query shows all three files and keeps the date-ascending order just chosen.
        assertEquals(Arrays.asList("report-old.pdf", "summary.pdf", "Report.pdf"), names(main));
    }

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent, as a launcher would send it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static void assertMovesOnceAfterThreeSeconds(SplashActivity splash, Class<?> next) {
        // At 2900 ms nothing has started yet; 200 ms more reaches 3100 ms, past the mark.
        TestSupport.idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idle(200);
        assertEquals(next.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
        // Another 13 s proves that no second screen is ever started.
        TestSupport.idle(13000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** A PDF in the app's folder with the given page count, modified at time * 1000 s. */
    static File pdf(String name, long time, int pages) throws Exception {
        String[] texts = new String[pages];
        // Each page's text is the file name, so more pages make a larger file.
        Arrays.fill(texts, name);
        File file = TestSupport.writePdf(TestSupport.appDir(), name, texts);
        // setLastModified takes milliseconds, hence the factor of a million.
        file.setLastModified(time * 1000000);
        return file;
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms of idling lets the list load and lay out before the caller reads it.
        TestSupport.idle(100);
        return main;
    }

    /** The names on the cards, in grid order. */
    static List<String> names(MainActivity main) {
        TestSupport.idle(100);
        RecyclerView grid = main.findViewById(R.id.rv_data);
        List<String> names = new ArrayList<>();
        // Reads the laid-out child views in screen order, so only cards that are actually shown
        // count.
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.pdf_name)).getText().toString());
        }
        return names;
    }

    static View card(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.rv_data);
        // A name that is not shown gives index -1, and getChildAt then returns null.
        return grid.getChildAt(names(main).indexOf(name));
    }

    /** Types the query into the toolbar's search field and waits for the filter. */
    static void search(MainActivity main, String query) throws InterruptedException {
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        // The search item is expanded before the query is set, so its SearchView is open.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(query, false);
        waitForFilter();
    }

    /** Gives the list's filter, which runs on its own thread, time to publish. */
    private static void waitForFilter() throws InterruptedException {
        // 20 rounds of a 20 ms sleep plus an idle, about 400 ms, letting the filter thread finish
        // and its posted result run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            TestSupport.idle(0);
        }
    }
}
