/*
 * Exposes the watch-ad dialog's close button and ad image as typed fields, and provides static
 * factories for this binding. The inflate overloads all reach inflateInternal with
 * layout_dialog_watch_ad. The bind overloads wrap a view already inflated from that layout.
 * Overloads without a component fill in DataBindingUtil's default component. The single-argument
 * inflate passes a null parent and false, so the root comes back detached.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.skit.R;

public abstract class LayoutDialogWatchAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatImageView ivAd;

  protected LayoutDialogWatchAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose,
      AppCompatImageView ivAd) {
    // _localFieldCount is passed through to the base class as the number of observable fields the
    // concrete binding tracks. The implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivAd = ivAd;
  }

  @NonNull
  public static LayoutDialogWatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so the caller picks only the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null. With
    // false, root only supplies layout params.
    return ViewDataBinding.<LayoutDialogWatchAdBinding>inflateInternal(inflater, R.layout.layout_dialog_watch_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogWatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWatchAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWatchAdBinding>inflateInternal(inflater, R.layout.layout_dialog_watch_ad, null, false, component);
  }

  public static LayoutDialogWatchAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWatchAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a layout_dialog_watch_ad inflation.
    return (LayoutDialogWatchAdBinding)bind(component, view, R.layout.layout_dialog_watch_ad);
  }
}
