/*
 * Binds the settings screen by mapping the layout's views into an index array and wiring click
 * listeners on two rows to the view model, with pending work tracked in a dirty-bit field.
 * Construction fills the view fields, creates two ClickCallback instances and calls invalidateAll,
 * so the first binding pass attaches those listeners. Each click reads mViewModel at the moment it
 * happens, so swapping the view model does not require the listeners to be reattached.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickCallback;
import com.app.skit.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 3 to 10 are views with ids but no binding expression. Indices 0 to 2 are left for
    // the root and the two tagged rows, so the array from mapBindings needs 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clTitleBar, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
    sViewsWithIds.put(R.id.rllClearCacheLayout, 5);
    sViewsWithIds.put(R.id.switchRecommend, 6);
    sViewsWithIds.put(R.id.testPlayHiddenLayout, 7);
    sViewsWithIds.put(R.id.rllUploadLog, 8);
    sViewsWithIds.put(R.id.rllExitAppLayout, 9);
    sViewsWithIds.put(R.id.emptyLayout, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final net.csdn.roundview.RoundLinearLayout mboundView1;
  @NonNull
  private final net.csdn.roundview.RoundLinearLayout mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: slot 0 holds the root, slots 1 and 2 the clickable rows, and slots 3
    // to 10 the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[10]
        , (net.csdn.roundview.RoundLinearLayout) bindings[5]
        , (net.csdn.roundview.RoundLinearLayout) bindings[9]
        , (net.csdn.roundview.RoundLinearLayout) bindings[8]
        , (com.suke.widget.SwitchButton) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag free
    // for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (net.csdn.roundview.RoundLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (net.csdn.roundview.RoundLinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Sets the 0x2 bit so that the first executeBindings attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any 0x1 bit left by an earlier setViewModel is dropped.
      // Bit 0x2 alone is what triggers the listener setup.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and setViewModel use when they change
    // mDirtyFlags.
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
    // 6 is the only variable id accepted. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.mine.settings.SettingsActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.mine.settings.SettingsActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 marks a view-model change. notifyPropertyChanged(6) then informs observers of the
      // bindable property before a rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and zeroes the field under the lock. A setViewModel that arrives during
    // this pass therefore sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.mine.settings.SettingsActivityViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
    }
    // Listeners are set only on a full invalidation. A later view-model change, which sets bit
    // 0x1, leaves them in place because they read mViewModel when clicked.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.app.skit.modules.mine.settings.SettingsActivityViewModel viewModel = mViewModel;
    // A click that comes before any view model is set, or after it is set to null, is ignored.
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        viewModel.checkUpdate();
        break;
      case 2:
        viewModel.openSignOut();
        break;
    }
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
