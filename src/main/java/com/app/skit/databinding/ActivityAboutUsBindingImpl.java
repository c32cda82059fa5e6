/*
 * Concrete binding for the about-us layout: it maps nine view ids to numbered slots, resolves them
 * from the inflated view tree and hands them to the abstract parent's constructor. Dirty-flag
 * bookkeeping follows the ViewDataBinding pattern, but executeBindings only clears the flags, so
 * no view is updated from the view model.
 */
package com.app.skit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings. Slot 0 is kept for the root, which is
        // why the constructor asks for ten entries for these nine ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.U2, 1);
        sViewsWithIds.put(R.id.r1, 2);
        sViewsWithIds.put(R.id.N0, 3);
        sViewsWithIds.put(R.id.S4, 4);
        sViewsWithIds.put(R.id.d5, 5);
        sViewsWithIds.put(R.id.a5, 6);
        sViewsWithIds.put(R.id.p2, 7);
        sViewsWithIds.put(R.id.q2, 8);
        sViewsWithIds.put(R.id.r2, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Some slots are passed twice. Slot 1 becomes both contentLayout and clTitleBar, slot 2 both
     * backButton and btnBack, and slots 4 to 9 likewise each fill two parent fields.
     */
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.csdn.roundview.RoundLinearLayout) bindings[7]
            , (net.csdn.roundview.RoundLinearLayout) bindings[8]
            , (net.csdn.roundview.RoundLinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (net.csdn.roundview.RoundLinearLayout) bindings[4]
            , (net.csdn.roundview.RoundLinearLayout) bindings[6]
            , (net.csdn.roundview.RoundLinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (net.csdn.roundview.RoundLinearLayout) bindings[8]
        , (net.csdn.roundview.RoundLinearLayout) bindings[9]
        , (net.csdn.roundview.RoundLinearLayout) bindings[4]
        , (net.csdn.roundview.RoundLinearLayout) bindings[5]
        , (net.csdn.roundview.RoundLinearLayout) bindings[6]
        );
        // Slot 0 is the root view itself, kept here in a field of its own.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pending pass sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not all bits. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets the value to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id leaves the binding untouched and returns
        // false, and a non-null object of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewModel((com.app.skit.modules.mine.about.AboutUsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.app.skit.modules.mine.about.AboutUsActivityViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind, so the views do not
        // react to a new model.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
