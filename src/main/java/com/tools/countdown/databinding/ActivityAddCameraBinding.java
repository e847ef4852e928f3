/*
 * Declares typed, final handles to the views of one screen: a frame layout, an image view, a shape
 * linear layout, a shape text view, three plain text views and a nested title-bar binding. A
 * subclass supplies each view, and the constructor forwards the root and local field count to
 * ViewDataBinding before storing them.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAddCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ShapeLinearLayout llPositive;

  /**
   * The title bar is held as a nested binding, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final IncludeCommonTitleWhiteBinding titleBar;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final ShapeTextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSceneName;

  /**
   * The parameters follow the field order, not the order of the layout's slots.
   */
  protected ActivityAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView ivAd, ShapeLinearLayout llPositive,
      IncludeCommonTitleWhiteBinding titleBar, TextView tvDeviceId, ShapeTextView tvNegative,
      TextView tvPositive, TextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.llPositive = llPositive;
    this.titleBar = titleBar;
    this.tvDeviceId = tvDeviceId;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSceneName = tvSceneName;
  }
}
