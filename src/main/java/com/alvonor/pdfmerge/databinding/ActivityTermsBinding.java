/*
 * Abstract binding for the terms screen: three final view references, filled by
 * ActivityTermsBindingImpl through the protected constructor. The inflate overloads resolve
 * R.layout.activity_terms via ViewDataBinding.inflateInternal, and the bind overloads cast the
 * binding found for an existing view. TermsActivity itself gets the binding through
 * DataBindingUtil.setContentView and sets click handlers on all three views.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding for R.layout.activity_terms, with three view fields set once in the constructor.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
    /**
     * TermsActivity's click handler on this button saves the acceptance flag.
     */
    @NonNull
    public final Button btnAccept;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView termsOfService;

    /**
     * The parameter order btnAccept, privacyPolicy, termsOfService is alphabetical and differs
     * from slot order. ActivityTermsBindingImpl passes bindings[3], [1] and [2] in that order, so
     * a change here needs the same change there.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAccept, TextView privacyPolicy, TextView termsOfService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.privacyPolicy = privacyPolicy;
        this.termsOfService = termsOfService;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and delegates to the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep LayoutInflater's meaning; the view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }

    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_terms layout.
        return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
    }
}
