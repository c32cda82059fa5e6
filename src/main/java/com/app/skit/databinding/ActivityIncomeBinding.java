/*
 * Exposes the views of the activity_income layout and carries two nullable variables, a UserModel
 * and an IncomeActivityViewModel. The static bind and inflate overloads pass the activity_income
 * layout id to the ViewDataBinding helpers, supplying the default component when none is given,
 * and cast the result. Both setters are abstract, so storing the variables and reacting to them
 * happens in a subclass. The getters only return the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.mine.wallet.income.IncomeActivityViewModel;

import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityIncomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MagicIndicator tabLayout;


    /**
     * Returned by getUserModel; null until a subclass setter assigns it.
     */
    @Bindable
    public UserModel mUserModel;
    /**
     * Returned by getViewModel. It is a separate field from mUserModel, so either can be set
     * without the other.
     */
    @Bindable
    public IncomeActivityViewModel mViewModel;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView incomeText;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RoundTextView withdrawButton;
    @NonNull
    public final AppCompatTextView ruleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout tipLayout;
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final LinearLayout rightColumn;
    @NonNull
    public final RoundLinearLayout tabContainer;
    @NonNull
    public final MagicIndicator tabIndicator;
    /**
     * pager and viewPager are both ViewPager2 fields, and tabIndicator and tabLayout are both
     * MagicIndicator fields. Which view lands in each depends only on the constructor argument the
     * subclass passes.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Takes seventeen views. The first thirteen fill the descriptive fields in their declared
     * order, and the last four fill clTitleBar, btnBack, viewPager and tabLayout. Many parameters
     * share types (three text views, four constraint layouts, two image views, two linear layouts,
     * two pagers, two indicators), so the compiler cannot catch a misordered argument.
     */
    public ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView balanceText, AppCompatTextView incomeText, AppCompatImageView backImage,
            RoundTextView withdrawButton, AppCompatTextView ruleText, ConstraintLayout headerLayout,
            ConstraintLayout summaryLayout, ConstraintLayout tipLayout, LinearLayout leftColumn,
            LinearLayout rightColumn, RoundLinearLayout tabContainer, MagicIndicator tabIndicator,
            ViewPager2 pager,
            ConstraintLayout clTitleBar, AppCompatImageView btnBack, ViewPager2 viewPager,
            MagicIndicator tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleBar = clTitleBar;
        this.btnBack = btnBack;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.balanceText = balanceText;
        this.incomeText = incomeText;
        this.backImage = backImage;
        this.withdrawButton = withdrawButton;
        this.ruleText = ruleText;
        this.headerLayout = headerLayout;
        this.summaryLayout = summaryLayout;
        this.tipLayout = tipLayout;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.tabContainer = tabContainer;
        this.tabIndicator = tabIndicator;
        this.pager = pager;
    }

    public static ActivityIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_income.
        return (ActivityIncomeBinding) bind(component, view, R.layout.activity_income);
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityIncomeBinding) inflateInternal(inflater, R.layout.activity_income, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: a null parent and no attach.
        return (ActivityIncomeBinding) inflateInternal(inflater, R.layout.activity_income, null, false, component);
    }

    @Nullable
    public UserModel getUserModel() {
        // A plain field read; it neither observes the model nor triggers a rebind.
        return mUserModel;
    }

    @Nullable
    public IncomeActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so whether setting the user model marks views dirty is decided by the implementing
     * class.
     */
    public abstract void setUserModel(@Nullable UserModel userModel);

    /**
     * Abstract in the same way as setUserModel, and it sets only the view model variable.
     */
    public abstract void setViewModel(@Nullable IncomeActivityViewModel viewModel);
}
