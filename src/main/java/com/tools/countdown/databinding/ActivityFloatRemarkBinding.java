/*
 * Exposes typed, final references to a remark screen's views: four numbered rows, each with a
 * layout, a text and a modify label, two day images, top and background images, a theme row, a
 * year-month label, a confirm button and an included title binding. A subclass finds the views and
 * passes them in through the protected constructor, which assigns each field once.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFloatRemarkBinding extends ViewDataBinding {
  @NonNull
    public final ImageView backgroundImage;
  @NonNull
    public final IncludeCommonTitleBinding commonTitle;
  @NonNull
    public final ShapeTextView confirmButton;
  @NonNull
    public final ImageView dayOneImage;
  @NonNull
    public final ImageView dayTwoImage;
  @NonNull
    public final TextView modifyOne;
  @NonNull
    public final TextView modifyThree;
  @NonNull
    public final TextView modifyTwo;
  @NonNull
    public final TextView modifyZero;
  @NonNull
    public final ConstraintLayout remarkLayout;
  @NonNull
    public final ShapeLinearLayout themeLayout;
  @NonNull
    public final ImageView topBgImage;
  @NonNull
    public final TextView textOne;
  @NonNull
    public final TextView textThree;
  @NonNull
    public final TextView textTwo;
  @NonNull
    public final TextView textZero;
  @NonNull
    public final TextView yearMonthText;
  @NonNull
    public final ShapeLinearLayout layoutOne;
  @NonNull
    public final ShapeLinearLayout layoutThree;
  @NonNull
    public final ShapeLinearLayout layoutTwo;
  @NonNull
    public final ShapeLinearLayout layoutZero;
  /**
   * Twenty-one references arrive in an order unlike the field declarations: the remark layout,
   * four images, four row layouts, the theme row, the title, four texts, the confirm button, four
   * modify labels, and yearMonthText last; a caller must match this order exactly.
   */
  protected ActivityFloatRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout remarkLayout, ImageView backgroundImage, ImageView dayOneImage,
      ImageView dayTwoImage, ImageView topBgImage, ShapeLinearLayout layoutZero,
      ShapeLinearLayout layoutOne, ShapeLinearLayout layoutTwo, ShapeLinearLayout layoutThree,
      ShapeLinearLayout themeLayout, IncludeCommonTitleBinding commonTitle, TextView textZero,
      TextView textOne, TextView textTwo, TextView textThree, ShapeTextView confirmButton,
      TextView modifyZero, TextView modifyOne, TextView modifyTwo, TextView modifyThree,
      TextView yearMonthText) {
    // The local field count is handed to the base class before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkLayout = remarkLayout;
    this.backgroundImage = backgroundImage;
    this.dayOneImage = dayOneImage;
    this.dayTwoImage = dayTwoImage;
    this.topBgImage = topBgImage;
    this.layoutZero = layoutZero;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.themeLayout = themeLayout;
    this.commonTitle = commonTitle;
    this.textZero = textZero;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.confirmButton = confirmButton;
    this.modifyZero = modifyZero;
    this.modifyOne = modifyOne;
    this.modifyTwo = modifyTwo;
    this.modifyThree = modifyThree;
    this.yearMonthText = yearMonthText;
  }
}
