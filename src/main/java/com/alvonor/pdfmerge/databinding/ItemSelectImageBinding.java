/*
 * Exposes the three ImageView children of the item_select_image layout, ivImage, ivRemove and
 * ivSwipe, as typed fields, with static factories that create the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal for R.layout.item_select_image, and both bind forms end
 * in ViewDataBinding.bind; DataBindingUtil's default component is used when none is given. A
 * subclass supplies the views through the protected constructor.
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
 * Binding fields for item_select_image: the picture, its drag handle and its remove button.
 */
public abstract class ItemSelectImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivSwipe;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected ItemSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivRemove, ImageView ivSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    // All three fields are ImageView, so only the argument position decides which view each name
    // holds.
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
    this.ivSwipe = ivSwipe;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a row placed in a RecyclerView, pass the parent with attachToRoot false: the row gets
    // the parent's layout params, and RecyclerView itself adds the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectImageBinding>inflateInternal(inflater, R.layout.item_select_image, null, false, component);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_select_image; the default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_select_image, whose tag picks this binding class.
    return (ItemSelectImageBinding)bind(component, view, R.layout.item_select_image);
  }
}
