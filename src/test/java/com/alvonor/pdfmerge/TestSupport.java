package com.alvonor.pdfmerge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.alvonor.pdfmerge.utility.AppConstant;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Files, URIs and screen hand-overs that the job tests share. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Clears what one test leaves in static state for the next: FileProvider's cached roots (each
     * test has a new files folder), the shared ad counter and the "PDF made" flag.
     */
    public static void reset() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        com.alvonor.pdfmerge.utility.AdConstants.adCount = 0;
        com.alvonor.pdfmerge.activities.SplashActivity.isRated = false;
    }

    /** The app's own PDF folder, where the main list reads and every new PDF is written. */
    public static File appDir() {
        return new File(AppConstant.getLocalFileDir(RuntimeEnvironment.getApplication()));
    }

    /** Writes a PDF with one page per text, into dir. */
    public static File writePdf(File dir, String name, String... pageTexts) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        File file = new File(dir, name);
        try (PDDocument document = new PDDocument()) {
            for (String text : pageTexts) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 14);
                    content.newLineAtOffset(50, 700);
                    content.showText(text);
                    content.endText();
                }
            }
            document.save(file);
        }
        return file;
    }

    /** A folder outside the app's PDF folder, standing for files a picker offers. */
    public static File pickDir() {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked");
        dir.mkdirs();
        return dir;
    }

    /** The content URI that a document picker would hand back for file. */
    public static Uri contentUri(File file) {
        return FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.alvonor.pdfmerge.provider", file);
    }

    /** The text of every page, page after page. */
    public static String pdfText(File file) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = PDDocument.load(file)) {
            return new PDFTextStripper().getText(document);
        }
    }

    public static int pageCount(File file) throws IOException {
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument document = PDDocument.load(file)) {
            return document.getNumberOfPages();
        }
    }

    /** Runs everything posted on the main looper, with delays up to the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the screen that parent launched for a result, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startLaunched(Activity parent, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(parent).peekNextStartedActivityForResult();
        Intent intent = started.intent;
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent() + ", not " + screen.getName());
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Hands a finished screen's result back to the parent that launched it. */
    public static void returnResult(Activity parent, Activity child) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle(0);
    }

    /** Answers the picker that parent opened with the given content URIs. */
    public static void answerPicker(Activity parent, Uri... uris) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        Intent data = new Intent();
        if (uris.length == 1) {
            data.setData(uris[0]);
        } else {
            android.content.ClipData clip = android.content.ClipData.newRawUri("picked", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new android.content.ClipData.Item(uris[i]));
            }
            data.setClipData(clip);
        }
        shadowOf(parent).receiveResult(started.intent, Activity.RESULT_OK, data);
        idle(0);
    }
}
