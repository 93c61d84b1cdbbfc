/*
 * Exposes the four TextView rows of the dialog_bootomsheet layout as typed fields, with static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.dialog_bootomsheet, and both bind forms end in
 * ViewDataBinding.bind; DataBindingUtil's default component is used when none is given.
 * DialogBootomsheetBindingImpl finds the rows in slots 1 to 4 and reorders them for the protected
 * constructor.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding fields for the dialog_bootomsheet layout: one labelled row per menu entry.
 */
public abstract class DialogBootomsheetBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 even though it is the first constructor argument: the parameters run
   * alphabetically, while the slots run rateus, share, privacy, terms_of_service.
   */
  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView rateus;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView termsOfService;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected DialogBootomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacy, TextView rateus, TextView share, TextView termsOfService) {
    // All four views share one type, so the argument order alone decides which row each field
    // names.
    super(_bindingComponent, _root, _localFieldCount);
    this.privacy = privacy;
    this.rateus = rateus;
    this.share = share;
    this.termsOfService = termsOfService;
  }

  @NonNull
  public static DialogBootomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBootomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBootomsheetBinding>inflateInternal(inflater, R.layout.dialog_bootomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBootomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBootomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root element are not applied.
    return ViewDataBinding.<DialogBootomsheetBinding>inflateInternal(inflater, R.layout.dialog_bootomsheet, null, false, component);
  }

  @NonNull
  public static DialogBootomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBootomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bootomsheet, whose tag picks this binding class.
    return (DialogBootomsheetBinding)bind(component, view, R.layout.dialog_bootomsheet);
  }
}
