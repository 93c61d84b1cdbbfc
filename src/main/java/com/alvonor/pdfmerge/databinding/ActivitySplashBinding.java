/*
 * Abstract binding that holds the one view the layout exposes; the concrete
 * ActivitySplashBindingImpl fills it through the protected constructor. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_splash, and the bind overloads
 * end in ViewDataBinding.bind, whose result is cast to this type.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding for R.layout.activity_splash; image shows the splash animation.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view mapped to R.id.image; final, so it cannot be
     * swapped later.
     */
    @NonNull
    public final ImageView image;

    /**
     * Parameter order must match the argument order of the casts in ActivitySplashBindingImpl.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image) {
        // _localFieldCount is the number of observable fields the binding tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * The overloads without a component pass DataBindingUtil's default component to the deprecated
     * ones that take it.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot keep LayoutInflater's meaning: root lends layout params, and the view
     * is added to it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_splash layout.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
