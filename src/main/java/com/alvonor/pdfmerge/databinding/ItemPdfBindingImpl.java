/*
 * Creates the concrete PDF-row binding. mapBindings fills a nine-slot array, and the constructor
 * casts each slot into the superclass fields. Unlike the sibling bindings, the root is not kept in
 * its own field: it is passed as background. A dirty flag is the only state, raised by
 * invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class ItemPdfBindingImpl extends ItemPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the eight ids take slots 1 to 8, so the size passed to
        // mapBindings is 9.
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.layout2, 3);
        sViewsWithIds.put(R.id.pdf_name, 4);
        sViewsWithIds.put(R.id.pdf_size, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.ivSelect, 7);
        sViewsWithIds.put(R.id.ivSelectImage, 8);
    }

    /**
     * -1 reads as pending until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;

    public ItemPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root FrameLayout and becomes the background field. The other
        // arguments follow the superclass order, for example slot 7 goes to ivSelect before slot 8
        // goes to ivSelectImage.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[2], (RelativeLayout) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
        // Clears the root's mapping tag through background, since there is no separate root field,
        // then setRootTag stores this binding on the root.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write and the reset in executeBindings from interleaving.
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
        // Any id returns true and nothing is stored, as no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
