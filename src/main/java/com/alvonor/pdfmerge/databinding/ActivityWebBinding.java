/*
 * Exposes the nine views of the activity_web layout as typed fields and offers static factories
 * that create the binding, either by inflating the layout or by wrapping a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_web, and each bind overload ends in ViewDataBinding.bind;
 * DataBindingUtil.getDefaultComponent() stands in when no component is passed.
 * ActivityWebBindingImpl pulls the views out of the mapBindings slot array and hands them to the
 * protected constructor, which stores each one in a public final field. The layout has no
 * variables, so callers work with the fields directly, such as binding.webview.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding for R.layout.activity_web; every view field is set once in the constructor.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    /**
     * Comes from slot 8 of the binding array, while frmMainBannerView and frmShimmer come from
     * slots 6 and 7; the parameters run alphabetically, not in slot order.
     */
    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final Button browseBtn;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText editUrl;

    @NonNull
    public final FrameLayout frmMainBannerView;

    @NonNull
    public final FrameLayout frmShimmer;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final WebView webview;

    /**
     * Parameter order must match the argument order of the casts in ActivityWebBindingImpl.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, FrameLayout bannerView, Button browseBtn, TextView btnSave,
        EditText editUrl, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
        ProgressBar progress, WebView webview) {
        // The Impl passes 0 for the local field count because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bannerView = bannerView;
        this.browseBtn = browseBtn;
        this.btnSave = btnSave;
        this.editUrl = editUrl;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.progress = progress;
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated root is added to root; when it is false, root
        // only supplies layout params.
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        // Uses the component last stored with DataBindingUtil.setDefaultComponent, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_web layout.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }
}
