/*
 * Inflates or binds the layout R.layout.c2 and exposes an AppCompatImageView, a ConstraintLayout
 * and an AppCompatTextView as final fields. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads call
 * inflateInternal or the base bind with R.layout.c2. The concrete subclass locates the views and
 * sets the fields once in its constructor.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

public abstract class LayoutTabFollowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView followText;

  /**
   * Views arrive in order avatarImage, contentLayout, followText and are stored unchanged; the
   * subclass decides which scanned view goes to each.
   */
  public LayoutTabFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, ConstraintLayout contentLayout,
      AppCompatTextView followText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.followText = followText;
  }

  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form: the result is not attached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.c2 and returns it wrapped in the binding type.
    return ViewDataBinding.<LayoutTabFollowBinding>inflateInternal(inflater, R.layout.c2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTabFollowBinding>inflateInternal(inflater, R.layout.c2, null, false, component);
  }

  public static LayoutTabFollowBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from R.layout.c2 rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTabFollowBinding)bind(component, view, R.layout.c2);
  }
}
