/*
 * Maps the twenty-two views of the video theater item layout into the base binding and keeps the
 * root ConstraintLayout as mboundView0. The first constructor has mapBindings walk the view tree
 * into an array, placing each id-listed view at its slot and the root at 0. The second constructor
 * hands that array to the base constructor in field order. It then clears the root's mapping tag,
 * stores the binding on the root and requests a rebind. No variables or observed fields exist, so
 * executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package com.app.skit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutItemVideoTheaterBindingImpl extends LayoutItemVideoTheaterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are assigned by view id, and slot 0 is the root. For example, cover_image
        // is slot 14, so coverImage receives bindings[14].
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers need not follow field order; the constructor below reads each field from
        // the slot given here.
        sViewsWithIds.put(com.app.skit.R.id.content_layout, 1);
        sViewsWithIds.put(com.app.skit.R.id.close_image, 2);
        sViewsWithIds.put(com.app.skit.R.id.root_relative_layout, 3);
        sViewsWithIds.put(com.app.skit.R.id.round_container, 4);
        sViewsWithIds.put(com.app.skit.R.id.subtitle_text, 5);
        sViewsWithIds.put(com.app.skit.R.id.badge_image, 6);
        sViewsWithIds.put(com.app.skit.R.id.description_text, 7);
        sViewsWithIds.put(com.app.skit.R.id.round_image, 8);
        sViewsWithIds.put(com.app.skit.R.id.tag_layout, 9);
        sViewsWithIds.put(com.app.skit.R.id.time_text, 10);
        sViewsWithIds.put(com.app.skit.R.id.info_layout, 11);
        sViewsWithIds.put(com.app.skit.R.id.right_container, 12);
        sViewsWithIds.put(com.app.skit.R.id.action_layout, 13);
        sViewsWithIds.put(com.app.skit.R.id.cover_image, 14);
        sViewsWithIds.put(com.app.skit.R.id.title_text, 15);
        sViewsWithIds.put(com.app.skit.R.id.bottom_layout, 16);
        sViewsWithIds.put(com.app.skit.R.id.avatar_image, 17);
        sViewsWithIds.put(com.app.skit.R.id.card_layout, 18);
        sViewsWithIds.put(com.app.skit.R.id.icon_image, 19);
        sViewsWithIds.put(com.app.skit.R.id.left_container, 20);
        sViewsWithIds.put(com.app.skit.R.id.imageView, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemVideoTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 21 id views plus the root. Adding an id view means adding a put above and
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutItemVideoTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters: descriptionText, fourth, reads
        // bindings[7], and contentLayout, nineteenth, reads bindings[1]. A wrong index either
        // throws ClassCastException or, between two views of the same class, silently swaps them.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.app.skit.widgets.expandable.ExpandableTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (net.csdn.roundview.RoundLinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (net.csdn.roundview.RoundImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            );
        // The root is not a base-class field, so it is kept here; its tag is cleared because
        // mapBindings used it to find slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups on that view return it.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules executeBindings for a later frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings; for example, it is 1
            // right after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and reports true without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is set on the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
