/*
 * Binds the ad-playback layout. The constructor maps three slots from the inflated tree: it passes
 * the player (slot 1) and the text (slot 2) up to the parent, keeps the root ConstraintLayout from
 * slot 0, and requests a first rebind. A dirty-flag word, guarded by this object's lock, records
 * whether a rebind is pending. No view reads the view model, so executeBindings only clears the
 * flags and setViewModel only stores the reference.
 */
package com.app.skit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.skit.R;
import com.app.skit.modules.main.video.play.TheaterAdsPlayFragmentViewModel;
import com.app.skit.widgets.AdsVideoPlayer;

import net.csdn.roundview.RoundTextView;

public class FragmentTheaterAdsPlayBindingImpl extends FragmentTheaterAdsPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ads_player takes slot 1 and ads_text takes slot 2. Slot 0 is the root, which gives the
        // size 3 passed to mapBindings.
        sViewsWithIds.put(R.id.ads_player, 1);
        sViewsWithIds.put(R.id.ads_text, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentTheaterAdsPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTheaterAdsPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, text then player, which is the
        // reverse of their slot order.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[2]
            , (AdsVideoPlayer) bindings[1]
            );
        // The root has no entry in the id table, so it is taken from slot 0 and its layout tag is
        // cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards the initial all-ones value in favour of 0x2, then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that every writer also holds. Any non-zero bit means a rebind
            // is still due.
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
                setViewModel((TheaterAdsPlayFragmentViewModel) variable);
            }
            else {
                // Returns false when the id does not match, so the caller knows the variable was
                // not applied.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TheaterAdsPlayFragmentViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so assigning a view model changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because nothing in the layout depends on the
            // view model.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones after the super constructor; invalidateAll in the constructor then replaces
     * it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
