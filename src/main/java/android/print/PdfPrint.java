package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.alvonor.pdfmerge.iterfaces.OnPrintFinish;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Writes a PrintDocumentAdapter's pages straight into a PDF file, without the print dialog. It
 * lives in android.print because the layout and write callbacks have package-private constructors.
 */
public class PdfPrint {

    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Lays the document out with the given attributes, then writes all pages to dir/fileName
     * (created, or truncated when it exists) and calls back once the file is closed.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File dir, final String fileName, final OnPrintFinish callback) {
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor descriptor;
                try {
                    descriptor = getOutputFile(dir, fileName);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        super.onWriteFinished(pages);
                        try {
                            descriptor.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        callback.onPrintFinished();
                    }
                });
            }
        }, null);
    }

    private ParcelFileDescriptor getOutputFile(File dir, String fileName) throws FileNotFoundException {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
    }
}
