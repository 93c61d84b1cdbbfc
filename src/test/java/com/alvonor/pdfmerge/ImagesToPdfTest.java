/*
 * Drives the image-to-PDF flow end to end, starting from the main screen. Each test opens the
 * image picker from MainActivity, answers it with generated images, and works on the
 * SelectImageActivity that opens. The save button opens the convert dialog, which takes the name,
 * quality, grey-scale and password choices. Conversion writes name.pdf in the app folder and
 * finishes the screen with the file's name, path and size. Tests poll until the file exists and
 * the screen is finishing, then load the PDF with PdfBox to read page sizes and the first image's
 * centre pixel.
 */
package com.alvonor.pdfmerge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alvonor.pdfmerge.activities.MainActivity;
import com.alvonor.pdfmerge.activities.SelectImageActivity;
import com.alvonor.pdfmerge.other.SwipeAndDragHelper;
import com.bumptech.glide.Glide;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfTest {

    private MainActivity main;
    private Uri wide, small, turned, tall;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Four source images. The 1200x1100 wide image comes out as a 600x550 page, small and tall
        // keep their sizes, and turned carries an EXIF orientation tag under which its 400x240
        // pixels give a 240x400 page.
        wide = image("wide.png", 1200, 1100, Color.RED, Bitmap.CompressFormat.PNG, null);
        small = image("small.jpg", 300, 200, Color.BLUE, Bitmap.CompressFormat.JPEG, null);
        turned = image("turned.jpg", 400, 240, Color.GREEN, Bitmap.CompressFormat.JPEG, "6");
        tall = image("tall.png", 100, 150, Color.YELLOW, Bitmap.CompressFormat.PNG, null);
        // A PDF already sits in the app folder, so the main list is not empty and a new file has
        // to land first, ahead of it. It is also the one file counted in the blank-name test.
        TestSupport.writePdf(TestSupport.appDir(), "old.pdf", "O1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, and tearing it down stops image loads from one
        // test carrying into the next.
        Glide.tearDown();
    }

    @Test
    public void convertsPickedImagesIntoPdfFirstOnMainList() throws Exception {
        SelectImageActivity screen = openImages(wide, small, turned);
        Dialog dialog = convertDialog(screen);
        ((CompoundButton) dialog.findViewById(R.id.greyScale)).setChecked(true);
        // With grey scale checked, converting as album gives one page per image in pick order.
        // Only the page sizes and the first page's pixel are checked.
        File out = convert(screen, dialog, "album");
        assertEquals(List.of("600x550", "300x200", "240x400"), pageSizes(out));
        assertTrue(isGrey(pageImage(out, 0)));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("album.pdf", result.getStringExtra("file_name"));
        assertEquals(out.getPath(), result.getStringExtra("file_path"));
        assertEquals(out.length(), result.getLongExtra("file_size", -1));
        // Feeds the finishing screen's result back into MainActivity, which should then show
        // album.pdf as the first row, above old.pdf.
        TestSupport.returnResult(main, screen);
        assertEquals("album.pdf", firstMainRow());
    }

    @Test
    public void gridRemovesAddsAndReordersImages() throws Exception {
        SelectImageActivity screen = openImages(wide, small, turned);
        assertEquals(3, grid(screen).getAdapter().getItemCount());
        // The grid starts as [wide, small, turned]. The remove button drops wide, and a left swipe
        // of the first holder, fed straight to the helper, then drops small, leaving [turned].
        holder(screen, 0).itemView.findViewById(R.id.ivRemove).performClick();
        RecyclerView rv = grid(screen);
        SwipeAndDragHelper helper = new SwipeAndDragHelper((SwipeAndDragHelper.ActionCompletionContract) rv.getAdapter());
        helper.onSwiped(holder(screen, 0), ItemTouchHelper.LEFT);
        assertEquals(1, grid(screen).getAdapter().getItemCount());
        shadowOf(screen).clickMenuItem(R.id.add);
        // Answering the add picker appends tall then wide, giving [turned, tall, wide].
        TestSupport.answerPicker(screen, tall, wide);
        assertEquals(3, grid(screen).getAdapter().getItemCount());
        // Two single-step moves carry wide from position 2 to 0: first [turned, wide, tall], then
        // [wide, turned, tall]. That order gives the page sizes asserted below.
        helper.onMove(grid(screen), holder(screen, 2), holder(screen, 1));
        helper.onMove(grid(screen), holder(screen, 1), holder(screen, 0));
        File out = convert(screen, convertDialog(screen), "moved");
        assertEquals(List.of("600x550", "240x400", "100x150"), pageSizes(out));
        // Grey scale was left off here, so the red first page keeps distinct channels.
        assertFalse(isGrey(pageImage(out, 0)));
    }

    @Test
    public void saveWithNoImageAsksForOne() {
        SelectImageActivity screen = openImages(small);
        // With its only image removed the grid is empty, so save shows a toast and opens no
        // dialog.
        holder(screen, 0).itemView.findViewById(R.id.ivRemove).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Select image", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void convertDialogQualityPasswordAndNameRequired() {
        SelectImageActivity screen = openImages(small, tall);
        Dialog dialog = convertDialog(screen);
        SeekBar seekBar = dialog.findViewById(R.id.seekBar);
        TextView label = dialog.findViewById(R.id.txtQuality);
        // The dialog opens at quality 80, and the label follows the seek bar on each change.
        assertEquals(80, seekBar.getProgress());
        assertEquals("Quality 80", label.getText().toString());
        seekBar.setProgress(35);
        assertEquals("Quality 35", label.getText().toString());
        CompoundButton password = dialog.findViewById(R.id.passwordPdf);
        View row = dialog.findViewById(R.id.passwordView);
        assertEquals(View.GONE, row.getVisibility());
        password.setChecked(true);
        assertEquals(View.VISIBLE, row.getVisibility());
        password.setChecked(false);
        assertEquals(View.GONE, row.getVisibility());
        ((EditText) dialog.findViewById(R.id.etText)).setText("  ");
        // A name of only spaces is refused with a toast and nothing is written, so the folder
        // still holds just old.pdf.
        dialog.findViewById(R.id.btn_convert).performClick();
        assertEquals("PDf Name Required", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TestSupport.appDir().list().length);
    }

    @Test
    public void cancelStopsAfterCurrentPageAndSavesPagesMade() throws Exception {
        // Six images give the conversion enough pages for the cancel to land part way through.
        SelectImageActivity screen = openImages(small, tall, small, tall, small, tall);
        Dialog dialog = convertDialog(screen);
        ((EditText) dialog.findViewById(R.id.etText)).setText("part");
        dialog.findViewById(R.id.btn_convert).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        TextView count = progress.findViewById(R.id.txtCount);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Pumps the main looper one task at a time until the progress count shows text, for at
        // most 2000 rounds. When the queue is empty it sleeps 5 ms so work posted from another
        // thread can arrive.
        for (int i = 0; i < 2000 && count.getText().length() == 0; i++) {
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        // Cancel must close the progress dialog at once. The file is still written with the pages
        // done so far, between 1 and 5 of the 6, and the screen returns its path.
        progress.findViewById(R.id.btn_cancel).performClick();
        assertFalse(progress.isShowing());
        File out = waitForClose(screen, new File(TestSupport.appDir(), "part.pdf"));
        int pages = TestSupport.pageCount(out);
        assertTrue("pages " + pages, pages >= 1 && pages < 6);
        assertEquals(out.getPath(), shadowOf(screen).getResultIntent().getStringExtra("file_path"));
    }

    private SelectImageActivity openImages(Uri... uris) {
        main.findViewById(R.id.btn_create).performClick();
        main.findViewById(R.id.image).performClick();
        TestSupport.answerPicker(main, uris);
        // startLaunched gives the controller of the SelectImageActivity that MainActivity started,
        // and get() returns the live screen.
        return TestSupport.startLaunched(main, SelectImageActivity.class).get();
    }

    /**
     * Writes a flat-colour bitmap of the given size into the picker folder at compression quality
     * 90 and returns its content Uri. When orientation is given, it is stored as the EXIF
     * orientation tag after the image is written.
     */
    private static Uri image(String name, int w, int h, int color, Bitmap.CompressFormat format, String orientation) throws Exception {
        File file = new File(TestSupport.pickDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        return TestSupport.contentUri(file);
    }

    private static Dialog convertDialog(SelectImageActivity screen) {
        screen.findViewById(R.id.btn_save).performClick();
        // The dialog opened by save is taken to be the latest dialog Robolectric recorded.
        return ShadowDialog.getLatestDialog();
    }

    private static File convert(SelectImageActivity screen, Dialog dialog, String name) throws InterruptedException {
        ((EditText) dialog.findViewById(R.id.etText)).setText(name);
        dialog.findViewById(R.id.btn_convert).performClick();
        return waitForClose(screen, new File(TestSupport.appDir(), name + ".pdf"));
    }

    private static File waitForClose(Activity screen, File out) throws InterruptedException {
        // Polls for up to 1000 rounds of 20 ms, about 20 seconds, idling the main looper each
        // round, until the file exists and the screen is finishing. The assert below fails the
        // test on timeout.
        for (int i = 0; i < 1000 && !(out.exists() && screen.isFinishing()); i++) {
            TestSupport.idle(0);
            Thread.sleep(20);
        }
        assertTrue(out.exists() && screen.isFinishing());
        return out;
    }

    private static List<String> pageSizes(File pdf) throws Exception {
        List<String> sizes = new ArrayList<>();
        try (PDDocument document = PDDocument.load(pdf)) {
            for (PDPage page : document.getPages()) {
                // Media box sizes are rounded to whole points, so 600.0 by 550.0 reads as 600x550.
                sizes.add(Math.round(page.getMediaBox().getWidth()) + "x" + Math.round(page.getMediaBox().getHeight()));
            }
        }
        return sizes;
    }

    private static Bitmap pageImage(File pdf, int index) throws Exception {
        try (PDDocument document = PDDocument.load(pdf)) {
            PDResources resources = document.getPage(index).getResources();
            // Takes the first XObject on the page as its image; a page with none would throw from
            // next().
            COSName name = resources.getXObjectNames().iterator().next();
            return ((PDImageXObject) resources.getXObject(name)).getImage();
        }
    }

    private static boolean isGrey(Bitmap bitmap) {
        // Only the centre pixel is tested. It counts as grey when red is within 8 of both green
        // and blue, so pure red (255,0,0) is not grey.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.green(pixel)) < 8 && Math.abs(Color.red(pixel) - Color.blue(pixel)) < 8;
    }

    private static RecyclerView grid(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv_data);
        // Measuring and laying out the grid at 1080x4000 attaches its item views, so holders can
        // be found by position right after adapter changes. Without a layout pass the lookup can
        // return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static RecyclerView.ViewHolder holder(Activity activity, int position) {
        return grid(activity).findViewHolderForAdapterPosition(position);
    }

    private String firstMainRow() {
        return ((TextView) holder(main, 0).itemView.findViewById(R.id.pdf_name)).getText().toString();
    }
}
