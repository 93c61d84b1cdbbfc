/*
 * Builds the concrete sort-dialog binding by finding the eight id-tagged views through mapBindings
 * and handing them, cast, to the superclass fields. No variables or observable fields exist, so
 * the only state is a dirty flag. invalidateAll raises it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class DialogSortBindingImpl extends DialogSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and ids fill slots 1 to 8, so the array size passed to mapBindings
        // is 9.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.radiogroup, 2);
        sViewsWithIds.put(R.id.date_asce, 3);
        sViewsWithIds.put(R.id.date_desc, 4);
        sViewsWithIds.put(R.id.name_a_to_z, 5);
        sViewsWithIds.put(R.id.name_z_to_a, 6);
        sViewsWithIds.put(R.id.sizeLtoH, 7);
        sViewsWithIds.put(R.id.sizeHtoL, 8);
    }

    /**
     * -1 counts as pending until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootView;

    public DialogSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass lists sizeHtoL before sizeLtoH, so slot 8 is passed before slot 7.
        // Swapping them would not fail the cast, since both are RadioButtons, but each field would
        // point at the other button.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioGroup) bindings[2], (RadioButton) bindings[8], (RadioButton) bindings[7]);
        this.rootView = (LinearLayout) bindings[0];
        // Drops the mapping tag, then records this binding on the root so it can be looked up from
        // the view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so this write and the reset in executeBindings cannot interleave.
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
        // Accepts any id without storing anything, since no layout variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
