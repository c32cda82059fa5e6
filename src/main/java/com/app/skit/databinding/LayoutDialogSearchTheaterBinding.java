/*
 * Exposes the close and submit buttons and the search text field of layout_dialog_search_theater
 * as final, non-null fields. The static inflate methods create the views and the bind methods wrap
 * a view tree that already exists; both routes end in ViewDataBinding and return the concrete
 * subclass for this layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutDialogSearchTheaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * The only editable view here; the other two fields are text views.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  protected LayoutDialogSearchTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose,
      AppCompatTextView btnSubmit,
      AppCompatEditText searchInput) {
    // The three views arrive in the order btnClose, btnSubmit, searchInput, which the subclass
    // must follow when passing its array slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.searchInput = searchInput;
  }

  @NonNull
  public static LayoutDialogSearchTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSearchTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSearchTheaterBinding>inflateInternal(inflater, R.layout.layout_dialog_search_theater, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogSearchTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSearchTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and has no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutDialogSearchTheaterBinding>inflateInternal(inflater, R.layout.layout_dialog_search_theater, null, false, component);
  }

  public static LayoutDialogSearchTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogSearchTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from layout_dialog_search_theater.
    return (LayoutDialogSearchTheaterBinding)bind(component, view, R.layout.layout_dialog_search_theater);
  }
}
