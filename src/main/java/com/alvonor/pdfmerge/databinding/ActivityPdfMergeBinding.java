/*
 * Holds typed references to the views of the activity_pdf_merge layout and gives static factories
 * that inflate that layout or wrap a tree that is already inflated. Each factory passes
 * R.layout.activity_pdf_merge to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and uses
 * DataBindingUtil's default component when none is given. A concrete subclass locates the views,
 * among them back, btnMerge, btnAdd, pickImage and rvData, and passes them to the protected
 * constructor. The constructor stores each one in a public final field that callers read directly.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvonor.pdfmerge.R;

/**
 * Abstract, so instances come only from inflate or bind, which produce the subclass built for this
 * layout.
 */
public abstract class ActivityPdfMergeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final FloatingActionButton btnAdd;

    /**
     * btnMerge is typed as TextView, so callers get only TextView methods on it.
     */
    @NonNull
    public final TextView btnMerge;

    @NonNull
    public final CardView drive;

    @NonNull
    public final CardView file;

    @NonNull
    public final Toolbar framelayout;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final ImageView iconSip;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView pickImage;

    @NonNull
    public final RelativeLayout rootlayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final CardView textToPdf;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout view;

    @NonNull
    public final CardView webToPdf;

    /**
     * Parameters are filled by position. Swapping two parameters of the same type, such as the
     * five CardViews or the two ImageViews back and image, would compile but would assign the
     * wrong views.
     */
    protected ActivityPdfMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView back, FrameLayout bannerView,
        FloatingActionButton btnAdd, TextView btnMerge, CardView drive, CardView file,
        Toolbar framelayout, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
        ImageView iconSip, ImageView image, CardView pickImage, RelativeLayout rootlayout,
        RecyclerView rvData, CardView textToPdf, Toolbar toolbar, LinearLayout linearView,
        CardView webToPdf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.bannerView = bannerView;
        this.btnAdd = btnAdd;
        this.btnMerge = btnMerge;
        this.drive = drive;
        this.file = file;
        this.framelayout = framelayout;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.iconSip = iconSip;
        this.image = image;
        this.pickImage = pickImage;
        this.rootlayout = rootlayout;
        this.rvData = rvData;
        this.textToPdf = textToPdf;
        this.toolbar = toolbar;
        // The field view is taken from the parameter linearView.
        this.view = linearView;
        this.webToPdf = webToPdf;
    }

    @NonNull
    public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so the tree has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. With false, root, if given, only
        // supplies layout params for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_pdf_merge under the given parent rules and returns the binding made
        // for its root view.
        return ViewDataBinding.<ActivityPdfMergeBinding>inflateInternal(inflater, R.layout.activity_pdf_merge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, layout_* attributes on the layout's root view are not applied.
        return ViewDataBinding.<ActivityPdfMergeBinding>inflateInternal(inflater, R.layout.activity_pdf_merge, null, false, component);
    }

    public static ActivityPdfMergeBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_pdf_merge tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfMergeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id passed here matching the one this class binds.
        return (ActivityPdfMergeBinding)bind(component, view, R.layout.activity_pdf_merge);
    }
}
