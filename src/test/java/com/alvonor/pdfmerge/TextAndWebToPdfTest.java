/*
 * Robolectric tests that drive MainActivity's create menu into the text-to-PDF and web-to-PDF
 * screens and check what each screen sends, saves and returns. Every test starts from a fresh
 * MainActivity whose list already holds one back-dated PDF. The helpers cover three steps: open
 * clicks through to a screen, save passes the file-name dialog, and assertFirstShown checks that
 * the new file heads the main list once the result is returned. The editor tests read the
 * JavaScript that the RichEditor last evaluated, and the web tests read the WebView state, toasts
 * and result extras.
 */
package com.alvonor.pdfmerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.activities.TextToPdf;
import com.alvonor.pdfmerge.activities.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

@RunWith(RobolectricTestRunner.class)
public class TextAndWebToPdfTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Seeds the list with old.pdf and sets its modified time to 1000 ms after the epoch, so
        // any file saved during a test is newer; assertFirstShown relies on that to expect the new
        // file at position 0 of two.
        TestSupport.writePdf(TestSupport.appDir(), "old.pdf", "old");
        new File(TestSupport.appDir(), "old.pdf").setLastModified(1000);
        // setup() takes the activity through create, start and resume, so its views and list exist
        // before any click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(0);
    }

    /**
     * Clicks must come in this order: the create button reveals the cards, and the card click
     * launches the screen that startLaunched then builds from main's pending intent.
     */
    private <T extends Activity> T open(int card, Class<T> screen) {
        main.findViewById(R.id.btn_create).performClick();
        main.findViewById(card).performClick();
        T activity = TestSupport.startLaunched(main, screen).get();
        TestSupport.idle(500);
        return activity;
    }

    /**
     * RichEditor sends each command as a "javascript:RE.…;" string, and the WebView shadow keeps
     * only the most recent one, so read this straight after the click under test.
     */
    private static String js(WebView view) {
        return shadowOf(view).getLastEvaluatedJavascript();
    }

    /** Saves under a blank name (refused with the error), then under the given name. */
    private static void save(Activity screen, int button, String name) {
        screen.findViewById(button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.save_pdf_name);
        // Two spaces rather than an empty string, so the check must trim the name; the screen has
        // to stay open after the refusal.
        field.setText("  ");
        dialog.findViewById(R.id.btn_save).performClick();
        assertEquals("File name should not be empty!", field.getError().toString());
        assertFalse(screen.isFinishing());
        field.setText(name);
        dialog.findViewById(R.id.btn_save).performClick();
        TestSupport.idle(0);
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out, so without the fixed
     * 1080×1920 pass findViewHolderForAdapterPosition(0) would return null.
     */
    private void assertFirstShown(String name) {
        RecyclerView list = main.findViewById(R.id.rv_data);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Two items: the seeded old.pdf plus the file just saved.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(name, ((TextView) first.findViewById(R.id.pdf_name)).getText().toString());
    }

    @Test
    public void textToPdfFromMainScreen() throws Exception {
        main.findViewById(R.id.btn_create).performClick();
        main.findViewById(R.id.text_to_pdf).performClick();
        TextToPdf screen = TestSupport.startLaunched(main, TextToPdf.class).get();
        RichEditor editor = screen.findViewById(R.id.editor);
        List<String> sent = new ArrayList<>();
        // Steps the main looper one task at a time, for at most 50 tasks, and records the
        // JavaScript after each one; later calls overwrite the shadow's last script, so checking
        // only the final value could miss the placeholder call.
        for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            sent.add(js(editor));
        }
        assertTrue(sent.toString(), sent.contains("javascript:RE.setPlaceholder('Start Writing here...');"));
        String html = "<b>Hello</b> typed words";
        editor.getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
        assertEquals(html, ((TextView) screen.findViewById(R.id.preview)).getText().toString());

        save(screen, R.id.save_btn, "notes");
        File pdf = new File(TestSupport.appDir(), "notes.pdf");
        // The tags are gone from the PDF text, so "<b>Hello</b> typed words" must read as "Hello
        // typed words".
        assertTrue(TestSupport.pdfText(pdf).contains("Hello typed words"));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("notes.pdf", result.getStringExtra("name"));
        assertEquals(pdf.getAbsolutePath(), result.getStringExtra("path"));
        assertEquals(pdf.length(), result.getLongExtra("size", -1));
        // Passes the finished screen's result to main, which must then list the new file.
        TestSupport.returnResult(main, screen);
        assertFirstShown("notes.pdf");
    }

    @Test
    public void toolbarButtonsSendTheirCommands() {
        TextToPdf screen = open(R.id.text_to_pdf, TextToPdf.class);
        RichEditor editor = screen.findViewById(R.id.editor);
        // ids and commands are parallel arrays of 22 entries: index i pairs a toolbar button with
        // the RE call it must send, for example action_heading3 with setHeading('3').
        int[] ids = {R.id.action_undo, R.id.action_redo, R.id.action_heading1, R.id.action_heading2,
                R.id.action_heading3, R.id.action_heading4, R.id.action_heading5, R.id.action_heading6,
                R.id.action_bold, R.id.action_italic, R.id.action_underline, R.id.action_subscript,
                R.id.action_superscript, R.id.action_strikethrough, R.id.action_indent, R.id.action_outdent,
                R.id.action_left, R.id.action_center, R.id.action_right, R.id.action_quotes,
                R.id.action_bullet, R.id.action_number_list};
        String[] commands = {"undo()", "redo()", "setHeading('1')", "setHeading('2')", "setHeading('3')",
                "setHeading('4')", "setHeading('5')", "setHeading('6')", "setBold()", "setItalic()",
                "setUnderline()", "setSubscript()", "setSuperscript()", "setStrikeThrough()", "setIndent()",
                "setOutdent()", "setJustifyLeft()", "setJustifyCenter()", "setJustifyRight()",
                "setBlockquote()", "setBullets()", "setNumbers()"};
        for (int i = 0; i < ids.length; i++) {
            screen.findViewById(ids[i]).performClick();
            assertEquals("javascript:RE." + commands[i] + ";", js(editor));
        }
    }

    @Test
    public void colourButtonsApplyThePickedColourAndLinkIsInserted() {
        TextToPdf screen = open(R.id.text_to_pdf, TextToPdf.class);
        RichEditor editor = screen.findViewById(R.id.editor);
        int[] buttons = {R.id.action_txt_color, R.id.action_bg_color};
        String[] commands = {"setTextColor", "setTextBackgroundColor"};
        for (int i = 0; i < 2; i++) {
            screen.findViewById(buttons[i]).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            // The picker's view holds rows of swatches: child 0 is the first row and its child 2
            // is the third swatch, which becomes the colour passed to the positive button.
            View swatch = ((ViewGroup) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).getChildAt(2);
            swatch.performClick();
            picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            TestSupport.idle(0);
            // Takes the hex string from the content description "Colour #RRGGBB"; the command must
            // carry exactly that, as in setTextColor('#RRGGBB').
            String colour = swatch.getContentDescription().toString().replace("Colour ", "");
            assertEquals("javascript:RE." + commands[i] + "('" + colour + "');", js(editor));
        }
        screen.findViewById(R.id.action_link).performClick();
        AlertDialog link = ShadowAlertDialog.getLatestAlertDialog();
        // The link dialog's view holds the title field first and the URL field second, while
        // insertLink takes the URL before the title.
        LinearLayout fields = (LinearLayout) shadowOf(link).getView();
        ((EditText) fields.getChildAt(0)).setText("Home");
        ((EditText) fields.getChildAt(1)).setText("https://example.com/");
        link.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(0);
        assertEquals("javascript:RE.insertLink('https://example.com/', 'Home');", js(editor));
    }

    @Test
    public void importPutsTextInEditorAndRefusesLargeFiles() throws Exception {
        TextToPdf screen = open(R.id.text_to_pdf, TextToPdf.class);
        RichEditor editor = screen.findViewById(R.id.editor);
        File small = new File(TestSupport.pickDir(), "note.txt");
        // The text contains an ampersand, a tag and a newline, so the import must escape HTML and
        // turn line breaks into <br>.
        Files.write(small.toPath(), "First line & <b>tag</b>\nSecond line".getBytes());
        screen.findViewById(R.id.import_text_file).performClick();
        TestSupport.answerPicker(screen, TestSupport.contentUri(small));
        // Each line, the last one included, ends in <br>, and &, < and > arrive as entities.
        String imported = "First line &amp; &lt;b&gt;tag&lt;/b&gt;<br>Second line<br>";
        // The import finishes asynchronously, so this polls every 10 ms for up to 500 rounds
        // (about five seconds); the assertion after the loop reports the mismatch if the HTML
        // never arrives.
        for (int i = 0; i < 500 && !imported.equals(editor.getHtml()); i++) {
            Thread.sleep(10);
            TestSupport.idle(0);
        }
        assertEquals(imported, editor.getHtml());

        File large = new File(TestSupport.pickDir(), "big.txt");
        // 210 KB is over the 200 KB limit in the toast, and the editor must keep the earlier
        // import unchanged.
        Files.write(large.toPath(), new byte[210 * 1024]);
        screen.findViewById(R.id.import_text_file).performClick();
        TestSupport.answerPicker(screen, TestSupport.contentUri(large));
        assertEquals("File size not select more than 200 Kb.", ShadowToast.getTextOfLatestToast());
        assertEquals(imported, editor.getHtml());

        // Clears the earlier toast so the next assertion can only pass on a new one.
        ShadowToast.reset();
        // A content URI with no size behind it gets the same refusal as a large file: an unknown
        // size counts as too large.
        Uri unsized = Uri.parse("content://com.example.documents/unsized.txt");
        screen.findViewById(R.id.import_text_file).performClick();
        TestSupport.answerPicker(screen, unsized);
        assertEquals("File size not select more than 200 Kb.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPageToPdfFromMainScreen() throws Exception {
        WebActivity screen = open(R.id.web_to_pdf, WebActivity.class);
        EditText address = screen.findViewById(R.id.edit_url);
        View browse = screen.findViewById(R.id.browse_btn);
        // First an empty address, then text that is not a URL, and each gets its own toast; the
        // save button stays hidden until a valid page loads.
        browse.performClick();
        assertEquals("Please enter URL", ShadowToast.getTextOfLatestToast());
        address.setText("not an address");
        browse.performClick();
        assertEquals("Enter valid URL", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_save).getVisibility());
        address.setText("https://example.com/page");
        browse.performClick();
        TestSupport.idle(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_save).getVisibility());
        ProgressBar progress = screen.findViewById(R.id.progress);
        // The bar at its maximum and hidden shows that the page load completed.
        assertEquals(progress.getMax(), progress.getProgress());
        assertEquals(View.GONE, progress.getVisibility());

        save(screen, R.id.btn_save, "page");
        File pdf = new File(TestSupport.appDir(), "page.pdf");
        assertTrue(TestSupport.pdfText(pdf).contains("https://example.com/page"));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        // The web screen returns its file under p_name, p_path and p_size, not the name, path and
        // size keys the text screen uses.
        assertEquals("page.pdf", result.getStringExtra("p_name"));
        assertEquals(pdf.getAbsolutePath(), result.getStringExtra("p_path"));
        assertEquals(pdf.length(), result.getLongExtra("p_size", -1));
        TestSupport.returnResult(main, screen);
        assertFirstShown("page.pdf");
    }

    @Test
    public void webBackGoesBackInPageHistoryBeforeLeaving() {
        WebActivity screen = open(R.id.web_to_pdf, WebActivity.class);
        WebView page = screen.findViewById(R.id.webview);
        ((EditText) screen.findViewById(R.id.edit_url)).setText("https://example.com/a");
        screen.findViewById(R.id.browse_btn).performClick();
        TestSupport.idle(0);
        // Following a link through the page's client leaves a then b in the history, so the first
        // back press returns to a and only the second one finishes the screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/b");
        TestSupport.idle(0);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals("https://example.com/a", page.getUrl());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
