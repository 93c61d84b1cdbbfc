/*
 * Holds typed references to the views of the activity_main layout and gives static factories that
 * either inflate that layout or wrap a view tree that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_main, and passes
 * DataBindingUtil's default component when the caller gives none. A concrete subclass finds the
 * views and hands them to the protected constructor. Callers then read public final fields such as
 * rvData or btnCreate straight after the factory returns.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Abstract, so callers get instances only through inflate or bind, which build the concrete
 * subclass for this layout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final FloatingActionButton btnCreate;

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
    public final CardView image;

    @NonNull
    public final ImageView navigation;

    @NonNull
    public final FrameLayout noData;

    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final RelativeLayout rootlayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ImageView sort;

    @NonNull
    public final CardView textToPdf;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout view;

    @NonNull
    public final CardView webToPdf;

    /**
     * The subclass fills these parameters by position. Two parameters of the same type swapped,
     * such as the four CardViews, would still compile but would bind the wrong views to the
     * fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, FrameLayout bannerView, FloatingActionButton btnCreate,
        CardView file, Toolbar framelayout, FrameLayout frmMainBannerView,
        FrameLayout frmShimmer, ImageView iconSip, CardView image, ImageView navigation,
        FrameLayout noData, RelativeLayout relativelayout, RelativeLayout rootlayout,
        RecyclerView rvData, ImageView sort, CardView textToPdf, Toolbar toolbar,
        LinearLayout linearView, CardView webToPdf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.btnCreate = btnCreate;
        this.file = file;
        this.framelayout = framelayout;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.iconSip = iconSip;
        this.image = image;
        this.navigation = navigation;
        this.noData = noData;
        this.relativelayout = relativelayout;
        this.rootlayout = rootlayout;
        this.rvData = rvData;
        this.sort = sort;
        this.textToPdf = textToPdf;
        this.toolbar = toolbar;
        // The field named view is filled from the parameter named linearView.
        this.view = linearView;
        this.webToPdf = webToPdf;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root,
        // if given, only supplies layout params for the tree's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_main under the given parent rules and returns the
        // binding built for the new root view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attach mean layout_* attributes on the layout's root view get no
        // parent to apply to.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_main tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // cast relies on that id being activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
