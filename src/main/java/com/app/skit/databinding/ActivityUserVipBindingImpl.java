/*
 * Concrete binding for the VIP screen that shows the user's name in one text view and sends taps
 * on tvOpenPrice to the view model's createOrder. Setting the view model sets bit 0x1 in
 * mDirtyFlags, setting the user sets 0x2, and full invalidation sets 0x4; each setter then
 * requests a rebind. executeBindings takes and clears the bits under the lock, rewrites the name
 * text if any bit is set, and attaches the listener only on full invalidation. Nothing is
 * observed, so a name change inside the same user object appears only after another setter call or
 * invalidation.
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

public class ActivityUserVipBindingImpl extends ActivityUserVipBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 are views with ids but no expressions; slots 0 to 2 are the root, the name text
    // and tvOpenPrice.
    sViewsWithIds.put(R.id.clTitleBar, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.civUserAvatar, 5);
    sViewsWithIds.put(R.id.rvVipConfigs, 6);
    sViewsWithIds.put(R.id.rvVipRights, 7);
    sViewsWithIds.put(R.id.tvAgreement, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ActivityUserVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityUserVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable value is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (net.csdn.roundview.CircleImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (net.csdn.roundview.RoundTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvOpenPrice.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone passes both tests in executeBindings, so the first pass sets the name and
      // attaches the listener.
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
    // 6 selects the view model and 4 the user; other ids return false.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.mine.vip.UserVipActivityViewModel) variable);
    }
    else if (4 == variableId) {
      setUser((com.app.skit.data.models.UserModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.mine.vip.UserVipActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The name branch's 0x7 mask includes this bit, so replacing the view model also rewrites
      // the name from the current user.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  public void setUser(@Nullable com.app.skit.data.models.UserModel User) {
    this.mUser = User;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.mine.vip.UserVipActivityViewModel viewModel = mViewModel;
    com.app.skit.data.models.UserModel user = mUser;
    java.lang.Object userUserName = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (user != null) {
        userUserName = user.getUserName();
      }
      // String.valueOf renders a non-String name as text, and a null user or name passes null to
      // the text view.
      TextViewBindingAdapter.setText(this.mboundView1, userUserName == null ? null : java.lang.String.valueOf(userUserName));
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Set only on full invalidation, since the listener object never changes.
      this.tvOpenPrice.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.app.skit.modules.mine.vip.UserVipActivityViewModel viewModel = mViewModel;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
