package com.alvonor.pdfmerge.other;

import android.view.View;

/**
 * Holds the item click callback that TextToPdfChangeStyleAdapter reports taps through.
 */
public class RecyclerItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
