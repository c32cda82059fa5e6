/*
 * Wraps the video tag list item layout, whose only exposed view is a RoundTextView, and provides
 * the inflate and bind entry points for it. All inflate paths end in inflateInternal with
 * R.layout.layout_item_video_tag_list, and all bind paths end in the base bind with that id. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundTextView;

public abstract class LayoutItemVideoTagListBinding extends ViewDataBinding {
  /**
   * This is the layout's top-level view itself, in slot 0, not a child found by id.
   */
  @NonNull
  public final RoundTextView tagText;

  public LayoutItemVideoTagListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static LayoutItemVideoTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the text view is returned without parent layout params.
    return ViewDataBinding.<LayoutItemVideoTagListBinding>inflateInternal(inflater, R.layout.layout_item_video_tag_list, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutItemVideoTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutItemVideoTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null parent with attachToParent false lends only layout params; with true the view is
    // also added to it.
    return ViewDataBinding.<LayoutItemVideoTagListBinding>inflateInternal(inflater, R.layout.layout_item_video_tag_list, parent, attachToParent, bindingComponent);
  }

  public static LayoutItemVideoTagListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @link {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutItemVideoTagListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires a view that comes from this layout.
    return (LayoutItemVideoTagListBinding)bind(bindingComponent, view, R.layout.layout_item_video_tag_list);
  }
}
