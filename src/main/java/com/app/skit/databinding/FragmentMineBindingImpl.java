/*
 * Turns the mapped view slots into the fields of FragmentMineBinding, writes user data into text
 * views and sends clicks to the view model. setUser and setViewModel store their variable, set a
 * bit under the lock and call requestRebind. executeBindings later takes and clears the flags at
 * once and updates only the views whose mask matches. Clicks return through
 * _internalCallbackOnClick, which looks up mViewModel at click time and skips the action while it
 * is null.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import com.app.skit.R;
import com.app.skit.data.models.UserModel;
import com.app.skit.modules.mine.MineFragmentViewModel;

import net.csdn.roundview.CircleImageView;
import net.csdn.roundview.RoundLinearLayout;
import net.csdn.roundview.RoundTextView;

/**
 * Binds three user texts and routes seven click listeners to the view model. Dirty bit 0x1 is the
 * user, 0x2 the view model, and 0x4 full invalidation.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 8 are the views with bindings. The id-only views take
        // slots 9 to 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u2, 9);
        sViewsWithIds.put(R.id.R1, 10);
        sViewsWithIds.put(R.id.R4, 11);
        sViewsWithIds.put(R.id.K0, 12);
        sViewsWithIds.put(R.id.J0, 13);
        sViewsWithIds.put(R.id.F4, 14);
        sViewsWithIds.put(R.id.Y0, 15);
        sViewsWithIds.put(R.id.Z0, 16);
        sViewsWithIds.put(R.id.l4, 17);
        sViewsWithIds.put(R.id.S0, 18);
        sViewsWithIds.put(R.id.O0, 19);
        sViewsWithIds.put(R.id.g5, 20);
        sViewsWithIds.put(R.id.j2, 21);
        sViewsWithIds.put(R.id.o6, 22);
        sViewsWithIds.put(R.id.L3, 23);
        sViewsWithIds.put(R.id.W3, 24);
        sViewsWithIds.put(R.id.V4, 25);
        sViewsWithIds.put(R.id.e3, 26);
        sViewsWithIds.put(R.id.M3, 27);
        sViewsWithIds.put(R.id.f3, 28);
        sViewsWithIds.put(R.id.d3, 29);
        sViewsWithIds.put(R.id.atvUserId, 30);
        sViewsWithIds.put(R.id.testPlayView, 31);
        sViewsWithIds.put(R.id.rllIdLayout, 32);
        sViewsWithIds.put(R.id.atvVipDesc, 33);
        sViewsWithIds.put(R.id.atvVipAction, 34);
        sViewsWithIds.put(R.id.btnLogin, 35);
        sViewsWithIds.put(R.id.btnWalletMore, 36);
        sViewsWithIds.put(R.id.flBannerContainer, 37);
        sViewsWithIds.put(R.id.adLayout, 38);
        sViewsWithIds.put(R.id.expressAdContainer, 39);
        sViewsWithIds.put(R.id.expressAdLayout, 40);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 3 has no field in FragmentMineBinding, so it is reachable only here; executeBindings
     * gives it followClickListener.
     */
    @NonNull
    public final RoundLinearLayout walletLayoutView;
    /**
     * Slot 4, also held only here; executeBindings gives it walletClickListener.
     */
    @NonNull
    public final RoundLinearLayout settingsLayoutView;
    // listeners
    @Nullable
    public final View.OnClickListener walletClickListener;
    /**
     * Each listener is created once in the constructor and never replaced, so executeBindings can
     * attach the same objects on every full rebind.
     */
    @Nullable
    public final View.OnClickListener editProfileClickListener;
    @Nullable
    public final View.OnClickListener feedbackClickListener;
    @Nullable
    public final View.OnClickListener followClickListener;
    @Nullable
    public final View.OnClickListener logoutClickListener;
    @Nullable
    public final View.OnClickListener vipClickListener;
    @Nullable
    public final View.OnClickListener aboutClickListener;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the highest slot, 40, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices do not follow parameter order. For example, coinBalanceText is slot 5,
     * balanceText slot 6, userNameText slot 1 and logoutButton slot 2. Each cast must match the
     * view's type in the layout, or construction throws ClassCastException.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (RoundTextView) bindings[10]
            , (RoundTextView) bindings[2]
            , (LinearLayout) bindings[21]
            , (CircleImageView) bindings[9]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[28]
            , (RoundLinearLayout) bindings[23]
            , (LinearLayout) bindings[27]
            , (RoundLinearLayout) bindings[24]
            , (LinearLayout) bindings[17]
            , (RoundLinearLayout) bindings[14]
            , (LinearLayout) bindings[8]
            , (RoundLinearLayout) bindings[11]
            , (RoundLinearLayout) bindings[25]
            , (LinearLayout) bindings[7]
            , (RoundLinearLayout) bindings[20]
            , (View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (net.csdn.roundview.RoundLinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (net.csdn.roundview.RoundTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            );
        // Clears the binding tags of the views that executeBindings updates; mapBindings used
        // those tags to locate them and they are not needed after mapping.
        this.coinBalanceText.setTag(null);
        this.balanceText.setTag(null);
        this.userNameText.setTag(null);
        this.logoutButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletLayoutView = (RoundLinearLayout) bindings[3];
        this.walletLayoutView.setTag(null);
        this.settingsLayoutView = (RoundLinearLayout) bindings[4];
        this.settingsLayoutView.setTag(null);
        this.feedbackLayout.setTag(null);
        this.rechargeLayout.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        walletClickListener = new ClickCallback(this, 3);
        editProfileClickListener = new ClickCallback(this, 1);
        feedbackClickListener = new ClickCallback(this, 5);
        followClickListener = new ClickCallback(this, 2);
        logoutClickListener = new ClickCallback(this, 4);
        vipClickListener = new ClickCallback(this, 6);
        aboutClickListener = new ClickCallback(this, 7);
        // Sets the 0x4 bit and replaces the all-ones start value of mDirtyFlags. The first
        // executeBindings therefore fills the texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2 from setViewModel, even though executeBindings changes
        // no view for that bit.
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
        // 4 and 6 are the generated variable ids of the user and the view model
        if (4 == variableId) {
            setUser((UserModel) variable);
        }
        else if (6 == variableId) {
            setViewModel((MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserModel User) {
        // The field is written before the bit is set. executeBindings reads mUser only after
        // taking the flags, so it sees the new user. A null user leads to all three texts being
        // set to null.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the user's variable id, as in setVariable; observers are told before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so a new view model triggers no view
            // update. _internalCallbackOnClick reads mViewModel at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter that runs while views
        // are being updated sets a fresh bit and gets another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coinBalance = null;
        String balance = null;
        String userName = null;
        // mUser is read once into a local, so the three texts come from the same user even if
        // setUser runs during this pass.
        UserModel user = mUser;

        // 0x5 matches the user bit (0x1) or full invalidation (0x4). Right after construction the
        // flags are 0x4, and a setUser before the first pass makes them 0x5; both pass here. A
        // later setUser on its own gives 0x1, which refreshes the texts but leaves the listeners
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    coinBalance = user.getCoinBalance();
                    balance = user.getBalance();
                    userName = user.getUserName();
                }
        }
        // Runs even when the user is null; the locals then stay null and the texts are set to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.coinBalanceText, coinBalance);
            TextViewBindingAdapter.setText(this.balanceText, balance);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
        // Only full invalidation attaches listeners, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // View to action, through the listener ids: logoutButton 1 openBindInviteCode,
            // walletLayoutView 2 openWalletIncome, settingsLayoutView 3 openSettings,
            // rechargeLayout 4 openCollect, feedbackLayout 5 openVideoHistory, vipLayout 6
            // openVip, serviceLayout 7 openAboutUs.
            this.logoutButton.setOnClickListener(editProfileClickListener);
            this.walletLayoutView.setOnClickListener(followClickListener);
            this.settingsLayoutView.setOnClickListener(walletClickListener);
            this.feedbackLayout.setOnClickListener(feedbackClickListener);
            this.rechargeLayout.setOnClickListener(logoutClickListener);
            this.vipLayout.setOnClickListener(vipClickListener);
            this.serviceLayout.setOnClickListener(aboutClickListener);
        }
    }
    // dispatches the clicks of the listeners created in the constructor by their id
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // An id outside 1 to 7 matches no case and does nothing. Each case copies mViewModel into
        // a local first, so the null check and the call use the same object.
        switch(viewId) {
            case 1: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openBindInviteCode();
                }
                break;
            }
            case 2: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openWalletIncome();
                }
                break;
            }
            case 3: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSettings();
                }
                break;
            }
            case 4: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openCollect();
                }
                break;
            }
            case 5: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVideoHistory();
                }
                break;
            }
            case 6: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVip();
                }
                break;
            }
            case 7: {
                MineFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openAboutUs();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
