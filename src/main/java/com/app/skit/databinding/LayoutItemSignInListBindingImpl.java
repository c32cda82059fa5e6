/*
 * Binds a sign-in list item whose root is a LinearLayout with five id-mapped child views and no
 * layout variables. The short constructor walks the inflated tree once with mapBindings into a
 * six-slot array. The array constructor then casts each slot to its view type and hands it to the
 * superclass. Every instance starts dirty and requests a rebind, but executeBindings only clears
 * the flag, because no view values are written.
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

import net.csdn.roundview.RoundView;

public class LayoutItemSignInListBindingImpl extends LayoutItemSignInListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
    // ids use 1 through 5 and mapBindings is asked for 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.h, 1);
    sViewsWithIds.put(R.id.j5, 2);
    sViewsWithIds.put(R.id.k3, 3);
    sViewsWithIds.put(R.id.T5, 4);
    sViewsWithIds.put(R.id.t0, 5);
  }

  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public LayoutItemSignInListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutItemSignInListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots reach the superclass out of slot order (1, 5, 3, 2, 4). Each cast must match the view
    // found at that id: the view with R.id.k3 sits in slot 3 and must be an AppCompatImageView, or
    // a ClassCastException is thrown.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3], (RoundView) bindings[2], (AppCompatTextView) bindings[4]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root. setRootTag then stores this binding
    // on the root so it can be looked up from the view.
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
    // Accepts any variable id and ignores the value, since this binding has no variable fields to
    // store it in.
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
