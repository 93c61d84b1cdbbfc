// Stand-in for the colour picker library's ColorPickerView, which is not served here; written
// from this app's calls only (its WHEEL_TYPE names).
package com.flask.colorpicker;

/**
 * Holds the picker shapes a dialog can be asked for.
 */
public final class ColorPickerView {

    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    private ColorPickerView() {
    }
}
