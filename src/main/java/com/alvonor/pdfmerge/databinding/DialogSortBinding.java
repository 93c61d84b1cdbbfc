/*
 * Exposes the sort dialog's close icon, its radio group and six ordering radio buttons as public
 * final fields. Static factories either inflate the dialog_sort layout or bind an existing view to
 * it. Every factory ends in inflateInternal or the inherited bind with that same layout id.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public abstract class DialogSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton dateAsce;

  @NonNull
  public final RadioButton dateDesc;

  @NonNull
  public final RadioButton nameAToZ;

  @NonNull
  public final RadioButton nameZToA;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton sizeHtoL;

  @NonNull
  public final RadioButton sizeLtoH;

  /**
   * Only subclasses call this, passing the views found in the inflated layout. _localFieldCount
   * tells the superclass how many observable fields to track.
   */
  protected DialogSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RadioButton dateAsce, RadioButton dateDesc, RadioButton nameAToZ,
      RadioButton nameZToA, RadioGroup radiogroup, RadioButton sizeHtoL, RadioButton sizeLtoH) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.dateAsce = dateAsce;
    this.dateDesc = dateDesc;
    this.nameAToZ = nameAToZ;
    this.nameZToA = nameZToA;
    this.radiogroup = radiogroup;
    this.sizeHtoL = sizeHtoL;
    this.sizeLtoH = sizeLtoH;
  }

  /**
   * The root supplies layout params. The new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as a plain Object; the other inflate variants
   * with a component route here or to the null-parent form.
   */
  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, which is why this form needs no ViewGroup.
    return ViewDataBinding.<DialogSortBinding>inflateInternal(inflater, R.layout.dialog_sort, null, false, component);
  }

  /**
   * The view must come from dialog_sort, because the cast in the overload below assumes this
   * binding type.
   */
  @NonNull
  public static DialogSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSortBinding)bind(component, view, R.layout.dialog_sort);
  }
}
