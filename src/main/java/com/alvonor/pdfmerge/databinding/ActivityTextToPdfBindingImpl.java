/*
 * Concrete text-to-PDF binding. The static table gives each of 33 ids a slot, mapBindings fills a
 * 34-element array from the inflated tree, and the private constructor passes those views to the
 * base class in its alphabetical parameter order. The layout has no variables, so the dirty flag
 * is the only state: the constructor sets it through invalidateAll, and executeBindings clears it.
 */
package com.alvonor.pdfmerge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Concrete binding for activity_text_to_pdf; the layout has no variables, so binding only maps
 * views.
 */
public class ActivityTextToPdfBindingImpl extends ActivityTextToPdfBinding {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; ids take slots 1 to 33 in layout order, so the array size is 34.
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout's order: back, import and save take 1 to 3, the banner frames 4
        // to 6, the formatting actions 7 to 31, and then the editor and preview.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.import_text_file, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.action_undo, 7);
        sViewsWithIds.put(R.id.action_redo, 8);
        sViewsWithIds.put(R.id.action_heading1, 9);
        sViewsWithIds.put(R.id.action_heading2, 10);
        sViewsWithIds.put(R.id.action_heading3, 11);
        sViewsWithIds.put(R.id.action_heading4, 12);
        sViewsWithIds.put(R.id.action_heading5, 13);
        sViewsWithIds.put(R.id.action_heading6, 14);
        sViewsWithIds.put(R.id.action_bold, 15);
        sViewsWithIds.put(R.id.action_italic, 16);
        sViewsWithIds.put(R.id.action_underline, 17);
        sViewsWithIds.put(R.id.action_txt_color, 18);
        sViewsWithIds.put(R.id.action_bg_color, 19);
        sViewsWithIds.put(R.id.action_subscript, 20);
        sViewsWithIds.put(R.id.action_superscript, 21);
        sViewsWithIds.put(R.id.action_strikethrough, 22);
        sViewsWithIds.put(R.id.action_indent, 23);
        sViewsWithIds.put(R.id.action_outdent, 24);
        sViewsWithIds.put(R.id.action_left, 25);
        sViewsWithIds.put(R.id.action_center, 26);
        sViewsWithIds.put(R.id.action_right, 27);
        sViewsWithIds.put(R.id.action_quotes, 28);
        sViewsWithIds.put(R.id.action_bullet, 29);
        sViewsWithIds.put(R.id.action_number_list, 30);
        sViewsWithIds.put(R.id.action_link, 31);
        sViewsWithIds.put(R.id.editor, 32);
        // A new id needs the next slot, an array size one larger in the mapBindings call, and a
        // cast placed by the base constructor's parameter order.
        sViewsWithIds.put(R.id.preview, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTextToPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and returns an array of 34 views indexed by the slots
        // above, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * For example, actionBgColor is the first parameter, so the first cast reads bindings[19], its
     * slot, and saveBtn, the last parameter, reads bindings[3].
     */
    private ActivityTextToPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.wasabeef.richeditor.RichEditor) bindings[32]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that binding lookups for that view find it.
        setRootTag(root);
        // Moves the dirty flag from its all-ones initial value to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id, though nothing is stored.
        boolean variableSet = true;
            // The layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the same monitor that invalidateAll and hasPendingBindings take, so the flag is
        // always read and written under one lock.
        synchronized(this) {
            // No expressions to evaluate; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
