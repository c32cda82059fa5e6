/*
 * Holds typed references to the six views of the bind-mobile dialog layout and offers static
 * factories that either inflate R.layout.layout_dialog_bind_mobile or attach to a view already
 * inflated from it. The shorter overloads forward with DataBindingUtil.getDefaultComponent(). The
 * component-taking forms reach ViewDataBinding.inflateInternal or the base bind method, which
 * produce a concrete subclass such as LayoutDialogBindMobileBindingImpl that fills the final
 * fields through the protected constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;
import net.csdn.roundview.RoundLinearLayout;

public abstract class LayoutDialogBindMobileBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor, so callers reach each view through these
   * fields without a lookup by id.
   */
  @NonNull
  public final AppCompatTextView btnActionConfirm;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView getCodeText;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final RoundLinearLayout rllCode;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected LayoutDialogBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnActionConfirm,
      AppCompatTextView btnClose,
      AppCompatEditText codeInput,
      AppCompatTextView getCodeText,
      AppCompatEditText mobileInput,
      RoundLinearLayout rllCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionConfirm = btnActionConfirm;
    this.btnClose = btnClose;
    this.codeInput = codeInput;
    this.getCodeText = getCodeText;
    this.mobileInput = mobileInput;
    this.rllCode = rllCode;
  }

  @NonNull
  public static LayoutDialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with whatever component is set app-wide through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<LayoutDialogBindMobileBinding>inflateInternal(inflater, R.layout.layout_dialog_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until something adds it to a
    // container.
    return ViewDataBinding.<LayoutDialogBindMobileBinding>inflateInternal(inflater, R.layout.layout_dialog_bind_mobile, null, false, component);
  }

  public static LayoutDialogBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from layout_dialog_bind_mobile; the
    // layout id tells the base method which binding class to build.
    return (LayoutDialogBindMobileBinding)bind(component, view, R.layout.layout_dialog_bind_mobile);
  }
}
