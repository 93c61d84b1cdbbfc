/*
 * Exposes a PDF list row as public final references: a FrameLayout background, two LinearLayouts,
 * icon, selection and scroll images, a RelativeLayout selection holder, and name and size text
 * views. Static factories inflate item_pdf or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default to the deprecated ones taking an Object.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public abstract class ItemPdfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout ivSelect;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfSize;

  @NonNull
  public final ImageView scroll;

  /**
   * The subclass supplies these from the mapped views. layout1 and layout2 share a type, as do
   * icon, ivSelectImage and scroll, so their order matters beyond what the casts check.
   */
  protected ItemPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, ImageView icon, RelativeLayout ivSelect, ImageView ivSelectImage,
      LinearLayout layout1, LinearLayout layout2, TextView pdfName, TextView pdfSize,
      ImageView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.ivSelectImage = ivSelectImage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.pdfName = pdfName;
    this.pdfSize = pdfSize;
    this.scroll = scroll;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root only provides layout params.
   */
  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the caller to attach getRoot().
   */
  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row comes back detached.
    return ViewDataBinding.<ItemPdfBinding>inflateInternal(inflater, R.layout.item_pdf, null, false, component);
  }

  /**
   * The view must be inflated from item_pdf, because the overload below casts to this type.
   */
  @NonNull
  public static ItemPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdfBinding)bind(component, view, R.layout.item_pdf);
  }
}
