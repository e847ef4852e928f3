/*
 * Wraps an inflated device screen in a binding object that exposes its views as typed fields and
 * has no data variables. The static table maps each view ID to a slot index. The public
 * constructor has mapBindings fill a 20-slot array from the root, and the private constructor
 * casts each slot to the type FragmentDeviceBinding expects. Rebinding state is only mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.monitorfy.special.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slot indices in the bindings array. Slots 0 and 1 are
        // absent because those views are found by their tags rather than by ID. For example,
        // R.id.fl_ad maps to 16, so bindings[16] becomes the FrameLayout passed second to the
        // parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.ivTopBg, 3);
        sViewsWithIds.put(R.id.clRemark, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.tv0, 6);
        // These three IDs come from another module's R class, and the slot numbering continues
        // across them without gaps.
        sViewsWithIds.put(com.cssq.tools.R.id.tv1, 7);
        sViewsWithIds.put(com.cssq.tools.R.id.tv2, 8);
        sViewsWithIds.put(com.cssq.tools.R.id.tv3, 9);
        sViewsWithIds.put(R.id.ivDay1, 10);
        sViewsWithIds.put(R.id.ivDay2, 11);
        sViewsWithIds.put(R.id.tvYM, 12);
        sViewsWithIds.put(R.id.ivFloatEdit, 13);
        sViewsWithIds.put(R.id.ivFloatOpen, 14);
        sViewsWithIds.put(R.id.ivFloatAd, 15);
        sViewsWithIds.put(R.id.fl_ad, 16);
        sViewsWithIds.put(R.id.tv_monitor_time_today, 17);
        sViewsWithIds.put(R.id.tv_monitor_time_account, 18);
        sViewsWithIds.put(R.id.tv_remaining_time, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the highest slot index, 19 (tv_remaining_time), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast must match
        // the widget type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are located through their view tags, and those tags are cleared once the
        // views are held in fields.
        this.rootLayout2.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after super returned. This
        // call replaces that value with 0x1 and schedules the first executeBindings pass.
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
        synchronized(this) {
            // There are no binding expressions, so clearing the flags is the whole pass, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
