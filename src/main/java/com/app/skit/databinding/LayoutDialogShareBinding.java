/*
 * Exposes seven views of layout_dialog_share: a cancel button, two LinearLayout buttons, two
 * images and two text views. Instances come from the static inflate or bind methods, which end in
 * ViewDataBinding.inflateInternal or the three-argument bind for this layout id and return the
 * concrete subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), matching the deprecated forms given that value.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActionCancel;

  @NonNull
  public final LinearLayout button1;

  @NonNull
  public final LinearLayout button2;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must map each
   * array slot to the right position here.
   */
  protected LayoutDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionCancel,
      LinearLayout button1,
      LinearLayout button2,
      AppCompatImageView imageView1,
      AppCompatImageView imageView2,
      AppCompatTextView textView2,
      AppCompatTextView textView3) {
    // Fields are assigned once after the superclass is set up and, being final, never change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCancel = btnActionCancel;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, the same value the deprecated overload would then
    // receive.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogShareBinding>inflateInternal(inflater, R.layout.layout_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached with no parent-derived layout
    // params.
    return ViewDataBinding.<LayoutDialogShareBinding>inflateInternal(inflater, R.layout.layout_dialog_share, null, false, component);
  }

  public static LayoutDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from layout_dialog_share.
    return (LayoutDialogShareBinding)bind(component, view, R.layout.layout_dialog_share);
  }
}
