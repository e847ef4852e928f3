/*
 * Builds this screen's binding from an inflated view tree whose root LinearLayout holds the
 * included title bar. mapBindings fills nine slots from the static include and id tables, and the
 * private constructor casts each slot into an inherited field. No variables exist, so a binding
 * pass only runs the title bar's pending bindings. A dirty-flag word locked on this tracks whether
 * one is due.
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

public class ActivityAddCameraBindingImpl extends ActivityAddCameraBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 the included title bar, and 2 to 8 the views mapped by id. The
    // 9 given to mapBindings must agree.
    sIncludes =  new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"include_common_title_white"},
        new int[] {1},
        new int[] {R.layout.include_common_title_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_device_id, 2);
    sViewsWithIds.put(R.id.tv_scene_name, 3);
    sViewsWithIds.put(R.id.tv_negative, 4);
    sViewsWithIds.put(R.id.ll_positive, 5);
    sViewsWithIds.put(R.id.iv_ad, 6);
    sViewsWithIds.put(R.id.tv_positive, 7);
    // For example, fl_ad lands in slot 8, which the private constructor casts to FrameLayout and
    // passes first, as flAd.
    sViewsWithIds.put(R.id.fl_ad, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLinearLayout;
  // pending rebind flags; 0x1 marks a change in the title bar
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAddCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields, the title bar. A slot whose view type differs
    // from its cast makes construction throw ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
        , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.allen.library.shape.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLinearLayout.setTag(null);
    // Makes this binding the title bar's parent, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 0x2 replaces the all-bits starting value with the full-invalidation bit.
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
    // Pending work in the title bar counts as pending here too.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No value is kept, and true is returned for any id.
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
        return onChangeTitleBar((com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeCommonTitleWhiteBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Only field id 0 from the title bar marks bit 0x1. Returning true lets the base class
          // schedule a rebind.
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
      // Cleared before the nested pass, so a change made during it leaves the flags set.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
