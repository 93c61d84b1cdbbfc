/*
 * Exposes fifteen views of the dialog_bottom layout as typed fields, among them two EditText
 * inputs, two SwitchCompat toggles, a SeekBar and the Cancel and Convert views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal for R.layout.dialog_bottom, and both bind forms
 * end in ViewDataBinding.bind; DataBindingUtil's default component is used when none is given. A
 * subclass supplies the views through the protected constructor, which stores each one in its
 * public final field.
 */
package com.alvonor.pdfmerge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvonor.pdfmerge.R;

/**
 * Binding fields for the dialog_bottom layout, the convert dialog: type, quality bar, background
 * colour, PDF name, grey scale and password options with Cancel and Convert.
 */
public abstract class DialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConvert;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView eyeOnOff;

  /**
   * SwitchCompat is the AppCompat switch; its on or off state is read with isChecked().
   */
  @NonNull
  public final SwitchCompat greyScale;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final LinearLayout llPDFName;

  @NonNull
  public final LinearLayout passLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final SwitchCompat passwordPdf;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final RelativeLayout rlColor;

  /**
   * Its progress is an int that lies between the bar's min and max.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtQuality;

  @NonNull
  public final TextView txtType;

  /**
   * The int gives how many observable local fields the binding tracks; the subclass always passes
   * 0.
   */
  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConvert, EditText etText, ImageView eyeOnOff,
      SwitchCompat greyScale, ImageView ivColor, LinearLayout llPDFName, LinearLayout passLayout,
      EditText password, SwitchCompat passwordPdf, LinearLayout passwordView,
      RelativeLayout rlColor, SeekBar seekBar, TextView txtQuality, TextView txtType) {
    // Fields are assigned strictly by position, and several share a type: btnCancel and btnConvert
    // are TextView, etText and password are EditText, and greyScale and passwordPdf are
    // SwitchCompat. Swapped arguments would therefore compile but wire the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConvert = btnConvert;
    this.etText = etText;
    this.eyeOnOff = eyeOnOff;
    this.greyScale = greyScale;
    this.ivColor = ivColor;
    this.llPDFName = llPDFName;
    this.passLayout = passLayout;
    this.password = password;
    this.passwordPdf = passwordPdf;
    this.passwordView = passwordView;
    this.rlColor = rlColor;
    this.seekBar = seekBar;
    this.txtQuality = txtQuality;
    this.txtType = txtType;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the root is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View view) {
    // Uses the component last stored with DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_bottom, whose tag picks this binding class.
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
