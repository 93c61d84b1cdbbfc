/*
 * Creates the concrete merge-row binding. mapBindings fills an eight-slot array from the
 * FrameLayout root and seven id-tagged views, and the constructor casts each slot into the
 * superclass field. The class keeps a dirty flag and nothing else: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class ItemMergeLayoutBindingImpl extends ItemMergeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and ids take slots 1 to 7, so mapBindings gets 8.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.pdf_name, 4);
        sViewsWithIds.put(R.id.pdf_size, 5);
        sViewsWithIds.put(R.id.ivSelect, 6);
        sViewsWithIds.put(R.id.ivSelectImage, 7);
    }

    /**
     * -1 keeps the binding pending until invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootView;

    public ItemMergeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMergeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // card_view is slot 1 and ivSelect is slot 6, and both are CardViews. Swapping them would
        // compile and cast fine but would connect the wrong views.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[3], (CardView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootView = (FrameLayout) bindings[0];
        // Removes the mapping tag, then setRootTag puts this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked so this write cannot interleave with the reset in executeBindings.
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
        // No variables exist, so every id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag. The rows' contents are set by callers through the fields.
            this.mDirtyFlags = 0;
        }
    }
}
