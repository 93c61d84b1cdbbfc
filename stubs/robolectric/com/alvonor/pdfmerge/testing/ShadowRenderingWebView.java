// Stand-in for the WebView renderer, which Robolectric does not have; a test-side shadow written
// from this app's calls only. Page loads finish at once, and printing writes one A4 PDF page
// holding the text the view shows.
package com.alvonor.pdfmerge.testing;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.text.Html;
import android.webkit.WebView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Registered for every run in robolectric.properties (shadows=).
 */
@Implements(WebView.class)
public class ShadowRenderingWebView extends ShadowWebView {

    private static final float MARGIN = 50f;
    private static final float FONT_SIZE = 12f;
    private static final float LEADING = 14f;

    @RealObject
    private WebView webView;

    public ShadowRenderingWebView() {
        // Page loads then post progress 100 and onPageFinished on the main looper.
        performSuccessfulPageLoadClientCallbacks();
    }

    /** A loaded page joins the page history, as in a real WebView; script calls don't. */
    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        if (!url.startsWith("javascript:")) {
            pushEntryToHistory(url);
        }
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback,
                                 Bundle extras) {
                PrintDocumentInfo info = new PrintDocumentInfo.Builder(documentName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(1)
                        .build();
                callback.onLayoutFinished(info, true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                try {
                    byte[] pdf = writePage(shownText());
                    // Not closed: the destination belongs to the caller.
                    FileOutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    out.write(pdf);
                    out.flush();
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }

    /**
     * A RichEditor shows its HTML without tags; another WebView its last loaded URL.
     */
    private String shownText() {
        if (webView instanceof RichEditor) {
            String html = ((RichEditor) webView).getHtml();
            if (html == null || html.isEmpty()) {
                return "";
            }
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        String url = getLastLoadedUrl();
        return url == null ? "" : url;
    }

    private byte[] writePage(String text) throws IOException {
        PDFBoxResourceLoader.init(webView.getContext().getApplicationContext());
        PDType1Font font = PDType1Font.HELVETICA;
        PDRectangle a4 = PDRectangle.A4;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage(a4);
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(font, FONT_SIZE);
                content.setLeading(LEADING);
                content.newLineAtOffset(MARGIN, a4.getHeight() - MARGIN - FONT_SIZE);
                // One page only: lines that do not fit are cut.
                int maxLines = (int) ((a4.getHeight() - 2 * MARGIN) / LEADING);
                for (String line : wrap(text, font, a4.getWidth() - 2 * MARGIN, maxLines)) {
                    content.showText(line);
                    content.newLine();
                }
                content.endText();
            }
            document.save(bytes);
        }
        return bytes.toByteArray();
    }

    /**
     * Splits the text into at most maxLines lines no wider than the given width, at spaces where
     * it can. Characters that Helvetica cannot show become '?'.
     */
    private static List<String> wrap(String text, PDType1Font font, float width, int maxLines)
            throws IOException {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n")) {
            StringBuilder clean = new StringBuilder();
            for (char c : paragraph.toCharArray()) {
                if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                    clean.append(' ');
                    continue;
                }
                try {
                    font.encode(String.valueOf(c));
                    clean.append(c);
                } catch (IllegalArgumentException e) {
                    clean.append('?');
                }
            }
            String rest = clean.toString().trim();
            if (rest.isEmpty()) {
                lines.add("");
            }
            while (!rest.isEmpty() && lines.size() < maxLines) {
                // No more than this many characters fit on a line of the page at this size.
                int end = Math.min(rest.length(), 160);
                while (font.getStringWidth(rest.substring(0, end)) / 1000 * FONT_SIZE > width) {
                    int space = rest.lastIndexOf(' ', end - 1);
                    end = space > 0 ? space : end - 1;
                }
                lines.add(rest.substring(0, end));
                rest = rest.substring(end).trim();
            }
            if (lines.size() >= maxLines) {
                break;
            }
        }
        return lines;
    }
}
