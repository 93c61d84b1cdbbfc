/*
 * Exposes the message and the Later and Rate views of the alert_dialog layout as typed fields,
 * with static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.alert_dialog, and both bind forms end in
 * ViewDataBinding.bind; DataBindingUtil's default component is used when none is given.
 * AlertDialogBindingImpl finds the views in slots 1 to 3 and passes them to the protected
 * constructor in field order, so slot 2 becomes btnLater, slot 3 btnRate and slot 1 tvMessage.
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
 * Binding fields for the alert_dialog layout: the message and the Later and Rate buttons.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView tvMessage;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLater, TextView btnRate, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    // All three fields are TextView, so only the argument order keeps Later, Rate and the message
    // apart.
    this.btnLater = btnLater;
    this.btnRate = btnRate;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller places getRoot(), for example as a dialog's
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root element are not applied.
    return ViewDataBinding.<AlertDialogBinding>inflateInternal(inflater, R.layout.alert_dialog, null, false, component);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of alert_dialog, whose tag picks this binding class.
    return (AlertDialogBinding)bind(component, view, R.layout.alert_dialog);
  }
}
