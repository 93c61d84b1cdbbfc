/*
 * Holds the text-to-PDF fragment's image, save button and editable text field as public final
 * references. It offers static factories that inflate fragment_text_to_pdf or bind a view already
 * inflated from it. The shorter overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated ones that take an Object component.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public abstract class FragmentTextToPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final EditText writableText;

  /**
   * Called by the subclass with views it found in the layout. _localFieldCount sizes the
   * superclass's observer tracking.
   */
  protected FragmentTextToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button saveBtn, EditText writableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.saveBtn = saveBtn;
    this.writableText = writableText;
  }

  /**
   * Attaches the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextToPdfBinding>inflateInternal(inflater, R.layout.fragment_text_to_pdf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static FragmentTextToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<FragmentTextToPdfBinding>inflateInternal(inflater, R.layout.fragment_text_to_pdf, null, false, component);
  }

  /**
   * The cast below assumes the view was inflated from fragment_text_to_pdf.
   */
  @NonNull
  public static FragmentTextToPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextToPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextToPdfBinding)bind(component, view, R.layout.fragment_text_to_pdf);
  }
}
