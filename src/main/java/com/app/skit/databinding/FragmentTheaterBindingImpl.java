/*
 * Binds the main theater layout and wires one click handler. A RoundLinearLayout in slot 1, which
 * has no id entry, gets a listener that calls clearCache on the current view model. The
 * constructor maps seven slots, creates the ClickCallback, and then invalidates everything so that
 * the first executeBindings attaches that listener. setViewModel marks bit 0x1, notifies property
 * 6 and requests a rebind, but only bit 0x2 updates a view. The listener therefore does not depend
 * on the view model: it reads the field when a click happens.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import callback.ClickCallback;

import com.zalrelin.statelayout.StateLayout;
import com.app.skit.R;
import com.app.skit.modules.theater.TheaterFragmentViewModel;
import com.google.android.material.tabs.TabLayout;

import net.csdn.roundview.RoundLinearLayout;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements ClickCallback.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 and 1 have no entry here; they are the root and the round layout, taken by
        // position. With slots 2 to 6 from ids, that makes 7 slots.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RoundLinearLayout mboundView1;
    /**
     * One listener object serves every click. It is assigned after the super constructor returns,
     * so it is null while the parent constructor runs.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public FragmentTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (StateLayout) bindings[4]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Holds the clickable round layout. Its layout tag is cleared just like the root's.
        this.mboundView1 = (RoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick. The listener is created
        // before invalidateAll schedules the first executeBindings, and that pass installs it.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 6 is the variable id of the view model
            if (6 == variableId) {
                setViewModel((TheaterFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TheaterFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a view-model change. executeBindings does not test this bit, so the
            // next pass only clears it.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the same id that setVariable accepts, so observers of this binding are told about
        // the new view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears under the lock, so flags set while binding runs are kept for the
            // next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit installs the listener. For example, setViewModel alone
        // leaves 0x1, and 0x1 & 0x2 = 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the field once into a local, so that the null check and the call use the same
        // object even if setViewModel runs between them.
        TheaterFragmentViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing. sourceId is not checked,
        // since this binding creates only one callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.clearCache();
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
