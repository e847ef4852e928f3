/*
 * Builds the monitor screen binding around a NestedScrollView root: mapBindings fills a 20-slot
 * array using the static ID table, and the private constructor casts each slot to the type the
 * matching parent parameter needs. There are no data variables or observable fields. Rebinding
 * state is only mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under the instance lock.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.monitorfy.special.R;

public class FragmentMonitorBindingImpl extends FragmentMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slot indices, and the button IDs differ from the field names. For
        // example, R.id.stvAddDevice goes to slot 7, which is cast to ShapeTextView and stored as
        // addDeviceButton; stvKnow at slot 8 becomes knowButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.layout_user, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_add_device, 5);
        sViewsWithIds.put(R.id.tvSceneName, 6);
        sViewsWithIds.put(R.id.stvAddDevice, 7);
        sViewsWithIds.put(R.id.stvKnow, 8);
        sViewsWithIds.put(R.id.tv_desc_1, 9);
        sViewsWithIds.put(R.id.tv_desc_2, 10);
        sViewsWithIds.put(R.id.iv_monitor_device, 11);
        sViewsWithIds.put(R.id.stv_add_time, 12);
        sViewsWithIds.put(R.id.tv_desc_3, 13);
        sViewsWithIds.put(R.id.tv_remaining_time, 14);
        sViewsWithIds.put(R.id.tv_battery_percent, 15);
        sViewsWithIds.put(R.id.tv_phone_temperature, 16);
        sViewsWithIds.put(R.id.stvSceneManager, 17);
        sViewsWithIds.put(R.id.rv_scene, 18);
        sViewsWithIds.put(R.id.recycle_view, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView1;

    public FragmentMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 is the highest slot index, 19 (recycle_view), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. Slot 19 comes fifth as
        // recycleView and slot 18 comes sixth as rvScene.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.allen.library.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        rootScrollView1 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root is found through its tag rather than an ID, and that tag is cleared once the
        // view is held in rootScrollView1.
        this.rootScrollView1.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 0x1 and schedules the first binding
        // pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to evaluate, so it only resets the flags. hasPendingBindings
        // then stays false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
