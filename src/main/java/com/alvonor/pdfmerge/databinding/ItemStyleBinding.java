/*
 * Gives typed access to the one id view of item_style, plus static factories that either inflate
 * that layout or wrap a root already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_style, and the library's mapper
 * chooses the concrete class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() in its place.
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
 * Binding fields for item_style: the icon of one text style.
 */
public abstract class ItemStyleBinding extends ViewDataBinding {
  /**
   * Filled once by the subclass from its slot 1, the view with id style_icon.
   */
  @NonNull
  public final ImageView styleIcon;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected ItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView styleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.styleIcon = styleIcon;
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleBinding>inflateInternal(inflater, R.layout.item_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleBinding>inflateInternal(inflater, R.layout.item_style, null, false, component);
  }

  @NonNull
  public static ItemStyleBinding bind(@NonNull View view) {
    // Same lookup as the deprecated form below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_style, whose tag picks this binding class.
    return (ItemStyleBinding)bind(component, view, R.layout.item_style);
  }
}
