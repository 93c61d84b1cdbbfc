// Stand-in for the colour picker library's OnColorSelectedListener, which is not served here;
// written from this app's calls only.
package com.flask.colorpicker;

/**
 * Hears each colour the user taps.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
