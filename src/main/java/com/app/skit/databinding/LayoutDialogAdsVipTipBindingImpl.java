/*
 * Binds the VIP tip dialog to an inflated tree whose root is a ConstraintLayout, kept as
 * mboundView0. Construction runs mapBindings over eight slots, passes them to the base class,
 * moves the root's tag to this binding and marks the binding dirty. Because nothing is bound by
 * expression, executeBindings only clears that mark.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundTextView;

public class LayoutDialogAdsVipTipBindingImpl extends LayoutDialogAdsVipTipBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so seven ids plus the root give the eight slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.X, 1);
    sViewsWithIds.put(R.id.U1, 2);
    sViewsWithIds.put(R.id.Q1, 3);
    sViewsWithIds.put(R.id.k2, 4);
    sViewsWithIds.put(R.id.L, 5);
    sViewsWithIds.put(R.id.B1, 6);
    sViewsWithIds.put(R.id.btnWatchAds, 7);
  }

  // -1 until the first full invalidation
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutDialogAdsVipTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LayoutDialogAdsVipTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three slots feed two fields each: closeIcon and btnClose take slot 1, primaryButton and
    // btnOpenVip take slot 3, and secondaryButton and btnInvite take slot 2. Each pair therefore
    // refers to one view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (RoundTextView) bindings[3]
        , (RoundTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (RoundTextView) bindings[3]
        , (RoundTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Slot 0 is the root, and the cast requires the layout root to be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's inflation tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing, so the binding is unchanged, and every call returns true.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so clearing the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }

}
