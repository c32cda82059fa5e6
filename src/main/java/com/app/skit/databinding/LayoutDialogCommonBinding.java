/*
 * Gives typed access to the title, content text and two action buttons of the common dialog
 * layout, and static factories that inflate R.layout.layout_dialog_common or bind an already
 * inflated view of it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(); the component-taking ones call
 * ViewDataBinding.inflateInternal or the base bind method, which return a subclass such as
 * LayoutDialogCommonBindingImpl. That subclass fills the four final fields through the protected
 * constructor, in the alphabetical field order shown.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutDialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActionCancel;

  @NonNull
  public final AppCompatTextView btnActionConfirm;

  /**
   * Text views for the body and heading; nothing here sets their text, so callers fill them after
   * inflating.
   */
  @NonNull
  public final AppCompatTextView textViewContent;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Parameters come in field order, not layout order; subclasses must pass each view in the
   * matching position or the fields point at the wrong views.
   */
  protected LayoutDialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionCancel,
      AppCompatTextView btnActionConfirm,
      AppCompatTextView textViewContent,
      AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCancel = btnActionCancel;
    this.btnActionConfirm = btnActionConfirm;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters; the returned root is not yet its
    // child.
    return ViewDataBinding.<LayoutDialogCommonBinding>inflateInternal(inflater, R.layout.layout_dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<LayoutDialogCommonBinding>inflateInternal(inflater, R.layout.layout_dialog_common, null, false, component);
  }

  public static LayoutDialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_dialog_common tree.
    return (LayoutDialogCommonBinding)bind(component, view, R.layout.layout_dialog_common);
  }
}
