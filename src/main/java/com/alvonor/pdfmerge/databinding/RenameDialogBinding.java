/*
 * Gives typed access to the name field and the two buttons of rename_dialog, plus static factories
 * that inflate the layout or bind a root already inflated from it. The subclass finds the three
 * views by id into slots 1 to 3 and passes them here in field order. So btnCancel comes from slot
 * 2, btnSave from slot 3 and savePdfName from slot 1.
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
 * Binding fields for rename_dialog: the name field and its Cancel and Save buttons.
 */
public abstract class RenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * Its id, save_pdf_name, is shared with save_dialog; which binding class wraps it depends on the
   * layout the root came from.
   */
  @NonNull
  public final EditText savePdfName;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected RenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSave, EditText savePdfName) {
    // Passing 0 here leaves the binding with no observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.savePdfName = savePdfName;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RenameDialogBinding>inflateInternal(inflater, R.layout.rename_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is never attached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<RenameDialogBinding>inflateInternal(inflater, R.layout.rename_dialog, null, false, component);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of rename_dialog, whose tag picks this binding class.
    return (RenameDialogBinding)bind(component, view, R.layout.rename_dialog);
  }
}
