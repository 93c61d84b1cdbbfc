/*
 * Describes one row of the merge list as public final view references: two card views, three
 * images and two text views for the name and size. Static factories inflate item_merge_layout or
 * bind an existing view from it. The overloads without a component use DataBindingUtil's default
 * and delegate to the deprecated ones that accept an Object.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

public abstract class ItemMergeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView ivSelect;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfSize;

  /**
   * Only the subclass calls this, passing views found by id. Note that cardView and ivSelect are
   * both CardViews, so their order here is not checked by type.
   */
  protected ItemMergeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView icon, CardView ivSelect, ImageView ivSelectImage, ImageView menu,
      TextView pdfName, TextView pdfSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.ivSelectImage = ivSelectImage;
    this.menu = menu;
    this.pdfName = pdfName;
    this.pdfSize = pdfSize;
  }

  /**
   * For list rows, callers usually pass the parent with attachToRoot false, so layout params come
   * from the parent without adding the row.
   */
  @NonNull
  public static ItemMergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMergeLayoutBinding>inflateInternal(inflater, R.layout.item_merge_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the row gets no parent layout params.
   */
  @NonNull
  public static ItemMergeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated row is returned unattached.
    return ViewDataBinding.<ItemMergeLayoutBinding>inflateInternal(inflater, R.layout.item_merge_layout, null, false, component);
  }

  /**
   * Works only on a view inflated from item_merge_layout, because the overload below casts to this
   * type.
   */
  @NonNull
  public static ItemMergeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMergeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMergeLayoutBinding)bind(component, view, R.layout.item_merge_layout);
  }
}
