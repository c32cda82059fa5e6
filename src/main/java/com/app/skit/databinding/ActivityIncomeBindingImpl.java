/*
 * Binds the income screen's layout to a user model and an income view model. The user model's
 * balance and coin balance fill two text views, and taps on two views call the view model's
 * withdraw and withdraw-history actions. Each setter records a dirty bit and requests a rebind,
 * and executeBindings later reads and clears those bits to decide what to refresh. Click listeners
 * are attached once, on a full rebind, and look up the current view model only when a tap arrives.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import com.app.skit.R;

public class ActivityIncomeBindingImpl extends ActivityIncomeBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Puts the views found by layout id into slots 5 to 13 of the bindings array; slots 0 to 4
    // hold the root and the four views bound in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLayout, 5);
    sViewsWithIds.put(R.id.backImage, 6);
    sViewsWithIds.put(R.id.summaryLayout, 7);
    sViewsWithIds.put(R.id.leftColumn, 8);
    sViewsWithIds.put(R.id.rightColumn, 9);
    sViewsWithIds.put(R.id.tipLayout, 10);
    sViewsWithIds.put(R.id.tabContainer, 11);
    sViewsWithIds.put(R.id.tabIndicator, 12);
    sViewsWithIds.put(R.id.pager, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivityIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, matching slots 0 to 13 read by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (net.csdn.roundview.RoundTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (net.csdn.roundview.RoundLinearLayout) bindings[11]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on each bound view once it has been located, so later lookups do not treat it
    // as an unbound view.
    this.mboundView0.setTag(null);
    this.balanceText.setTag(null);
    this.incomeText.setTag(null);
    this.withdrawButton.setTag(null);
    this.ruleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass both fills
    // the texts and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty bits: 0x1 means the view model was set, 0x2 the user model, and 0x4 a full rebind.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 6 selects the view model and 4 the user model; any other id returns false so the
    // caller knows it was not used.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel) variable);
    }
    else if (4 == variableId) {
      setUserModel((com.app.skit.data.models.UserModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setUserModel(@Nullable com.app.skit.data.models.UserModel UserModel) {
    this.mUserModel = UserModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel viewModel = mViewModel;
    com.app.skit.data.models.UserModel userModel = mUserModel;
    java.lang.Object userModelBalance = null;
    java.lang.Object userModelCoinBalance = null;

    // Any of the three bits refreshes both texts; for example, setUserModel alone leaves 0x2,
    // which passes this test but fails the 0x4 test below, so the listeners are not attached
    // again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (userModel != null) {
        userModelBalance = userModel.getBalance();
      }
      if (userModel != null) {
        userModelCoinBalance = userModel.getCoinBalance();
      }
      // The null check passes null through, because String.valueOf on a null Object would show the
      // word "null".
      TextViewBindingAdapter.setText(this.balanceText, userModelBalance == null ? null : java.lang.String.valueOf(userModelBalance));
      TextViewBindingAdapter.setText(this.incomeText, userModelCoinBalance == null ? null : java.lang.String.valueOf(userModelCoinBalance));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.withdrawButton.setOnClickListener(mCallback1);
      this.ruleText.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The view model is read at tap time, so a later setViewModel takes effect without attaching
    // the listeners again; with no view model the tap is ignored.
    com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.openWithdraw();
        break;
      case 2:
        viewModel.openWithdrawHistory();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
