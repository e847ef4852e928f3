/*
 * Builds the image screen binding: mapBindings fills a 16-slot array from the inflated root using
 * the static ID table, and the private constructor casts those slots into the parent's fields in
 * parameter order. There are no data variables or observable fields. The only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under the instance lock.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.monitorfy.special.R;

public class FragmentImageBindingImpl extends FragmentImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out because the root LinearLayout is found by its tag, not by an ID. For
        // example, R.id.viewAd maps to 12, and bindings[12] becomes the FrameLayout passed last
        // and stored as adContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.layout_time, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        // This ID comes from another module's R class.
        sViewsWithIds.put(com.cssq.ad.R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.layout_image_helper, 7);
        sViewsWithIds.put(R.id.tv_image_time, 8);
        sViewsWithIds.put(R.id.iv_image_helper, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.net_view, 11);
        sViewsWithIds.put(R.id.viewAd, 12);
        sViewsWithIds.put(R.id.tv_image_empty, 13);
        sViewsWithIds.put(R.id.layout_image_add, 14);
        sViewsWithIds.put(R.id.iv_image_ad, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the highest slot index, 15 (iv_image_ad), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is found through its tag, and that tag is cleared once the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // binding pass.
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
        // Returns false because no observable field is registered; the local field count passed to
        // the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
