package com.alvonor.pdfmerge.iterfaces;

import android.view.View;

/**
 * Clicks on a PDF list item: its menu button, a tap on the item, and a long press.
 */
public interface ImageClickListener {
    void onClick(int position, View view);

    void onFullView(int position);

    void onLongPress(int position, View view);
}
