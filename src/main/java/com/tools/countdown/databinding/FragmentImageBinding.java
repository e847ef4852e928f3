/*
 * Declares the typed view fields of an image screen binding, which a subclass fills by passing
 * views it has already located. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view in a final public field. Callers read the fields
 * directly, and nothing here observes data or schedules a rebind.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivImageAd;

  @NonNull
  public final android.widget.ImageView ivImageHelper;

  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout layoutImageAdd;

  @NonNull
  public final android.widget.LinearLayout layoutImageHelper;

  @NonNull
  public final com.allen.library.shape.ShapeConstraintLayout layoutTime;

  @NonNull
  public final android.widget.LinearLayout layoutTop;

  @NonNull
  public final androidx.core.widget.NestedScrollView netView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvImageEmpty;

  @NonNull
  public final android.widget.TextView tvImageTime;

  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Parameters bind to fields by position only. The six TextView parameters share a type, so
   * swapping any two of them compiles but attaches the wrong view to a field.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage, android.widget.ImageView ivImageAd,
      android.widget.ImageView ivImageHelper,
      com.allen.library.shape.ShapeFrameLayout layoutImageAdd,
      android.widget.LinearLayout layoutImageHelper,
      com.allen.library.shape.ShapeConstraintLayout layoutTime,
      android.widget.LinearLayout layoutTop, androidx.core.widget.NestedScrollView netView,
      androidx.recyclerview.widget.RecyclerView rvImage, android.widget.TextView tvImageEmpty,
      android.widget.TextView tvImageTime, android.widget.TextView tvText,
      android.widget.TextView tvTime, android.view.View statusBarView,
      android.widget.FrameLayout adContainer) {
    // The base constructor must run first, and after it each final field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivImageAd = ivImageAd;
    this.ivImageHelper = ivImageHelper;
    this.layoutImageAdd = layoutImageAdd;
    this.layoutImageHelper = layoutImageHelper;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.netView = netView;
    this.rvImage = rvImage;
    this.tvImageEmpty = tvImageEmpty;
    this.tvImageTime = tvImageTime;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.statusBarView = statusBarView;
    this.adContainer = adContainer;
  }
}
