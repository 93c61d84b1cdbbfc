/*
 * Creates the concrete text-to-PDF binding. mapBindings collects the root and three id-tagged
 * views into a four-slot array, and the constructor casts them into the superclass fields. With no
 * variables or observable fields, only a dirty flag is kept: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class FragmentTextToPdfBindingImpl extends FragmentTextToPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the RelativeLayout root and the three ids use slots 1 to 3, which gives the
        // size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.writable_text, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.saveBtn, 3);
    }

    /**
     * -1 means pending until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;

    public FragmentTextToPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTextToPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass, not the slot numbers: image is slot 2 but
        // goes first, and writable_text is slot 1 but goes last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[3], (EditText) bindings[1]);
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the mapping tag before setRootTag stores this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronized with the reset in executeBindings so the flag is never half-updated
            // between threads.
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
        // Returns true for any id and keeps nothing, as no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
