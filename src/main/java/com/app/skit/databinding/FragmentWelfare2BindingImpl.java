/*
 * Concrete binding for fragment_welfare2 that copies three figures of an IncomeBalanceModel into
 * three unnamed text views. setModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock, and pushes the
 * model values to the views only when bit 0x2 or 0x4 is set. The view model is stored, but no view
 * reads it, so setting it changes nothing on screen.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.skit.R;
import com.app.skit.data.models.IncomeBalanceModel;
import com.app.skit.modules.welfare.Welfare2FragmentViewModel;
import net.csdn.roundview.RoundTextView;

public class FragmentWelfare2BindingImpl extends FragmentWelfare2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 10 become the base
        // class's public fields, slot 0 is the root, and slots 11 to 13 hold views found only by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnIncome, 1);
        sViewsWithIds.put(R.id.btnIncomeInvite, 2);
        sViewsWithIds.put(R.id.btnAccountBalance, 3);
        sViewsWithIds.put(R.id.tvInviteTitle, 4);
        sViewsWithIds.put(R.id.btnIncomeTip, 5);
        sViewsWithIds.put(R.id.btnDetails, 6);
        sViewsWithIds.put(R.id.btnInvite, 7);
        sViewsWithIds.put(R.id.btnCopy, 8);
        sViewsWithIds.put(R.id.tvAdsTitle, 9);
        sViewsWithIds.put(R.id.rvTaskList, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // today's income, invite income and the balance, from the model
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView13;

    public FragmentWelfare2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the ten id-mapped views and the three unnamed text views; for
        // example, the balance view lands at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWelfare2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (RoundTextView) bindings[7]
            , (RoundTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (RecyclerView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so it is not read
        // as a binding tag later.
        this.mboundView0.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first pass so the three text views get initial values even before any model is
        // set, in which case they are emptied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 on its own already selects every binding
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the view model, is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (6 == variableId) {
            setViewModel((Welfare2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Welfare2FragmentViewModel ViewModel) {
        // Stores the reference without setting a dirty bit, because no bound view depends on it.
        this.mViewModel = ViewModel;
    }

    public void setModel(@Nullable IncomeBalanceModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; ORing keeps any pending full invalidation.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter that runs during the
            // view updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IncomeBalanceModel model = mModel;
        // 0x2: model replaced, 0x4: full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // The income numbers go through String.valueOf, so 12 shows as "12" and 0 as "0";
                // the balance is passed to setText as it is.
                mboundView11.setText(String.valueOf(model.getTodayIncome()));
                mboundView12.setText(String.valueOf(model.getInviteIncome()));
                mboundView13.setText(model.getBalance());
            } else {
                // A null model empties all three views rather than leaving the previous figures on
                // screen.
                mboundView11.setText(null);
                mboundView12.setText(null);
                mboundView13.setText(null);
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
