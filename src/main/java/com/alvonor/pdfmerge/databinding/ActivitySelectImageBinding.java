/*
 * Holds typed references to the views of the activity_select_image layout, among them the rvData
 * list, the pBar progress bar and the btnSave floating button, and gives static factories to reach
 * them. The inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads
 * through ViewDataBinding.bind, each with R.layout.activity_select_image and DataBindingUtil's
 * default component when none is passed. A concrete subclass locates the views and passes them to
 * the protected constructor, which stores them as public final fields.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvonor.pdfmerge.R;

/**
 * Abstract, so instances are obtained only through inflate or bind.
 */
public abstract class ActivitySelectImageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final FloatingActionButton btnSave;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final ProgressBar pBar;

    @NonNull
    public final RelativeLayout rootlayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled by position. frmMainBannerView, frmShimmer and bannerView are all FrameLayouts, so
     * reordering them would compile but bind the wrong views.
     */
    protected ActivitySelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView back, FrameLayout bannerView, FloatingActionButton btnSave,
        FrameLayout frmMainBannerView, FrameLayout frmShimmer, ProgressBar pBar,
        RelativeLayout rootlayout, RecyclerView rvData, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.bannerView = bannerView;
        this.btnSave = btnSave;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.pBar = pBar;
        this.rootlayout = rootlayout;
        this.rvData = rvData;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False uses root, if given, only for the top
        // view's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding made for its root view.
        return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root view's layout_* attributes are not applied.
        return ViewDataBinding.<ActivitySelectImageBinding>inflateInternal(inflater, R.layout.activity_select_image, null, false, component);
    }

    public static ActivitySelectImageBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_select_image tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind building the class for this layout id.
        return (ActivitySelectImageBinding)bind(component, view, R.layout.activity_select_image);
    }
}
