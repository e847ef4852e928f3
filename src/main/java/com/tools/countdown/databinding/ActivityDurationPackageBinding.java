/*
 * Holds typed, non-null references to a screen's views: a product list, two option rows with
 * icons, a pay button, agreement text and an included white title binding. A subclass locates the
 * views and passes them to the protected constructor, which stores each in a final field, so the
 * references never change after construction.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDurationPackageBinding extends ViewDataBinding {
  @NonNull
    public final LinearLayout bottomLayout;
  @NonNull
    public final IncludeCommonTitleWhiteBinding commonTitle;
  @NonNull
    public final TextView agreementText;
  @NonNull
    public final ImageView alipayIcon;
  @NonNull
    public final ShapeLinearLayout alipayLayout;
  @NonNull
    public final TextView firstText;
  @NonNull
    public final ShapeTextView payText;
  @NonNull
    public final RecyclerView recycleView;
  @NonNull
    public final TextView secondText;
  @NonNull
    public final ShapeLinearLayout productLayout;
  @NonNull
    public final ShapeLinearLayout wechatLayout;
  @NonNull
    public final ImageView wechatIcon;
  /**
   * Parameters come in a different order than the fields are declared; a caller passing views by
   * position must follow this list, e.g. the third view argument is wechatIcon, not alipayLayout.
   */
  protected ActivityDurationPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, ImageView alipayIcon, ImageView wechatIcon,
      ShapeLinearLayout alipayLayout, ShapeLinearLayout productLayout,
      ShapeLinearLayout wechatLayout, RecyclerView recycleView,
      IncludeCommonTitleWhiteBinding commonTitle, TextView firstText, TextView secondText,
      TextView agreementText, ShapeTextView payText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.alipayIcon = alipayIcon;
    this.wechatIcon = wechatIcon;
    this.alipayLayout = alipayLayout;
    this.productLayout = productLayout;
    this.wechatLayout = wechatLayout;
    this.recycleView = recycleView;
    this.commonTitle = commonTitle;
    this.firstText = firstText;
    this.secondText = secondText;
    this.agreementText = agreementText;
    this.payText = payText;
  }
}
