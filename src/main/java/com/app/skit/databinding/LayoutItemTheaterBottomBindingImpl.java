/*
 * Concrete binding for R.layout.u1 with a ConstraintLayout root and ten id-mapped children, none
 * bound to data. Construction maps the tree once into an eleven-slot array and casts each slot to
 * the superclass field it fills. It then tags the root, marks everything dirty and schedules a
 * rebind. executeBindings only resets the dirty flag, because no view values depend on variables.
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

public class LayoutItemTheaterBottomBindingImpl extends LayoutItemTheaterBottomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is held for the root, so these ids use 1 through 10 and mapBindings is asked for 11
    // slots. Adding an id means raising that count and wiring the new slot into the constructor.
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

  /**
   * Starts at -1 so every bit reads as dirty, until invalidateAll narrows it to the single bit
   * 0x1. Any non-zero value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public LayoutItemTheaterBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public LayoutItemTheaterBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order. R.id.n0 goes to slot 6 and becomes textPrimary, and
    // R.id.k3 goes to slot 1 and becomes roundImage. A view whose class does not match its cast
    // throws ClassCastException.
    super(bindingComponent,root, 0
            , (AppCompatTextView)bindings[6]
            , (AppCompatTextView)bindings[4]
            , (AppCompatTextView)bindings[3]
            , (RoundImageView)bindings[1]
            , (ImageView)bindings[9]
            , (LinearLayout)bindings[8]
            , (LinearLayout)bindings[7]
            , (RoundLinearLayout)bindings[5]
            , (AppCompatTextView)bindings[2]
            , (TextView)bindings[10]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set under the lock first, so the pass that requestRebind queues sees it.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

}
