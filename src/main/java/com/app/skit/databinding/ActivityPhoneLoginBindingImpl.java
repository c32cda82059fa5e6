/*
 * Binds the phone-login layout both ways. Phone and verification-code LiveData from the view model
 * flow into two EditTexts, and edits flow back through inverse listeners. Four dirty bits record
 * what changed: 0x1 for phone, 0x2 for verification code, 0x4 for a new view model, and 0x8 for a
 * full invalidate. executeBindings rereads the texts on any of them but installs listeners only on
 * 0x8. Clicks on the code container and the check image reach the view model through
 * _internalCallbackOnClick, keyed by the ids given to each ClickCallback.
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

/**
 * Implementing ClickCallback.Callback lets one method serve both click listeners, told apart by
 * their source id.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements ClickCallback.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these four views are mapped by id. Slots 1 to 4, which hold the two EditTexts, the code
    // container and the check image, are found through their binding tags instead.
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.rtvCode, 6);
    sViewsWithIds.put(R.id.btnLogin, 7);
    sViewsWithIds.put(R.id.tvAgreement, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatEditText mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatEditText mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * Copies the phone EditText's text into the view model's phone LiveData whenever the text
   * changes. The edit is dropped if the view model or its LiveData is null.
   */
  private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      com.app.skit.modules.index.login.PhoneLoginActivityViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getPhone();
        if (value != null) {
          // setValue must run on the main thread, which holds because text watchers fire there.
          value.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same as the phone listener, but it writes into the verification-code LiveData.
   */
  private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
      com.app.skit.modules.index.login.PhoneLoginActivityViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getVerificationCode();
        if (value != null) {
          value.setValue(callbackArg_0);
        }
      }
    }
  };

  public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, four tag-found views and four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 declares two observed fields, which updateLiveDataRegistration later fills as ids 0
    // and 1.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (net.csdn.roundview.RoundLinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (net.csdn.roundview.RoundTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each tag-found view has its tag cleared after mapping, so the tags no longer mark it once it
    // is bound.
    this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    this.codeContainer.setTag(null);
    this.ivCheck.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // The ids 1 and 2 reach _internalCallbackOnClick as sourceId and pick which view-model method
    // runs.
    mCallback2 = new ClickCallback(this, 2);
    // Runs after the listeners exist, so the first executeBindings, which sees 0x8, can attach
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 also falls inside the 0xf mask, so the first pass both sets the texts and installs the
      // listeners.
      mDirtyFlags = 0x8L;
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
      setViewModel((com.app.skit.modules.index.login.PhoneLoginActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: after setViewModel, the flags are 0x4. 0x4 & 0xf is nonzero, so both texts are
   * rebound from the new model, while 0x4 & 0x8 is zero, so the listeners installed earlier are
   * left as they are.
   */
  public void setViewModel(@Nullable com.app.skit.modules.index.login.PhoneLoginActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of property 6, the same id setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the ids passed to updateLiveDataRegistration: 0 for phone and 1 for
    // verification code. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone, int fieldId) {
    // Only fieldId 0 marks the phone dirty; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode, int fieldId) {
    // Sets 0x2 so the next pass rereads the verification code. Only fieldId 0 counts.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock, so a change that arrives during the pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.skit.modules.index.login.PhoneLoginActivityViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode = null;

    // 0xf covers all four bits, so any change rereads both LiveData values. They stay null when
    // the view model is null.
    if ((dirtyFlags & 0xfL) != 0) {
      if (viewModel != null) {
        viewModelPhone = viewModel.getPhone();
        viewModelVerificationCode = viewModel.getVerificationCode();
      }
      // Re-registering moves observation from the old LiveData to the new one. Passing null stops
      // observing that slot.
      updateLiveDataRegistration(0, viewModelPhone);
      updateLiveDataRegistration(1, viewModelVerificationCode);
      // A null LiveData or a null value sets the text to null.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelPhone != null ? viewModelPhone.getValue() : null);
      TextViewBindingAdapter.setText(this.mboundView2, viewModelVerificationCode != null ? viewModelVerificationCode.getValue() : null);
    }
    // Only a full invalidate reattaches the click listeners and text watchers. This keeps a
    // view-model change from stacking a second watcher.
    if ((dirtyFlags & 0x8L) != 0) {
      this.codeContainer.setOnClickListener(mCallback1);
      this.ivCheck.setOnClickListener(mCallback2);
      // Only the after-change callback is supplied; the before and on-change slots are null.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
    }
  }

  /**
   * Dispatches both ClickCallback listeners. A null view model means the click is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    com.app.skit.modules.index.login.PhoneLoginActivityViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // sourceId 1 comes from the code container and requests an SMS code. sourceId 2 comes from the
    // check image and toggles its state. Any other id does nothing.
    switch (sourceId) {
      case 1:
        viewModel.requestSmsCode();
        break;
      case 2:
        viewModel.toggleChecked();
        break;
    }
  }

  /**
   * Holds all ones until the constructor's invalidateAll sets exactly 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
