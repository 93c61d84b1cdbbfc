/*
 * Concrete binding for activity_main. A static table gives each view id a slot number, mapBindings
 * walks the inflated tree into a 20-slot array, and the constructor casts those slots into the
 * parent's view fields. A single long of dirty flags tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No values are pushed into views during binding, so these calls only move the flag.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 come from this table, and slot 0 is kept for the root container. sIncludes
        // stays null because no included layouts are tracked.
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.relativelayout takes slot 1, and bindings[1] is later cast to
        // RelativeLayout for the relativelayout parameter. A slot number changed here must also
        // change in the constructor.
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.rv_data, 7);
        sViewsWithIds.put(R.id.no_data, 8);
        sViewsWithIds.put(R.id.rootlayout, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.file, 11);
        sViewsWithIds.put(R.id.icon_sip, 12);
        sViewsWithIds.put(R.id.text_to_pdf, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.web_to_pdf, 15);
        sViewsWithIds.put(R.id.framelayout, 16);
        sViewsWithIds.put(R.id.navigation, 17);
        sViewsWithIds.put(R.id.sort, 18);
        sViewsWithIds.put(R.id.btn_create, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus the 19 ids above. A smaller count would leave the constructor's
        // higher indexes out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: appBar is
        // bindings[2] and comes first, bannerView is bindings[6] and comes second. A local field
        // count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            );
        // Slot 0 must be a FrameLayout, because a different root element type would make this cast
        // throw ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, so marking everything dirty means setting 1.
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
        // Reports any variable id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
