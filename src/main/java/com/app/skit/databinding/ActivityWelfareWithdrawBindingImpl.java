/*
 * Writes the user's balance string into balanceText whenever the user changes. setUser stores the
 * model, sets flag 0x1, notifies property 4 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, reads the
 * balance and passes it to TextViewBindingAdapter. The view model is only stored: setViewModel
 * sets no flag, and executeBindings never reads it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.welfare.withdraw.WelfareWithdrawViewModel;

import net.csdn.roundview.RoundLinearLayout;

public class ActivityWelfareWithdrawBindingImpl extends ActivityWelfareWithdrawBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 match the constructor casts. Slots 0 and 1 (rootLayout, balanceText) are found
    // by tag.
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.backImage, 3);
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.balanceLayout, 5);
    sViewsWithIds.put(R.id.btnWithdraw, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView balanceText;

  // dirty flag
  public long dirtyFlags = -1;

  public ActivityWelfareWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size, slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityWelfareWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 0 observable fields. clTitleBar is given the same ConstraintLayout as container
    // (slot 2), and btnBack the same image as backImage (slot 3). btnWithdraw comes from slot 6.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (RoundLinearLayout) bindings[5]
      , (ConstraintLayout) bindings[2]
      , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.balanceText = (AppCompatTextView) bindings[1];
    this.balanceText.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass writes the balance even before setUser. With the user still null,
    // the text is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the id of the user variable, 6 of the viewModel variable
    if (4 == variableId) {
      // A value of the wrong type throws ClassCastException, and an unknown id returns false and
      // changes nothing.
      setUser((UserModel) variable);
    }
    else if (6 == variableId) {
      setViewModel((WelfareWithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserModel user) {
    this.user = user;
    synchronized(this) {
      // The OR keeps 0x4 if a full refresh is already pending.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable WelfareWithdrawViewModel viewModel) {
    // Only the field changes, with no flag, notification or rebind, so no view is redrawn by this
    // call.
    this.viewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock means a setUser arriving mid-pass leaves its bit set for the next
      // pass.
      this.dirtyFlags = 0;
    }
    String userBalance = null;
    UserModel user = this.user;

    // 5 is 0x1 | 0x4, and 0x2 is left out because no expression reads the view model. After
    // setUser, 0x1 & 5 = 1 and the text updates. With only 0x2 set, 0x2 & 5 = 0 and nothing runs.
    long dirtyFlagsAndBrUser = dirtyFlags & 5;
    if (dirtyFlagsAndBrUser != 0) {

          if (user != null) {
            // read user.balance
            userBalance = user.getBalance();
          }
    }
    if (dirtyFlagsAndBrUser != 0) {
      TextViewBindingAdapter.setText(this.balanceText, userBalance);
    }
  }
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
