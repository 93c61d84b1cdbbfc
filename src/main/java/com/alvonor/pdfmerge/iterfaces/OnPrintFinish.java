package com.alvonor.pdfmerge.iterfaces;

/**
 * Called once PdfPrint has written the PDF file.
 */
public interface OnPrintFinish {
    void onPrintFinished();
}
