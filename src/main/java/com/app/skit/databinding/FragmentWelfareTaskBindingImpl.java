/*
 * Concrete binding for fragment_welfare_task. It finds the nineteen id-mapped views plus three
 * unnamed text views, and wires four click listeners to WelfareTaskViewModel actions. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets 0x4. executeBindings
 * reads and clears the bits under the lock. When 0x1 or 0x4 is set and a view model exists, it
 * installs listeners calling goToWithdraw, goToWallet, goToIncomeTab and shareInvite; SignData is
 * only stored.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.data.models.SignData;
import com.app.skit.modules.welfare.task.WelfareTaskViewModel;

public class FragmentWelfareTaskBindingImpl extends FragmentWelfareTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 19, matching the base constructor's parameter order; slot 0 is the
        // root scroll view and slots 20 to 22 are views without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSignTip, 1);
        sViewsWithIds.put(R.id.rvSignIn, 2);
        sViewsWithIds.put(R.id.layoutVideoSignDays, 3);
        sViewsWithIds.put(R.id.rvVideoSignDays, 4);
        sViewsWithIds.put(R.id.layoutVideoDaily, 5);
        sViewsWithIds.put(R.id.tvDayMinutes, 6);
        sViewsWithIds.put(R.id.rvVideoDaily, 7);
        sViewsWithIds.put(R.id.layoutNotTimeOut, 8);
        sViewsWithIds.put(R.id.tvBonusAward, 9);
        sViewsWithIds.put(R.id.btnReceive, 10);
        sViewsWithIds.put(R.id.tvAllowanceTitle, 11);
        sViewsWithIds.put(R.id.tvAllowanceGold, 12);
        sViewsWithIds.put(R.id.btnCheckDetails4, 13);
        sViewsWithIds.put(R.id.tvCoinWatchTitle, 14);
        sViewsWithIds.put(R.id.tvCoinWatchAward, 15);
        sViewsWithIds.put(R.id.btnCheckDetails5, 16);
        sViewsWithIds.put(R.id.ivWithdraw, 17);
        sViewsWithIds.put(R.id.btnCheckDetails2, 18);
        sViewsWithIds.put(R.id.btnCheckDetails3, 19);
    }

    @NonNull
    private final NestedScrollView mboundView0;
    // the wallet, income-details and invite links, bound to the view model's actions
    @NonNull
    private final AppCompatTextView mboundView20;
    @NonNull
    private final AppCompatTextView mboundView21;
    @NonNull
    private final AppCompatTextView mboundView22;

    public FragmentWelfareTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots: 1 root, 19 id-mapped views and 3 unnamed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentWelfareTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing each tag removes the marker mapBindings matched, so it is not taken for a
        // binding tag later.
        this.mboundView0.setTag(null);
        this.mboundView20 = (AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs; with no view model yet, that pass attaches nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x4 alone already makes executeBindings redo all the
                // listener wiring.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model and id 2 the sign data; any other id yields false.
        if (6 == variableId) {
            setViewModel((WelfareTaskViewModel) variable);
        }
        else if (2 == variableId) {
            setData((SignData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WelfareTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x4 while adding the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setData(@Nullable SignData Data) {
        // Stored without a dirty bit, because executeBindings reads no SignData.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together means a setViewModel that races with this
            // pass leaves 0x1 set and schedules another pass.
            mDirtyFlags = 0;
        }
        // Each lambda captures this local copy, so a listener keeps calling the view model that
        // was current when it was installed, until a later pass replaces the listener.
        WelfareTaskViewModel viewModel = mViewModel;
        // 0x1: view model set, 0x4: full invalidation
        if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
            ivWithdraw.setOnClickListener(v -> viewModel.goToWithdraw());
            mboundView20.setOnClickListener(v -> viewModel.goToWallet());
            mboundView21.setOnClickListener(v -> viewModel.goToIncomeTab());
            mboundView22.setOnClickListener(v -> viewModel.shareInvite());
        }
    }

    /**
     * The initializer runs before the constructor body, whose invalidateAll then replaces this
     * value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
