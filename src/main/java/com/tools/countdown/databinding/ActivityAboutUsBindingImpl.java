/*
 * Builds this screen's binding from an inflated view tree. The public constructor has mapBindings
 * fill a seven-slot array from the static id and include tables, and the private one casts each
 * slot into the inherited fields. No variables are bound, so a binding pass only runs the title
 * bar's pending bindings. A dirty-flag word, locked on this, tracks whether a pass is due.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.monitorfy.special.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven slots: 0 is the root ConstraintLayout, 1 the included title bar, and 2 to 6
    // the views listed by id. mapBindings below is given the same count.
    sIncludes =  new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"include_common_title_white"},
        new int[] {1},
        new int[] {R.layout.include_common_title_white});
    sViewsWithIds = new SparseIntArray();
    // Each put maps a view id to its slot. For example, tv_channel goes to slot 5, which the
    // private constructor casts to TextView and passes as channel.
    sViewsWithIds.put(com.cssq.ad.R.id.iv_app_icon, 2);
    sViewsWithIds.put(com.cssq.ad.R.id.tv_app_name, 3);
    sViewsWithIds.put(com.cssq.ad.R.id.tv_app_version, 4);
    sViewsWithIds.put(R.id.tv_channel, 5);
    sViewsWithIds.put(R.id.tv_filling_number, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // pending rebind flags; 0x1 marks a change in the title bar
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, here the title bar. Each cast must match the
    // view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the parent of the title bar, so the title bar's rebinds run through this
    // one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for full invalidation. Any nonzero value makes hasPendingBindings report
        // true.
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
          // Field id 0 from the title bar sets bit 0x1 and returns true, so the base class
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
      // The flags are reset before the nested pass, so a change raised during that pass sets them
      // again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
