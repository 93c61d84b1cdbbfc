/*
 * Checks the main list's per-file and multi-select actions against the real files in the app
 * folder. Files are made with StartAndListTest's pdf helper before MainActivity starts. Each test
 * then reads back the shown names, the files on disk and the Intents the activity started.
 * Per-file actions go through the card's popup menu via itemAction. Selection mode starts with a
 * long press and is read through the action mode bar, whose title carries the count and whose
 * second child holds the action buttons.
 */
package com.alvonor.pdfmerge;

import static com.alvonor.pdfmerge.StartAndListTest.card;
import static com.alvonor.pdfmerge.StartAndListTest.names;
import static com.alvonor.pdfmerge.StartAndListTest.pdf;
import static com.alvonor.pdfmerge.StartAndListTest.search;
import static com.alvonor.pdfmerge.StartAndListTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainListActionsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    // Job 6: rename shows the base name, refuses a blank one, renames on disk and on the card
    @Test
    public void renameRefusesBlankAndRenamesFileAndCard() throws Exception {
        File report = pdf("report.pdf", 2, 1);
        pdf("other.pdf", 1, 1);
        MainActivity main = startMain();
        Dialog dialog = itemAction(main, "report.pdf", "Rename");
        EditText field = dialog.findViewById(R.id.save_pdf_name);
        // The field starts with the name minus .pdf, so the user edits only the base name.
        assertEquals("report", field.getText().toString());
        field.setText("   ");
        dialog.findViewById(R.id.btn_save).performClick();
        // A blank name puts an error on the field, while the dialog stays open and the file is
        // untouched.
        assertNotNull(field.getError());
        assertTrue(dialog.isShowing());
        assertTrue(report.exists());
        field.setText("other");
        dialog.findViewById(R.id.btn_save).performClick();
        // A name matching another file in the folder is refused the same way, here with a fixed
        // message.
        assertEquals("File name already exists !", field.getError().toString());
        assertTrue(report.exists());
        field.setText("summary");
        dialog.findViewById(R.id.btn_save).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(report.exists());
        assertTrue(new File(TestSupport.appDir(), "summary.pdf").exists());
        // The renamed card stays in report's place, first, ahead of other.pdf.
        assertEquals(Arrays.asList("summary.pdf", "other.pdf"), names(main));
    }

    // Job 6: delete asks; no keeps the file, yes removes file and card, the last one leaves the empty view
    @Test
    public void deleteAsksThenRemovesFileAndCard() throws Exception {
        File a = pdf("a.pdf", 2, 1);
        File b = pdf("b.pdf", 1, 1);
        MainActivity main = startMain();
        // btn_no closes the confirm dialog without deleting, so both cards remain.
        itemAction(main, "a.pdf", "Delete").findViewById(R.id.btn_no).performClick();
        assertTrue(a.exists());
        assertEquals(Arrays.asList("a.pdf", "b.pdf"), names(main));
        itemAction(main, "a.pdf", "Delete").findViewById(R.id.btn_yes).performClick();
        assertFalse(a.exists());
        assertEquals(Collections.singletonList("b.pdf"), names(main));
        // Deleting the last card empties the list, and the no_data view is shown in its place.
        itemAction(main, "b.pdf", "Delete").findViewById(R.id.btn_yes).performClick();
        assertFalse(b.exists());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());
    }

    // Job 6: share starts a chooser for application/pdf with the file's FileProvider URI
    @Test
    public void shareStartsChooserWithProviderUri() throws Exception {
        pdf("a.pdf", 2, 1);
        File b = pdf("b.pdf", 1, 1);
        MainActivity main = startMain();
        itemAction(main, "b.pdf", "Share");
        Intent send = chosen(main);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The stream is compared with the Uri that TestSupport.contentUri builds for the same
        // file.
        assertEquals(TestSupport.contentUri(b), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // Job 6 under a search: share, rename and delete act on the tapped file; deleting the last shows the empty view
    @Test
    public void itemActionsActOnTappedFileWhileFiltered() throws Exception {
        File notes = pdf("notes.pdf", 2, 1);
        File report = pdf("Report.pdf", 1, 1);
        MainActivity main = startMain();
        // The search for rep matches Report.pdf despite the case difference, leaving one row. Each
        // action must resolve to that file, not to whatever sits at the same position in the full
        // list.
        search(main, "rep");
        itemAction(main, "Report.pdf", "Share");
        assertEquals(TestSupport.contentUri(report), chosen(main).getParcelableExtra(Intent.EXTRA_STREAM));
        Dialog rename = itemAction(main, "Report.pdf", "Rename");
        ((EditText) rename.findViewById(R.id.save_pdf_name)).setText("report-final");
        rename.findViewById(R.id.btn_save).performClick();
        assertTrue(new File(TestSupport.appDir(), "report-final.pdf").exists());
        // The new name still matches rep, so it stays the only shown row.
        assertEquals(Collections.singletonList("report-final.pdf"), names(main));
        itemAction(main, "report-final.pdf", "Delete").findViewById(R.id.btn_yes).performClick();
        assertFalse(new File(TestSupport.appDir(), "report-final.pdf").exists());
        assertTrue(notes.exists());
        search(main, "notes");
        itemAction(main, "notes.pdf", "Delete").findViewById(R.id.btn_yes).performClick();
        assertFalse(notes.exists());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());
    }

    // Job 5: under a search, a drag and a swipe act on the shown rows, and the full list follows
    @Test
    public void dragAndSwipeWhileFilteredActOnShownRows() throws Exception {
        pdf("rep-a.pdf", 4, 1);
        pdf("other.pdf", 3, 1);
        pdf("rep-b.pdf", 2, 1);
        pdf("rep-c.pdf", 1, 1);
        MainActivity main = startMain();
        search(main, "rep");
        SwipeAndDragHelper.ActionCompletionContract grid = (SwipeAndDragHelper.ActionCompletionContract) ((RecyclerView) main.findViewById(R.id.rv_data)).getAdapter();
        // Filtered rows start as [rep-a, rep-b, rep-c], and moving shown row 2 to 0 gives [rep-c,
        // rep-a, rep-b].
        grid.onViewMoved(2, 0);
        assertEquals(Arrays.asList("rep-c.pdf", "rep-a.pdf", "rep-b.pdf"), names(main));
        // Swiping shown row 1 removes rep-a, leaving [rep-c, rep-b].
        grid.onViewSwiped(1);
        assertEquals(Arrays.asList("rep-c.pdf", "rep-b.pdf"), names(main));
        search(main, "");
        // Clearing the search shows the full list with the same changes: rep-c is at the front and
        // rep-a is gone. other.pdf, never shown during the search, sits between rep-c and rep-b.
        assertEquals(Arrays.asList("rep-c.pdf", "other.pdf", "rep-b.pdf"), names(main));
    }

    // Job 7: a tap opens the PDF in a viewer with read access to its content URI
    @Test
    public void tapOpensPdfWithContentUri() throws Exception {
        File a = pdf("a.pdf", 2, 1);
        pdf("b.pdf", 1, 1);
        MainActivity main = startMain();
        card(main, "a.pdf").performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(TestSupport.contentUri(a), view.getData());
        // The viewer Intent must carry the file's content Uri plus the read-grant flag, since
        // another app cannot read the app's private folder by path.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // Job 8: long press selects, taps toggle with the count, delete asks then removes all selected
    @Test
    public void selectionModeCountsAndDeletesAllSelected() throws Exception {
        File a = pdf("a.pdf", 3, 1);
        File b = pdf("b.pdf", 2, 1);
        pdf("c.pdf", 1, 1);
        MainActivity main = startMain();
        // A long press starts selection with that card selected, shown by its ivSelect mark.
        card(main, "a.pdf").performLongClick();
        assertEquals("1 selected", modeBar(main).getTitle().toString());
        assertEquals(View.VISIBLE, card(main, "a.pdf").findViewById(R.id.ivSelect).getVisibility());
        // While the mode is on, a tap toggles selection instead of opening the file. Adding b and
        // c gives 3, and tapping c again gives 2.
        card(main, "b.pdf").performClick();
        card(main, "c.pdf").performClick();
        assertEquals("3 selected", modeBar(main).getTitle().toString());
        card(main, "c.pdf").performClick();
        assertEquals("2 selected", modeBar(main).getTitle().toString());
        modeItem(main, "Delete").performClick();
        // Delete in the mode bar only asks; nothing is removed until the dialog's yes.
        assertTrue(a.exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(a.exists() || b.exists());
        assertEquals(Collections.singletonList("c.pdf"), names(main));
        // After the delete the action mode ends, and its bar is no longer shown.
        assertFalse(modeBar(main).isShown());
    }

    // Job 8: share sends every selected file in one ACTION_SEND_MULTIPLE
    @Test
    public void selectionShareSendsAllSelectedTogether() throws Exception {
        File a = pdf("a.pdf", 2, 1);
        File b = pdf("b.pdf", 1, 1);
        MainActivity main = startMain();
        card(main, "a.pdf").performLongClick();
        card(main, "b.pdf").performClick();
        modeItem(main, "Share").performClick();
        Intent send = chosen(main);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The Uris arrive in a single list, in the order a then b.
        assertEquals(Arrays.asList(TestSupport.contentUri(a), TestSupport.contentUri(b)),
                send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    // Job 8: leaving the mode clears the selection; a tap then opens, a new long press starts at 1
    @Test
    public void leavingSelectionModeClearsSelection() throws Exception {
        pdf("a.pdf", 2, 1);
        pdf("b.pdf", 1, 1);
        MainActivity main = startMain();
        card(main, "a.pdf").performLongClick();
        card(main, "b.pdf").performClick();
        modeBar(main).findViewById(androidx.appcompat.R.id.action_mode_close_button).performClick();
        assertEquals(View.GONE, card(main, "a.pdf").findViewById(R.id.ivSelect).getVisibility());
        // The selection is gone, so a tap opens the viewer again rather than toggling.
        card(main, "b.pdf").performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        card(main, "b.pdf").performLongClick();
        // A new long press counts from 1 and does not carry over b's earlier selection.
        assertEquals("1 selected", modeBar(main).getTitle().toString());
    }

    /** Taps the card's menu button, then the popup item with the given title; returns the dialog it opens. */
    private static Dialog itemAction(MainActivity main, String name, String title) {
        card(main, name).findViewById(R.id.menu).performClick();
        TestSupport.idle(0);
        // The popup's content is read as a ListView from the most recent popup window Robolectric
        // recorded.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every item whose title equals the given one is clicked. With no match nothing is
            // clicked, and the latest dialog, possibly an earlier one, is still returned.
            if (title.equals(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(null, i, i);
            }
        }
        TestSupport.idle(0);
        // Share opens no dialog; its callers read the started chooser instead and ignore this
        // value.
        return ShadowDialog.getLatestDialog();
    }

    private static Intent chosen(MainActivity main) {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send Intent in EXTRA_INTENT, and the assert fails if the next
        // started Intent is not a chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static ActionBarContextView modeBar(MainActivity main) {
        // Runs pending work through TestSupport.idle before the bar is looked up, so changes from
        // the last click are visible.
        TestSupport.idle(100);
        return main.findViewById(androidx.appcompat.R.id.action_mode_bar);
    }

    private static View modeItem(MainActivity main, String title) {
        // The bar's second child is taken as the menu view, holding one TextView per action. A
        // title with no matching action ends in an AssertionError.
        ViewGroup menu = (ViewGroup) modeBar(main).getChildAt(1);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (title.equals(((TextView) menu.getChildAt(i)).getText().toString())) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError("no action " + title);
    }
}
