/*
 * Builds this binding from its inflated root. mapBindings walks the tree into a 29-slot array,
 * with the root in slot 0 and the 28 ids keyed in sViewsWithIds after it. The private constructor
 * then casts chosen slots into FragmentUserBinding's constructor parameters, and the root
 * ConstraintLayout is kept privately as mboundView0. Nothing is bound from data, so the rebind
 * cycle only toggles a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order listed here, not the superclass parameter order.
        // mapBindings stores each view it finds at its number; for example, the view with id
        // group_login goes to slot 7.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.layout_header, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_account_manager, 6);
        sViewsWithIds.put(R.id.group_login, 7);
        sViewsWithIds.put(R.id.layout_info, 8);
        sViewsWithIds.put(R.id.ll_vip, 9);
        sViewsWithIds.put(R.id.ll_is_vip, 10);
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.tv_vip_expire_time, 12);
        sViewsWithIds.put(R.id.ll_no_vip, 13);
        sViewsWithIds.put(R.id.ll_add_time, 14);
        sViewsWithIds.put(R.id.layout_profile, 15);
        sViewsWithIds.put(R.id.tv_coins, 16);
        sViewsWithIds.put(R.id.tv_points, 17);
        sViewsWithIds.put(R.id.layout_actions, 18);
        sViewsWithIds.put(R.id.layout_share, 19);
        sViewsWithIds.put(R.id.layout_feedback, 20);
        sViewsWithIds.put(R.id.layout_about, 21);
        sViewsWithIds.put(R.id.layout_menu, 22);
        sViewsWithIds.put(R.id.layout_settings, 23);
        sViewsWithIds.put(R.id.layout_history, 24);
        sViewsWithIds.put(R.id.layout_member, 25);
        sViewsWithIds.put(R.id.layout_logout, 26);
        sViewsWithIds.put(R.id.tv_version, 27);
        sViewsWithIds.put(R.id.ad_container, 28);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 for the root plus slots 1 to 28 from sViewsWithIds, so
        // every slot number in that map must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slots are read out
        // of order: the first argument is slot 7 (the Group) and the second is slot 3 (the
        // CircleImageView). Many arguments share the ShapeLinearLayout, TextView or LinearLayout
        // type, so swapping two of those slots compiles but binds the wrong view. A wrong type
        // instead throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.allen.library.CircleImageView) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[15]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[23]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[24]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[22]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[21]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[20]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[28]
            );
        // The root is taken from slot 0 only after super returns. Its tag is then cleared, and
        // setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 under the lock and then calling requestRebind schedules a pass that ends in
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed; the count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes no view; zeroing the flags makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
