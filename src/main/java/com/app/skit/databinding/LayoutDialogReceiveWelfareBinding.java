/*
 * Exposes the confirm button and content text of layout_dialog_receive_welfare as final fields, so
 * callers reach them without a view lookup. Each inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or the component-taking bind, and these produce the concrete
 * subclass typed as this class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so each one equals its deprecated partner called with
 * that value.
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

public abstract class LayoutDialogReceiveWelfareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnActionConfirm;

  @NonNull
  public final AppCompatTextView textViewContent;

  /**
   * Each field is assigned once here from a view the subclass has already located and cast;
   * _localFieldCount passes straight to ViewDataBinding as the number of observed fields.
   */
  protected LayoutDialogReceiveWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionConfirm,
      AppCompatTextView textViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionConfirm = btnActionConfirm;
    this.textViewContent = textViewContent;
  }

  @NonNull
  public static LayoutDialogReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogReceiveWelfareBinding>inflateInternal(inflater, R.layout.layout_dialog_receive_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogReceiveWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and LayoutInflater then drops
    // the root element's layout params.
    return ViewDataBinding.<LayoutDialogReceiveWelfareBinding>inflateInternal(inflater, R.layout.layout_dialog_receive_welfare, null, false, component);
  }

  public static LayoutDialogReceiveWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogReceiveWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's root was inflated from layout_dialog_receive_welfare.
    return (LayoutDialogReceiveWelfareBinding)bind(component, view, R.layout.layout_dialog_receive_welfare);
  }
}
