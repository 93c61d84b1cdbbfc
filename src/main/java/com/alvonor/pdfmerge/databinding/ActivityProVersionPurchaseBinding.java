/*
 * Holds typed references to the views of the activity_pro_version_purchase layout, including the
 * toolbar, the description and price TextViews and cardBuyPlan, and gives static factories to
 * obtain them. Inflate overloads go to ViewDataBinding.inflateInternal and bind overloads go to
 * ViewDataBinding.bind, always with R.layout.activity_pro_version_purchase and the default
 * component when none is supplied. A concrete subclass collects the views and passes them to the
 * protected constructor, which stores them in public final fields.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.alvonor.pdfmerge.R;

/**
 * Abstract, so instances come only from the static inflate and bind factories.
 */
public abstract class ActivityProVersionPurchaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backarrow;

    @NonNull
    public final CardView cardBuyPlan;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlbottom;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarText;

    @NonNull
    public final TextView txtProDesc;

    @NonNull
    public final TextView txtProPrice;

    /**
     * Filled positionally by the subclass. The three TextViews and the two LinearLayouts share
     * types, so swapping any pair would compile but misassign the fields.
     */
    protected ActivityProVersionPurchaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backarrow, CardView cardBuyPlan, LinearLayout llBottom,
        LinearLayout llTop, RelativeLayout rlbottom, Toolbar toolbar, TextView toolbarText,
        TextView txtProDesc, TextView txtProPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backarrow = backarrow;
        this.cardBuyPlan = cardBuyPlan;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.rlbottom = rlbottom;
        this.toolbar = toolbar;
        this.toolbarText = toolbarText;
        this.txtProDesc = txtProDesc;
        this.txtProPrice = txtProPrice;
    }

    @NonNull
    public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root. Otherwise root, if present, only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns the binding built for its root view.
        return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityProVersionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout root's layout_* attributes are not applied.
        return ViewDataBinding.<ActivityProVersionPurchaseBinding>inflateInternal(inflater, R.layout.activity_pro_version_purchase, null, false, component);
    }

    public static ActivityProVersionPurchaseBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_pro_version_purchase tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProVersionPurchaseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when bind builds the class for this layout id.
        return (ActivityProVersionPurchaseBinding)bind(component, view, R.layout.activity_pro_version_purchase);
    }
}
