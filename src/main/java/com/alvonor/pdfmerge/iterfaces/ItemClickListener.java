package com.alvonor.pdfmerge.iterfaces;

/**
 * A click on the item at the given adapter position.
 */
public interface ItemClickListener {
    void onClick(int position);
}
