/*
 * Builds the camera layout binding. mapBindings fills a 12-slot array with the root in slot 0 and
 * each view whose id is in sViewsWithIds at its listed slot. The private constructor casts slots 1
 * to 11, in slot order, into the superclass fields, and keeps the root FrameLayout private as
 * mboundView0. Binding state is one dirty flag: invalidateAll sets it and requests a pass, and
 * executeBindings clears it; no variable or observed field sets it.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.monitorfy.special.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the index the constructor reads: video_view maps to 1, so
        // bindings[1] is cast to TXCloudVideoView.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.iv_preview, 2);
        sViewsWithIds.put(R.id.status_bar_view, 3);
        sViewsWithIds.put(R.id.stv_camera_tutorial, 4);
        sViewsWithIds.put(R.id.barcode_scanner, 5);
        sViewsWithIds.put(R.id.tv_qrcode, 6);
        sViewsWithIds.put(R.id.front_image, 7);
        sViewsWithIds.put(R.id.orientation_image, 8);
        sViewsWithIds.put(R.id.focus_image, 9);
        sViewsWithIds.put(R.id.flashlight_button, 10);
        sViewsWithIds.put(R.id.camera_open_button, 11);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            );
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view, where DataBindingUtil.getBinding finds it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because no view in this binding takes a bound
        // value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
