/*
 * Connects the ads reward binding to an inflated tree whose root, a LinearLayout, is kept as
 * mboundView0. The view-only constructor gathers views with mapBindings. The array constructor
 * passes them to the base class, clears the root's inflation tag, stores this binding on the root
 * and marks itself dirty. No expressions exist, so a rebind only resets the dirty flag.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

/**
 * Declares no variables. It only maps the eight child views and the root into slots.
 */
public class LayoutDialogAdsRewardBindingImpl extends LayoutDialogAdsRewardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so eight ids plus the root give the nine slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.j3, 1);
    sViewsWithIds.put(R.id.Y5, 2);
    sViewsWithIds.put(R.id.Z2, 3);
    sViewsWithIds.put(R.id.g2, 4);
    sViewsWithIds.put(R.id.W1, 5);
    sViewsWithIds.put(R.id.B1, 6);
    sViewsWithIds.put(R.id.btnTheater, 7);
    sViewsWithIds.put(R.id.btnReceiveReward, 8);
  }

  // -1 until the first full invalidation
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LayoutDialogAdsRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LayoutDialogAdsRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // closeButton and btnClose both take slot 5, so they name one view; rewardIcon takes slot 1
    // and badgeIcon takes slot 6.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Slot 0 is the root, and the cast needs that root to be a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag that inflation put on the root; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; requestRebind schedules executeBindings, which
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads true from construction until executeBindings first runs, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
