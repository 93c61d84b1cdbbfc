// Stand-in for the colour picker library's ColorPickerDialogBuilder, which is not served here;
// written from this app's calls only. It builds a plain dialog of colour swatches.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds a dialog offering `density` colours spread evenly over the hue circle, as tappable
 * swatches in rows. Each swatch has its colour as tag and "Colour #RRGGBB" as content
 * description. The positive button gets the colour last tapped, or the first one if none was.
 */
public class ColorPickerDialogBuilder {

    private static final int SWATCHES_PER_ROW = 6;

    private final Context context;
    private String title;
    private ColorPickerView.WHEEL_TYPE wheelType;
    private int density;
    private OnColorSelectedListener onColorSelectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private int selectedColor;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        // Here density is the number of swatches, with hues 360/density degrees apart (for density
        // 12, swatch 2 gets hue 60, which is #FFFF00); the library itself draws a colour wheel
        // instead.
        final Integer[] colors = new Integer[density];
        for (int i = 0; i < density; i++) {
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        selectedColor = colors[0];

        float dp = context.getResources().getDisplayMetrics().density;
        int size = Math.round(40 * dp);
        int margin = Math.round(4 * dp);
        final View[] swatches = new View[density];
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(margin * 4, margin * 4, margin * 4, 0);
        LinearLayout row = null;
        for (int i = 0; i < density; i++) {
            if (i % SWATCHES_PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row);
            }
            final int color = colors[i];
            View swatch = new View(context);
            swatch.setTag(color);
            swatch.setContentDescription(String.format("Colour #%06X", 0xFFFFFF & color));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            swatch.setLayoutParams(params);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                markSelected(swatches, colors, v, dp);
                onColorSelectedListener.onColorSelected(color);
            });
            swatches[i] = swatch;
            row.addView(swatch);
        }
        markSelected(swatches, colors, swatches[0], dp);

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(grid)
                .setPositiveButton(positiveText,
                        (dialog, which) -> positiveListener.onClick(dialog, selectedColor, colors))
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    /**
     * Draws every swatch in its colour, round for CIRCLE and square for FLOWER, and outlines the
     * chosen one.
     */
    private void markSelected(View[] swatches, Integer[] colors, View chosen, float dp) {
        for (int i = 0; i < swatches.length; i++) {
            GradientDrawable shape = new GradientDrawable();
            // In this stub the wheel type only chooses whether swatches are round or square.
            shape.setShape(wheelType == ColorPickerView.WHEEL_TYPE.CIRCLE
                    ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            shape.setColor(colors[i]);
            if (swatches[i] == chosen) {
                shape.setStroke(Math.round(3 * dp), Color.BLACK);
            }
            swatches[i].setBackground(shape);
        }
    }
}
