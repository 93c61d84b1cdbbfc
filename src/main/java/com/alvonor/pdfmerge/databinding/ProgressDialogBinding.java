/*
 * Gives typed access to the four id views of progress_dialog, plus static factories that inflate
 * that layout or bind a root already inflated from it. Every view field is final and is set once,
 * in the constructor that the generated subclass calls with the views it found by id. The factory
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to inflateInternal
 * or bind.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding fields for progress_dialog: the horizontal bar, the page number above it, the count and
 * the cancel button.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {
  /**
   * Comes from slot 4 (id btn_cancel) but is the first view parameter, because parameters follow
   * field order.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtCount;

  /**
   * Slot 1, id txtpersontage; slot 3 is txtCount, so the two text views must not be swapped in the
   * constructor call.
   */
  @NonNull
  public final TextView txtpersontage;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ProgressBar progress, TextView txtCount, TextView txtpersontage) {
    // A local field count of 0 means the superclass keeps no observable listeners for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.progress = progress;
    this.txtCount = txtCount;
    this.txtpersontage = txtpersontage;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, yet the binding is still what comes
    // back.
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressDialogBinding>inflateInternal(inflater, R.layout.progress_dialog, null, false, component);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of progress_dialog, whose tag picks this binding class.
    return (ProgressDialogBinding)bind(component, view, R.layout.progress_dialog);
  }
}
