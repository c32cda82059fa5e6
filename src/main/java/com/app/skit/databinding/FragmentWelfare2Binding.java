/*
 * Abstract binding for the fragment_welfare2 layout. It holds references to ten views with ids and
 * two bindable variables, a Welfare2FragmentViewModel and an IncomeBalanceModel. The static
 * inflate and bind factories pass the layout id and the default binding component to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements the abstract
 * setters and decides which variable changes trigger a rebind. The getters only return the last
 * stored value, so they read null until a setter runs.
 */
package com.app.skit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.data.models.IncomeBalanceModel;
import com.app.skit.modules.welfare.Welfare2FragmentViewModel;
import net.csdn.roundview.RoundTextView;

public abstract class FragmentWelfare2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnIncome;

    @NonNull
    public final AppCompatTextView btnIncomeInvite;

    @NonNull
    public final AppCompatTextView btnAccountBalance;

    @NonNull
    public final AppCompatTextView tvInviteTitle;

    @NonNull
    public final AppCompatTextView btnIncomeTip;

    @NonNull
    public final AppCompatTextView btnDetails;

    @NonNull
    public final RoundTextView btnInvite;

    @NonNull
    public final RoundTextView btnCopy;

    @NonNull
    public final AppCompatTextView tvAdsTitle;

    @NonNull
    public final RecyclerView rvTaskList;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected Welfare2FragmentViewModel mViewModel;

    @Bindable
    protected IncomeBalanceModel mModel;

    /**
     * Receives views the subclass has already located, in the same order it casts them out of its
     * bindings array; _localFieldCount is the number of observable fields the binding tracks.
     */
    protected FragmentWelfare2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnIncome, AppCompatTextView btnIncomeInvite, AppCompatTextView btnAccountBalance, AppCompatTextView tvInviteTitle, AppCompatTextView btnIncomeTip, AppCompatTextView btnDetails, RoundTextView btnInvite, RoundTextView btnCopy, AppCompatTextView tvAdsTitle, RecyclerView rvTaskList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnIncome = btnIncome;
        this.btnIncomeInvite = btnIncomeInvite;
        this.btnAccountBalance = btnAccountBalance;
        this.tvInviteTitle = tvInviteTitle;
        this.btnIncomeTip = btnIncomeTip;
        this.btnDetails = btnDetails;
        this.btnInvite = btnInvite;
        this.btnCopy = btnCopy;
        this.tvAdsTitle = tvAdsTitle;
        this.rvTaskList = rvTaskList;
    }

    public abstract void setViewModel(@Nullable Welfare2FragmentViewModel viewModel);

    @Nullable
    public Welfare2FragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(@Nullable IncomeBalanceModel model);

    @Nullable
    public IncomeBalanceModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentWelfare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is also added to root; with root null no parent
        // layout params are applied.
        return ViewDataBinding.<FragmentWelfare2Binding>inflateInternal(inflater, R.layout.fragment_welfare2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWelfare2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, null, false);
    }

    public static FragmentWelfare2Binding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_welfare2; the cast only holds if the view
        // really came from that layout.
        return (FragmentWelfare2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_welfare2);
    }
}
