/*
 * Builds the camera screen's binding from an inflated view tree with a FrameLayout root whose
 * LinearLayout child holds the included title bar. mapBindings fills eighteen slots from the
 * static tables, and the private constructor casts each slot into one of the sixteen inherited
 * fields. No variables are bound, so a binding pass only runs the title bar's pending bindings,
 * and a dirty-flag word locked on this records whether a pass is due.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.monitorfy.special.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots: 0 is the FrameLayout root, 1 the LinearLayout holding the include, 2 the
    // title bar, and 3 to 17 the views mapped by id. mapBindings is given the same 18.
    sIncludes =  new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
        new String[] {"include_common_title"},
        new int[] {2},
        new int[] {R.layout.include_common_title});
    sViewsWithIds = new SparseIntArray();
    // The video_view id comes from com.cssq.ad.R while the rest come from this app's R. Both
    // resolve to slots in the same table.
    sViewsWithIds.put(com.cssq.ad.R.id.video_view, 3);
    sViewsWithIds.put(R.id.iv_preview, 4);
    sViewsWithIds.put(R.id.ll_camera_open, 5);
    sViewsWithIds.put(R.id.iv_camera_open_status, 6);
    sViewsWithIds.put(R.id.tv_camera_open_status, 7);
    sViewsWithIds.put(R.id.tvCharge, 8);
    sViewsWithIds.put(R.id.stvQrCode, 9);
    sViewsWithIds.put(R.id.iv_front, 10);
    sViewsWithIds.put(R.id.iv_orientation, 11);
    sViewsWithIds.put(R.id.iv_focus, 12);
    sViewsWithIds.put(R.id.ivFlashLight, 13);
    sViewsWithIds.put(R.id.iv_off_screen, 14);
    sViewsWithIds.put(R.id.ivCameraBack, 15);
    // For example, barcode_scanner maps to slot 16, which the private constructor casts to
    // ImageView and passes first, as barcodeScanner.
    sViewsWithIds.put(R.id.barcode_scanner, 16);
    sViewsWithIds.put(R.id.fl_mask, 17);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;
  @NonNull
  private final android.widget.LinearLayout rootLinearLayout;
  // pending rebind flags; 0x1 marks a change in the title bar
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the one observed local field, the title bar. Slots are passed in field order,
    // not slot order, and a cast that does not match the layout's view type makes construction
    // throw ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[4]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
        , (com.allen.library.shape.ShapeTextView) bindings[9]
        , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
        );
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLinearLayout.setTag(null);
    // Registers this binding as the title bar's parent so the title bar's rebind requests go
    // through this one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Sets the flags to 0x2, invalidates the title bar and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested title bar keeps this binding reporting true.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and true is returned for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // constructor.
        return onChangeTitleBar((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeCommonTitleBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 sets bit 0x1, and returning true lets the base class schedule a rebind.
          // Other field ids return false.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset first, so a change raised while the title bar rebinds marks them dirty
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
