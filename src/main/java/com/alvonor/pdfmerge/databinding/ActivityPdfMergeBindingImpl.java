/*
 * Concrete binding for activity_pdf_merge. It maps each view id to a slot in a static table, lets
 * mapBindings collect the inflated views into a 20-slot array, and casts those slots into the
 * parent's fields. One long of dirty flags records a pending rebind: invalidateAll sets it and
 * schedules a rebind, executeBindings resets it, and hasPendingBindings reads it. Binding pushes
 * nothing into the views, so these methods only change that flag.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class ActivityPdfMergeBindingImpl extends ActivityPdfMergeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are assigned here, and slot 0 is the root container. sIncludes is null
        // because no included layouts are tracked.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        // For example, R.id.back takes slot 3, and bindings[3] is cast to ImageView as the second
        // constructor argument, back. Slot numbers here and indexes in the constructor must change
        // together.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.rv_data, 8);
        sViewsWithIds.put(R.id.rootlayout, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.file, 11);
        sViewsWithIds.put(R.id.icon_sip, 12);
        sViewsWithIds.put(R.id.drive, 13);
        sViewsWithIds.put(R.id.text_to_pdf, 14);
        sViewsWithIds.put(R.id.pick_image, 15);
        sViewsWithIds.put(R.id.web_to_pdf, 16);
        sViewsWithIds.put(R.id.framelayout, 17);
        sViewsWithIds.put(R.id.btn_merge, 18);
        sViewsWithIds.put(R.id.btn_add, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPdfMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers root slot 0 plus 19 ids. Any lower count would leave the
        // constructor's higher indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPdfMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: appBar is bindings[1], then
        // back is bindings[3], then bannerView is bindings[6]. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // The root here is a RelativeLayout, and a different root element type would make this
        // cast throw ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single flag bit, so 1 marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
