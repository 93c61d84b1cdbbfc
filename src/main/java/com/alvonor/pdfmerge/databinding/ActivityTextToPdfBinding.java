/*
 * Abstract binding for the text-to-PDF screen: thirty-three final view references, all assigned by
 * the protected constructor from ActivityTextToPdfBindingImpl's mapped slots. Fields and
 * parameters run in alphabetical order, while the Impl's slots follow layout order, so a field's
 * slot has to be looked up there. The inflate overloads resolve R.layout.activity_text_to_pdf
 * through ViewDataBinding.inflateInternal, and the bind overloads cast the binding found for an
 * existing view.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.wasabeef.richeditor.RichEditor;
import com.alvonor.pdfmerge.R;

/**
 * Binding for R.layout.activity_text_to_pdf; every view field is set once in the constructor.
 */
public abstract class ActivityTextToPdfBinding extends ViewDataBinding {
    /**
     * This field comes from slot 19 even though it is first in the parameter list; action_bg_color
     * is mapped after action_txt_color.
     */
    @NonNull
    public final TextView actionBgColor;

    /**
     * actionBold, actionItalic and actionUnderline come from consecutive slots 15 to 17.
     */
    @NonNull
    public final TextView actionBold;

    @NonNull
    public final TextView actionBullet;

    @NonNull
    public final TextView actionCenter;

    /**
     * The six heading fields come from consecutive slots 9 to 14.
     */
    @NonNull
    public final TextView actionHeading1;

    @NonNull
    public final TextView actionHeading2;

    @NonNull
    public final TextView actionHeading3;

    @NonNull
    public final TextView actionHeading4;

    @NonNull
    public final TextView actionHeading5;

    @NonNull
    public final TextView actionHeading6;

    /**
     * actionIndent and actionOutdent come from slots 23 and 24.
     */
    @NonNull
    public final TextView actionIndent;

    @NonNull
    public final TextView actionItalic;

    /**
     * actionLeft, actionCenter and actionRight come from slots 25, 26 and 27.
     */
    @NonNull
    public final TextView actionLeft;

    @NonNull
    public final TextView actionLink;

    /**
     * From slot 30; action_bullet and action_number_list sit in adjacent slots 29 and 30.
     */
    @NonNull
    public final TextView actionNumberList;

    @NonNull
    public final TextView actionOutdent;

    @NonNull
    public final TextView actionQuotes;

    /**
     * From slot 8, right after actionUndo's slot 7, though the two fields sit far apart in this
     * list.
     */
    @NonNull
    public final TextView actionRedo;

    @NonNull
    public final TextView actionRight;

    @NonNull
    public final TextView actionStrikethrough;

    /**
     * actionSubscript, actionSuperscript and actionStrikethrough come from slots 20, 21 and 22.
     */
    @NonNull
    public final TextView actionSubscript;

    @NonNull
    public final TextView actionSuperscript;

    @NonNull
    public final TextView actionTxtColor;

    @NonNull
    public final TextView actionUnderline;

    @NonNull
    public final TextView actionUndo;

    /**
     * From slot 1, the first id in the layout.
     */
    @NonNull
    public final ImageView back;

    /**
     * bannerView, frmMainBannerView and frmShimmer come from slots 6, 4 and 5.
     */
    @NonNull
    public final FrameLayout bannerView;

    /**
     * The only field whose type comes from outside the platform and AndroidX: a RichEditor from
     * the jp.wasabeef library, mapped from slot 32.
     */
    @NonNull
    public final RichEditor editor;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final TextView importTextFile;

    /**
     * From slot 33, the last id, directly after the editor.
     */
    @NonNull
    public final TextView preview;

    /**
     * From slot 3, next to importTextFile's slot 2.
     */
    @NonNull
    public final TextView saveBtn;

    /**
     * Parameter order must match the argument order of the casts in ActivityTextToPdfBindingImpl.
     */
    protected ActivityTextToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionBgColor, TextView actionBold, TextView actionBullet, TextView actionCenter,
        TextView actionHeading1, TextView actionHeading2, TextView actionHeading3,
        TextView actionHeading4, TextView actionHeading5, TextView actionHeading6,
        TextView actionIndent, TextView actionItalic, TextView actionLeft, TextView actionLink,
        TextView actionNumberList, TextView actionOutdent, TextView actionQuotes,
        TextView actionRedo, TextView actionRight, TextView actionStrikethrough,
        TextView actionSubscript, TextView actionSuperscript, TextView actionTxtColor,
        TextView actionUnderline, TextView actionUndo, ImageView back, FrameLayout bannerView,
        RichEditor editor, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
        TextView importTextFile, TextView preview, TextView saveBtn) {
        // _localFieldCount is the number of observable fields tracked; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBgColor = actionBgColor;
        this.actionBold = actionBold;
        this.actionBullet = actionBullet;
        this.actionCenter = actionCenter;
        this.actionHeading1 = actionHeading1;
        this.actionHeading2 = actionHeading2;
        this.actionHeading3 = actionHeading3;
        this.actionHeading4 = actionHeading4;
        this.actionHeading5 = actionHeading5;
        this.actionHeading6 = actionHeading6;
        this.actionIndent = actionIndent;
        this.actionItalic = actionItalic;
        this.actionLeft = actionLeft;
        this.actionLink = actionLink;
        this.actionNumberList = actionNumberList;
        this.actionOutdent = actionOutdent;
        this.actionQuotes = actionQuotes;
        this.actionRedo = actionRedo;
        this.actionRight = actionRight;
        this.actionStrikethrough = actionStrikethrough;
        this.actionSubscript = actionSubscript;
        this.actionSuperscript = actionSuperscript;
        this.actionTxtColor = actionTxtColor;
        this.actionUnderline = actionUnderline;
        this.actionUndo = actionUndo;
        this.back = back;
        this.bannerView = bannerView;
        this.editor = editor;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.importTextFile = importTextFile;
        this.preview = preview;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ActivityTextToPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep LayoutInflater's meaning: root lends layout params, and the
        // view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityTextToPdfBinding>inflateInternal(inflater, R.layout.activity_text_to_pdf, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false leave the inflated view without a parent.
        return ViewDataBinding.<ActivityTextToPdfBinding>inflateInternal(inflater, R.layout.activity_text_to_pdf, null, false, component);
    }

    public static ActivityTextToPdfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTextToPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_text_to_pdf layout.
        return (ActivityTextToPdfBinding)bind(component, view, R.layout.activity_text_to_pdf);
    }
}
