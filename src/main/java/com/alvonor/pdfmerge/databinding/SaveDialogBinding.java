/*
 * Exposes the file name field and the Cancel and Save views of save_dialog as final fields, plus
 * static factories that inflate that layout or wrap a root already inflated from it. Both the
 * inflate and the bind paths go through the data binding library with R.layout.save_dialog, so the
 * layout id, not the caller, picks the concrete binding class. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding fields for save_dialog: the file name field and its Cancel and Save buttons.
 */
public abstract class SaveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * Set from slot 3 (id btn_save), while btnCancel comes from slot 2.
   */
  @NonNull
  public final TextView btnSave;

  /**
   * Set from slot 1 (id save_pdf_name), though it is the last constructor parameter.
   */
  @NonNull
  public final EditText savePdfName;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected SaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, EditText savePdfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.savePdfName = savePdfName;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether or not the tree was attached to root.
    return ViewDataBinding.<SaveDialogBinding>inflateInternal(inflater, R.layout.save_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaveDialogBinding>inflateInternal(inflater, R.layout.save_dialog, null, false, component);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of save_dialog, whose tag picks this binding class.
    return (SaveDialogBinding)bind(component, view, R.layout.save_dialog);
  }
}
