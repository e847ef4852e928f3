/*
 * Declares typed, final handles to the views of an account screen: a circular avatar image, a
 * nickname text view, two shape text views and a nested title-bar binding. A subclass supplies the
 * views, and the constructor hands the root and local field count to ViewDataBinding before
 * storing each one.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * This is a nested binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final IncludeCommonTitleWhiteBinding titleBar;

  @NonNull
  public final ShapeTextView loginOutButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ShapeTextView unregisterButton;

  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, IncludeCommonTitleWhiteBinding titleBar,
      ShapeTextView loginOutButton, TextView nickname, ShapeTextView unregisterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleBar = titleBar;
    this.loginOutButton = loginOutButton;
    this.nickname = nickname;
    this.unregisterButton = unregisterButton;
  }
}
