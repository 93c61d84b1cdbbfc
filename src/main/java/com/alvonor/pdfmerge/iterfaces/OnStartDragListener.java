package com.alvonor.pdfmerge.iterfaces;

import com.alvonor.pdfmerge.adapter.PdfListAdapter;

/**
 * Asks for a drag of the given row to start.
 */
public interface OnStartDragListener {
    void onStartDrag(PdfListAdapter.DataHolder holder);
}
