/*
 * Binds the bottom dialog layout's views to typed fields. A static table gives each view id a slot
 * number, mapBindings fills an array of those slots while walking the inflated hierarchy, and the
 * private constructor casts each slot into the matching superclass field. The constructor passes
 * zero observable fields and setVariable stores nothing, so the dirty flag only records that a
 * rebind was requested, and executeBindings just clears it.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class DialogBottomBindingImpl extends DialogBottomBinding {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot in the bindings array. Slot 0 holds the root, so the 15 ids take
        // slots 1 to 15 and the array size passed to mapBindings is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtType, 1);
        sViewsWithIds.put(R.id.txtQuality, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.rlColor, 4);
        sViewsWithIds.put(R.id.ivColor, 5);
        sViewsWithIds.put(R.id.llPDFName, 6);
        sViewsWithIds.put(R.id.etText, 7);
        sViewsWithIds.put(R.id.greyScale, 8);
        sViewsWithIds.put(R.id.passLayout, 9);
        sViewsWithIds.put(R.id.passwordPdf, 10);
        sViewsWithIds.put(R.id.passwordView, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.eyeOnOff, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.btn_convert, 15);
    }

    /**
     * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;

    public DialogBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot table: btn_cancel was put at slot 14, so bindings[14]
        // is cast to TextView and goes first. A view type changed in the layout but not here fails
        // this cast during construction.
        super(bindingComponent, root, 0, (TextView) bindings[14], (TextView) bindings[15], (EditText) bindings[7], (ImageView) bindings[13], (SwitchCompat) bindings[8], (ImageView) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (EditText) bindings[12], (SwitchCompat) bindings[10], (LinearLayout) bindings[11], (RelativeLayout) bindings[4], (SeekBar) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the tag that marked the root while mapping, then setRootTag stores this binding
        // on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the reset in executeBindings.
            // requestRebind then schedules that method.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is answered with true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no expressions to evaluate, so the views keep
            // whatever the layout or the caller sets.
            this.mDirtyFlags = 0;
        }
    }
}
