/*
 * Gives two-way binding between an edit text and the invite-code LiveData of an
 * InviteCodeViewModel, and sends taps on a text view to that model's bindInviteCode. Value changes
 * in the LiveData arrive through onFieldChange and set a dirty bit. Typing runs the inverse
 * listener, which writes the text back into the same LiveData. executeBindings re-registers the
 * LiveData each time it may have changed, so only the current model's value is observed.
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

public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are the views found by id; slots 0 to 2 are the root, the edit text and the
    // clickable text.
    sViewsWithIds.put(R.id.clTitleBar, 3);
    sViewsWithIds.put(R.id.btnBack, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatEditText mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  /**
   * Runs when the edit text changes, copying its text into the view model's invite code; nothing
   * is written if the model or its LiveData is null.
   */
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      com.app.skit.modules.mine.invite.InviteCodeViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getInviteCode();
        if (value != null) {
          value.setValue(callbackArg_0);
        }
      }
    }
  };

  public ActivityInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed field, the invite-code LiveData at local field id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Sets bit 0x4 so the first pass attaches the click listener and text watcher as well as
    // filling the text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty bits: 0x1 means the LiveData value changed, 0x2 the view model was replaced, and 0x4
      // a full rebind.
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
    if (6 == variableId) {
      setViewModel((com.app.skit.modules.mine.invite.InviteCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.app.skit.modules.mine.invite.InviteCodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the invite-code LiveData, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInviteCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelInviteCode(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.mine.invite.InviteCodeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCode = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelInviteCode = viewModel.getInviteCode();
      }
      // Moves observation to the current LiveData, or drops it when the model or its LiveData is
      // null, so the old model's updates stop reaching this binding.
      updateLiveDataRegistration(0, viewModelInviteCode);
      // After the user types, the LiveData echoes the same string back here;
      // TextViewBindingAdapter.setText leaves the view alone when the contents are unchanged,
      // which avoids resetting the cursor.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelInviteCode != null ? viewModelInviteCode.getValue() : null);
    }
    // The watcher and the click listener are set only on a full rebind, since they read mViewModel
    // when they fire rather than holding a model.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setOnClickListener(mCallback1);
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.app.skit.modules.mine.invite.InviteCodeViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (sourceId) {
      case 1:
        // Source id 1 is the id given to mCallback1 in the constructor.
        viewModel.bindInviteCode();
        break;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
