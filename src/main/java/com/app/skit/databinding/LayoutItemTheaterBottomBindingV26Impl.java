/*
 * Second concrete binding for R.layout.u1, with the same id table, slot count and casts as
 * LayoutItemTheaterBottomBindingImpl. Whichever of the two is built, the fields of
 * LayoutItemTheaterBottomBinding therefore point at the same views. It maps the inflated tree into
 * eleven slots and keeps the ConstraintLayout root in slot 0. It has no variables or observed
 * fields, so its binding work reduces to setting and clearing a dirty flag.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

import net.csdn.roundview.RoundImageView;
import net.csdn.roundview.RoundLinearLayout;

public class LayoutItemTheaterBottomBindingV26Impl extends LayoutItemTheaterBottomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Any change here should be mirrored in LayoutItemTheaterBottomBindingImpl, since both fill
    // the same superclass fields from these slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.k3, 1);
    sViewsWithIds.put(R.id.u5, 2);
    sViewsWithIds.put(R.id.G0, 3);
    sViewsWithIds.put(R.id.o0, 4);
    sViewsWithIds.put(R.id.T4, 5);
    sViewsWithIds.put(R.id.n0, 6);
    sViewsWithIds.put(R.id.H3, 7);
    sViewsWithIds.put(R.id.G3, 8);
    sViewsWithIds.put(R.id.w3, 9);
    sViewsWithIds.put(R.id.c6, 10);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutItemTheaterBottomBindingV26Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LayoutItemTheaterBottomBindingV26Impl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.c6 lands in slot 10 and is cast to TextView for textView, while R.id.w3 lands in slot 9
    // and becomes imageView.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (RoundImageView) bindings[1]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (RoundLinearLayout) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[10]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag that mapBindings relied on to spot the root. setRootTag then stores this
    // binding on the root for later lookups.
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clearing to 0 ends the pending state; no views are touched here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
