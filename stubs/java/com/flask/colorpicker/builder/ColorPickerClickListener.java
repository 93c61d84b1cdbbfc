// Stand-in for the colour picker library's ColorPickerClickListener, which is not served here;
// written from this app's calls only.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/**
 * Hears the positive button, with the chosen colour and all colours on offer.
 */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
