/*
 * Builds this screen's binding from an inflated view tree with a FrameLayout root whose
 * LinearLayout child holds the included title bar. mapBindings fills seven slots from the static
 * tables, and the private constructor casts them into the inherited fields. With no variables to
 * bind, each pass only runs the title bar's pending bindings, while a dirty-flag word locked on
 * this records whether a pass is due.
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

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =  new ViewDataBinding.IncludedLayouts(7);
    // The include belongs to slot 1, the LinearLayout, and its binding lands in slot 2. Slot 0 is
    // the FrameLayout root, and slots 3 to 6 hold the views mapped by id.
    sIncludes.setIncludes(1, 
        new String[] {"include_common_title_white"},
        new int[] {2},
        new int[] {R.layout.include_common_title_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_nickname, 4);
    sViewsWithIds.put(R.id.tv_loginout, 5);
    sViewsWithIds.put(R.id.tv_unregister, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout rootFrameLayout;
  @NonNull
  private final android.widget.LinearLayout rootLinearLayout;
  // pending rebind flags; 0x1 marks a change in the title bar
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 counts the one observed local field, the title bar. Casts must match the layout's view
    // types or construction throws ClassCastException; for example, slot 5 (tv_loginout) must be a
    // ShapeTextView.
    super(bindingComponent, root, 1
        , (com.allen.library.CircleImageView) bindings[3]
        , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[2]
        , (com.allen.library.shape.ShapeTextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.allen.library.shape.ShapeTextView) bindings[6]
        );
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    this.rootLinearLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLinearLayout.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Sets the flags to 0x2, invalidates the title bar and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well means its views are rebound in the same pass.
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
    // A parent with no dirty flags still reports pending work while the title bar has some.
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
        return onChangeTitleBar((com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(IncludeCommonTitleWhiteBinding TitleBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Field id 0 from local field 0 sets bit 0x1 and returns true, so the base class
          // schedules a rebind. Any other field id is ignored.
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
      // The flags are reset before the nested pass, so a change raised during it marks them dirty
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
