/*
 * Abstract binding for fragment_welfare_task that exposes nineteen views with ids, a mix of
 * recycler views, linear layouts, and text and image views. It also has two bindable variables, a
 * WelfareTaskViewModel and a SignData. The concrete subclass casts each view out of its bindings
 * array and passes them to the constructor in the declared order. It also implements both abstract
 * setters and decides which one schedules a rebind. The getters return whatever was last stored,
 * which is null before any setter call.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.data.models.SignData;
import com.app.skit.modules.welfare.task.WelfareTaskViewModel;

public abstract class FragmentWelfareTaskBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvSignTip;

    @NonNull
    public final RecyclerView rvSignIn;

    @NonNull
    public final LinearLayout layoutVideoSignDays;

    @NonNull
    public final RecyclerView rvVideoSignDays;

    @NonNull
    public final LinearLayout layoutVideoDaily;

    @NonNull
    public final AppCompatTextView tvDayMinutes;

    @NonNull
    public final RecyclerView rvVideoDaily;

    @NonNull
    public final LinearLayout layoutNotTimeOut;

    @NonNull
    public final AppCompatTextView tvBonusAward;

    @NonNull
    public final AppCompatImageView btnReceive;

    @NonNull
    public final AppCompatTextView tvAllowanceTitle;

    @NonNull
    public final AppCompatTextView tvAllowanceGold;

    @NonNull
    public final AppCompatImageView btnCheckDetails4;

    @NonNull
    public final AppCompatTextView tvCoinWatchTitle;

    @NonNull
    public final AppCompatTextView tvCoinWatchAward;

    @NonNull
    public final AppCompatImageView btnCheckDetails5;

    @NonNull
    public final AppCompatImageView ivWithdraw;

    @NonNull
    public final AppCompatTextView btnCheckDetails2;

    @NonNull
    public final AppCompatTextView btnCheckDetails3;

    /**
     * Set through the subclass's setViewModel, which also requests a rebind so the click listeners
     * get attached.
     */
    @Bindable
    protected WelfareTaskViewModel mViewModel;

    /**
     * Holds the value passed to setData; getData returns it.
     */
    @Bindable
    protected SignData mData;

    /**
     * The parameter order must match the subclass's casts; for example, ivWithdraw comes from slot
     * 17 and btnCheckDetails3 from slot 19 of the bindings array.
     */
    protected FragmentWelfareTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvSignTip, RecyclerView rvSignIn, LinearLayout layoutVideoSignDays, RecyclerView rvVideoSignDays, LinearLayout layoutVideoDaily, AppCompatTextView tvDayMinutes, RecyclerView rvVideoDaily, LinearLayout layoutNotTimeOut, AppCompatTextView tvBonusAward, AppCompatImageView btnReceive, AppCompatTextView tvAllowanceTitle, AppCompatTextView tvAllowanceGold, AppCompatImageView btnCheckDetails4, AppCompatTextView tvCoinWatchTitle, AppCompatTextView tvCoinWatchAward, AppCompatImageView btnCheckDetails5, AppCompatImageView ivWithdraw, AppCompatTextView btnCheckDetails2, AppCompatTextView btnCheckDetails3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSignTip = tvSignTip;
        this.rvSignIn = rvSignIn;
        this.layoutVideoSignDays = layoutVideoSignDays;
        this.rvVideoSignDays = rvVideoSignDays;
        this.layoutVideoDaily = layoutVideoDaily;
        this.tvDayMinutes = tvDayMinutes;
        this.rvVideoDaily = rvVideoDaily;
        this.layoutNotTimeOut = layoutNotTimeOut;
        this.tvBonusAward = tvBonusAward;
        this.btnReceive = btnReceive;
        this.tvAllowanceTitle = tvAllowanceTitle;
        this.tvAllowanceGold = tvAllowanceGold;
        this.btnCheckDetails4 = btnCheckDetails4;
        this.tvCoinWatchTitle = tvCoinWatchTitle;
        this.tvCoinWatchAward = tvCoinWatchAward;
        this.btnCheckDetails5 = btnCheckDetails5;
        this.ivWithdraw = ivWithdraw;
        this.btnCheckDetails2 = btnCheckDetails2;
        this.btnCheckDetails3 = btnCheckDetails3;
    }

    /**
     * The subclass assigns the field and marks bit 0x1 dirty.
     */
    public abstract void setViewModel(@Nullable WelfareTaskViewModel viewModel);

    @Nullable
    public WelfareTaskViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass only stores the value and schedules no rebind.
     */
    public abstract void setData(@Nullable SignData data);

    @Nullable
    public SignData getData() {
        return mData;
    }

    @NonNull
    public static FragmentWelfareTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated hierarchy is added to root.
        return ViewDataBinding.<FragmentWelfareTaskBinding>inflateInternal(inflater, R.layout.fragment_welfare_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelfareTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the view.
        return inflate(inflater, null, false);
    }

    public static FragmentWelfareTaskBinding bind(@NonNull View view) {
        // Only valid for a view inflated from fragment_welfare_task.
        return (FragmentWelfareTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare_task);
    }
}
