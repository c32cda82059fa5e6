/*
 * Attaches the countdown dialog binding to an inflated tree whose LinearLayout root is kept as
 * mboundView0, and tracks nothing beyond a pending-rebind flag. mapBindings first gathers the nine
 * slots. The array constructor then hands them to the base class, swaps the root's inflation tag
 * for this binding and calls invalidateAll. executeBindings has no expressions to apply, so it
 * only resets the flag.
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

public class LayoutDialogAdsRewardCountdownBindingImpl extends LayoutDialogAdsRewardCountdownBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Most of these ids also appear in the reward dialog's map, but slot numbers apply per layout
    // only. Eight ids plus the root give nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.j3, 1);
    sViewsWithIds.put(R.id.Y5, 2);
    sViewsWithIds.put(R.id.Z2, 3);
    sViewsWithIds.put(R.id.m1, 4);
    sViewsWithIds.put(R.id.W1, 5);
    sViewsWithIds.put(R.id.B1, 6);
    sViewsWithIds.put(R.id.btnActionCancel, 7);
    sViewsWithIds.put(R.id.btnReceiveReward, 8);
  }

  // -1 until the first full invalidation
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LayoutDialogAdsRewardCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * closeButton and btnClose both read slot 5, so the two fields name one view.
   */
  public LayoutDialogAdsRewardCountdownBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are consumed in parameter order. Slot 4 goes to countdownText, slot 1 to rewardIcon,
    // and slot 6 to badgeIcon, as in the reward dialog.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Slot 0 holds the root itself, and the cast requires the layout's root to be a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that inflation put on the root, so setRootTag can store this binding there
    // instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so hasPendingBindings is true right after
    // construction.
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
      // Reads true from construction until executeBindings runs, and again after each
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
    // Returns false because no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
