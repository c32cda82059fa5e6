/*
 * Concrete binding for the withdraw screen that shows the user's balance in balanceText and sends
 * taps on withdrawButton to the view model's createOrder. The view model and user are kept in the
 * superclass fields viewModel and user. Setting them sets bits 0x1 and 0x2 in mDirtyFlags, full
 * invalidation sets 0x4, and each is followed by a rebind request. executeBindings takes and
 * clears the bits under the lock, rewrites the balance if any bit is set, and attaches the
 * listener only on full invalidation. No value is observed, so a balance change inside the same
 * user object shows only after a setter call or invalidation.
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

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 11 hold views with ids but no expressions; 0 to 2 are left for the root,
    // balanceText and withdrawButton.
    sViewsWithIds.put(R.id.clTitleBar, 3);
    sViewsWithIds.put(R.id.backImage, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.btnWithdrawRules, 6);
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.firstCard, 8);
    sViewsWithIds.put(R.id.secondCard, 9);
    sViewsWithIds.put(R.id.methodList, 10);
    sViewsWithIds.put(R.id.recordList, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: indices 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass constructor's parameter order, so each index must line up
    // with the view at that position; local field count 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (net.csdn.roundview.RoundTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (net.csdn.roundview.RoundLinearLayout) bindings[8]
        , (net.csdn.roundview.RoundLinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These tags only marked bound views for mapping and are cleared afterwards.
    this.balanceText.setTag(null);
    this.withdrawButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Runs after mCallback1 exists so the first pass can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both tests in executeBindings, so the first pass sets the balance text
      // and attaches the listener.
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
    // 6 selects the view model and 4 the user; other ids return false so the caller knows nothing
    // was set.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.mine.wallet.WithdrawActivityViewModel) variable);
    }
    else if (4 == variableId) {
      setUser((com.app.skit.data.models.UserModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.mine.wallet.WithdrawActivityViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Replacing the view model also rewrites the balance, since the 0x7 mask includes this bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setUser(@Nullable com.app.skit.data.models.UserModel User) {
    this.user = User;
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
      // Copying and clearing in one locked step keeps bits set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.mine.wallet.WithdrawActivityViewModel viewModel = this.viewModel;
    com.app.skit.data.models.UserModel user = this.user;
    java.lang.Object userBalance = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (user != null) {
        userBalance = user.getBalance();
      }
      // String.valueOf renders whatever getBalance returns; a Double of 12.5, for example, shows
      // as 12.5, and a null user or balance passes null.
      TextViewBindingAdapter.setText(this.balanceText, userBalance == null ? null : java.lang.String.valueOf(userBalance));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only on full invalidation, since the listener object never changes.
      this.withdrawButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.app.skit.modules.mine.wallet.WithdrawActivityViewModel viewModel = this.viewModel;
    // Taps before a view model is set do nothing.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.createOrder();
        break;
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
