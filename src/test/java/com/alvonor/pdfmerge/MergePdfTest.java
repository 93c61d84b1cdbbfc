/*
 * Checks the merge flow end to end under Robolectric. PDFs written to a picker folder reach
 * PdfMerge through the main screen's create and file buttons. The list is then reordered, trimmed
 * or extended, and the merge is saved under a name into the app folder. Tests verify the merged
 * file's pages and text, the result intent handed back to MainActivity, and refusals for blank
 * names, fewer than two files and a broken file. The merge finishes off the main thread, so save
 * and the broken-file test poll by idling the main looper and sleeping until the file or toast
 * appears.
 */
package com.alvonor.pdfmerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.activities.PdfMerge;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;
import com.alvonor.pdfmerge.utility.AppConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MergePdfTest {

    private MainActivity main;
    /**
     * Content URIs for four PDFs in the picker folder. a has two pages and the others one each, so
     * page count and text show both which files were merged and their order.
     */
    private Uri a, b, c, d;

    @Before
    public void setUp() throws Exception {
        // The reset comes before any file or URI work, because FileProvider would otherwise keep
        // the root folder of an earlier test.
        TestSupport.reset();
        File dir = TestSupport.pickDir();
        a = TestSupport.contentUri(TestSupport.writePdf(dir, "a.pdf", "A1", "A2"));
        b = TestSupport.contentUri(TestSupport.writePdf(dir, "b.pdf", "B1"));
        c = TestSupport.contentUri(TestSupport.writePdf(dir, "c.pdf", "C1"));
        d = TestSupport.contentUri(TestSupport.writePdf(dir, "d.pdf", "D1"));
        // old.pdf gives the main list one row before merging, so the test can check that a new
        // file lands above it.
        TestSupport.writePdf(TestSupport.appDir(), "old.pdf", "O1");
        // The main screen is built after the files exist, so its list already holds old.pdf.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mergesPickedPdfsIntoNewFileFirstOnMainList() throws Exception {
        PdfMerge merge = openMerge(a, b, c);
        File out = save(merge, "joined");
        // 2 pages from a plus 1 from b plus 1 from c gives 4, and the text "A1 A2 B1 C1" proves
        // the picked order was kept.
        assertEquals(4, TestSupport.pageCount(out));
        assertEquals("A1 A2 B1 C1", text(out));
        Intent result = shadowOf(merge).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(merge).getResultCode());
        assertEquals("joined.pdf", result.getStringExtra("pdf_name"));
        assertEquals(out.getPath(), result.getStringExtra("path"));
        // -1 is the fallback, so a missing pdf_size extra fails against the file's real length.
        assertEquals(out.length(), result.getLongExtra("pdf_size", -1));
        // Feeds PdfMerge's result into MainActivity, which should place the new row first.
        TestSupport.returnResult(main, merge);
        assertEquals(List.of("joined.pdf", "old.pdf"), rowTexts(main, R.id.pdf_name));
    }

    @Test
    public void listShowsNamesAndSizesAndAddAppends() {
        PdfMerge merge = openMerge(a);
        // Add opens a second picker; answering it with b and c appends them after a.
        merge.findViewById(R.id.btn_add).performClick();
        TestSupport.answerPicker(merge, b, c);
        assertEquals(List.of("a.pdf", "b.pdf", "c.pdf"), rowTexts(merge, R.id.pdf_name));
        long size = new File(TestSupport.pickDir(), "b.pdf").length();
        // The expected label uses the app's own AppConstant.getSize formatting on the file's byte
        // length.
        assertEquals(AppConstant.getSize(size), rowTexts(merge, R.id.pdf_size).get(1));
    }

    @Test
    public void dragReordersAndSwipeRemovesBeforeMerge() throws Exception {
        PdfMerge merge = openMerge(a, b, c, d);
        RecyclerView rv = list(merge);
        // The helper is built on the list's adapter, which must implement
        // ActionCompletionContract, so moves and swipes can be called directly without touch
        // gestures.
        SwipeAndDragHelper helper = new SwipeAndDragHelper((SwipeAndDragHelper.ActionCompletionContract) rv.getAdapter());
        // Moving row 3 to row 1 takes d out and inserts it there: a,b,c,d becomes a,d,b,c, which
        // is a move, not a swap.
        helper.onMove(rv, holder(rv, 3), holder(rv, 1));
        assertEquals(List.of("a.pdf", "d.pdf", "b.pdf", "c.pdf"), rowTexts(merge, R.id.pdf_name));
        // Swiping row 2 removes b, leaving a,d,c.
        helper.onSwiped(holder(rv, 2), ItemTouchHelper.LEFT);
        assertEquals(List.of("a.pdf", "d.pdf", "c.pdf"), rowTexts(merge, R.id.pdf_name));
        // Moving row 2 to row 0 brings c to the front: c,a,d.
        helper.onMove(rv, holder(rv, 2), holder(rv, 0));
        assertEquals(List.of("c.pdf", "a.pdf", "d.pdf"), rowTexts(merge, R.id.pdf_name));
        // The merged text follows the final list order, with a's two pages kept together.
        assertEquals("C1 A1 A2 D1", text(save(merge, "moved")));
    }

    // Job 8: a file that is not a PDF fails the merge, which says so and hands back nothing
    @Test
    public void brokenPdfFailsMergeWithMessageAndNoResult() throws Exception {
        File bad = new File(TestSupport.pickDir(), "bad.pdf");
        // Plain text bytes under a .pdf name, so only the content makes it invalid.
        Files.write(bad.toPath(), "not a pdf".getBytes());
        PdfMerge merge = openMerge(a, TestSupport.contentUri(bad));
        startSave(merge, "broken");
        // Must match the app's toast text exactly, spelling included.
        String failed = "Some PDF in Your list is Currupted..!!";
        // Polls up to 250 times at 20 ms, about 5 s, for the merge thread to fail and post its
        // toast.
        for (int i = 0; i < 250 && !failed.equals(ShadowToast.getTextOfLatestToast()); i++) {
            TestSupport.idle(0);
            Thread.sleep(20);
        }
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertFalse(merge.isFinishing());
        // No partial output may be left in the app folder.
        assertFalse(new File(TestSupport.appDir(), "broken.pdf").exists());
    }

    // Job 8: a merge still running when the screen is destroyed hands nothing back to it
    @Test
    public void mergeRunningAtDestroyHandsNothingBack() throws Exception {
        ActivityController<PdfMerge> controller = openMergeScreen(a, b);
        startSave(controller.get(), "left");
        // The screen is destroyed right after the save starts, before the background merge can
        // end.
        controller.pause().stop().destroy();
        // About 2 s of idling and sleeping gives a late completion time to set a result if it were
        // going to.
        for (int i = 0; i < 100; i++) {
            TestSupport.idle(0);
            Thread.sleep(20);
        }
        // The result stays at its default, RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }

    // Job 8 under a search: a merged PDF whose name misses the query is listed but not shown
    @Test
    public void mergeWhileSearchingOtherNameKeepsShownRows() throws Exception {
        // Searching "old" first leaves only old.pdf shown, so the merged file will not match the
        // query.
        StartAndListTest.search(main, "old");
        List<Integer> inserted = new ArrayList<>();
        // Records any insertion reported by the main list's adapter; none is expected while the
        // query hides the new file.
        list(main).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        PdfMerge merge = openMerge(a, b);
        save(merge, "joined");
        TestSupport.returnResult(main, merge);
        assertEquals(List.of(), inserted);
        assertEquals(List.of("old.pdf"), rowTexts(main, R.id.pdf_name));
        // Clearing the query shows the merged file, placed above old.pdf.
        StartAndListTest.search(main, "");
        assertEquals(List.of("joined.pdf", "old.pdf"), rowTexts(main, R.id.pdf_name));
    }

    @Test
    public void longPressSelectsAndDeleteRemovesSelectedAfterConfirm() {
        PdfMerge merge = openMerge(a, b, c);
        // A long press starts selection with row 0, and a plain click on row 2 adds it, giving two
        // selected.
        holder(list(merge), 0).itemView.performLongClick();
        holder(list(merge), 2).itemView.performClick();
        TestSupport.idle(0);
        // The count is searched across the whole window's views, not just the activity content.
        assertTrue(allTexts(merge.getWindow().getDecorView()).contains("2 selected"));
        View delete = merge.getWindow().getDecorView().findViewById(R.id.delete_pdf);
        delete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming deletes a and c, leaving only b.
        confirm.findViewById(R.id.btn_yes).performClick();
        assertEquals(List.of("b.pdf"), rowTexts(merge, R.id.pdf_name));
    }

    @Test
    public void blankNameIsRefusedWithErrorOnField() {
        PdfMerge merge = openMerge(a, b);
        merge.findViewById(R.id.btn_merge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.save_pdf_name);
        // Whitespace only counts as a blank name.
        name.setText("   ");
        dialog.findViewById(R.id.btn_save).performClick();
        assertTrue(name.getError() != null);
        assertTrue(dialog.isShowing());
        // Only old.pdf from setUp is in the app folder, so nothing was written.
        assertEquals(1, TestSupport.appDir().list().length);
    }

    @Test
    public void fewerThanTwoPdfsAreRefused() {
        PdfMerge merge = openMerge(a);
        merge.findViewById(R.id.btn_merge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.save_pdf_name)).setText("single");
        dialog.findViewById(R.id.btn_save).performClick();
        // With a single PDF the save is refused with the selectFile toast.
        assertEquals(merge.getString(R.string.selectFile), ShadowToast.getTextOfLatestToast());
        // 500 ms of delayed work runs first, so a late write would show up before the check.
        TestSupport.idle(500);
        assertFalse(new File(TestSupport.appDir(), "single.pdf").exists());
        assertFalse(merge.isFinishing());
    }

    private PdfMerge openMerge(Uri... uris) {
        return openMergeScreen(uris).get();
    }

    private ActivityController<PdfMerge> openMergeScreen(Uri... uris) {
        // Create and then file open the picker for a result. answerPicker consumes that start, and
        // the next one recorded is PdfMerge.
        main.findViewById(R.id.btn_create).performClick();
        main.findViewById(R.id.file).performClick();
        TestSupport.answerPicker(main, uris);
        // startLaunched also throws if the screen started is not PdfMerge.
        return TestSupport.startLaunched(main, PdfMerge.class);
    }

    /**
     * Only starts the save without waiting; save() adds the wait.
     */
    private static void startSave(PdfMerge merge, String name) {
        merge.findViewById(R.id.btn_merge).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.save_pdf_name)).setText(name);
        dialog.findViewById(R.id.btn_save).performClick();
    }

    private File save(PdfMerge merge, String name) throws InterruptedException {
        startSave(merge, name);
        File out = new File(TestSupport.appDir(), name + ".pdf");
        // Polls up to 500 times at 20 ms, about 10 s, until the file exists and the screen is
        // finishing, since the file may appear before the screen closes.
        for (int i = 0; i < 500 && !(out.exists() && merge.isFinishing()); i++) {
            TestSupport.idle(0);
            Thread.sleep(20);
        }
        // Returns the path even if the file is missing, so callers' own checks on it fail clearly.
        assertTrue(merge.isFinishing());
        return out;
    }

    private static String text(File pdf) throws Exception {
        // PDFTextStripper puts line breaks between pages; collapsing all whitespace gives "A1 A2
        // B1 C1" style strings.
        return TestSupport.pdfText(pdf).replaceAll("\\s+", " ").trim();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_data);
        // A fixed measure and layout make the RecyclerView bind its rows, because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position);
    }

    private static List<String> rowTexts(Activity activity, int id) {
        RecyclerView rv = list(activity);
        List<String> texts = new ArrayList<>();
        // Reads every adapter position, which relies on all rows fitting in the laid-out height.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) holder(rv, i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Walks the view tree depth first, joining every TextView's text with newlines.
     */
    private static String allTexts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.append(allTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
