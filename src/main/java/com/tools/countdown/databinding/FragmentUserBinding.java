/*
 * Declares the typed view fields of a user screen binding. A subclass locates the views and passes
 * them to the protected constructor, which hands the component, root and local field count to
 * ViewDataBinding and then stores each view in a final public field. Callers read these fields
 * directly, and nothing here observes data or schedules a rebind.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to every view the layout
   * places in the group, not to a single view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupLogin;

  @NonNull
  public final com.allen.library.CircleImageView ivHead;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutProfile;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llVip;

  /**
   * layoutInfo and layoutActions are adjacent plain LinearLayouts, so they too can be swapped
   * without a compile error.
   */
  @NonNull
  public final android.widget.LinearLayout layoutInfo;

  @NonNull
  public final android.widget.LinearLayout layoutActions;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutSettings;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutHistory;

  /**
   * layoutHeader is the only ShapeRelativeLayout parameter, so the compiler rejects any other view
   * type in its position.
   */
  @NonNull
  public final com.allen.library.shape.ShapeRelativeLayout layoutHeader;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutMenu;

  /**
   * tvNickname is a ShapeTextView, so a plain TextView passed here fails to compile. That keeps it
   * apart from the TextView parameters that can be confused.
   */
  @NonNull
  public final com.allen.library.shape.ShapeTextView tvNickname;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutAbout;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutFeedback;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutShare;

  @NonNull
  public final android.widget.TextView tvVersion;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutLogout;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout layoutMember;

  @NonNull
  public final android.widget.TextView tvVipExpireTime;

  @NonNull
  public final android.widget.TextView tvCoins;

  @NonNull
  public final android.widget.TextView tvPoints;

  @NonNull
  public final android.view.View dividerView;

  /**
   * adContainer is declared before tvAccountManager but is the last constructor parameter. Field
   * order and parameter order differ here, so follow the parameter list when supplying views.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView tvAccountManager;

  @NonNull
  public final com.allen.library.shape.ShapeLinearLayout llAddTime;

  /**
   * llIsVip and llNoVip are adjacent LinearLayouts with the same type, so passing them in reverse
   * order also compiles and swaps which view each field holds.
   */
  @NonNull
  public final android.widget.LinearLayout llIsVip;

  @NonNull
  public final android.widget.LinearLayout llNoVip;

  /**
   * There are 28 view parameters, passed by position. Eleven ShapeLinearLayouts and seven TextViews
   * share types, so passing two of them in swapped order compiles and runs, but binds the wrong
   * view to a field. A subclass must supply them in exactly this order.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupLogin, com.allen.library.CircleImageView ivHead,
      com.allen.library.shape.ShapeLinearLayout layoutProfile,
      com.allen.library.shape.ShapeLinearLayout llVip, android.widget.LinearLayout layoutInfo,
      android.widget.LinearLayout layoutActions,
      com.allen.library.shape.ShapeLinearLayout layoutSettings,
      com.allen.library.shape.ShapeLinearLayout layoutHistory,
      com.allen.library.shape.ShapeRelativeLayout layoutHeader,
      com.allen.library.shape.ShapeLinearLayout layoutMenu,
      com.allen.library.shape.ShapeTextView tvNickname,
      com.allen.library.shape.ShapeLinearLayout layoutAbout,
      com.allen.library.shape.ShapeLinearLayout layoutFeedback,
      com.allen.library.shape.ShapeLinearLayout layoutShare, android.widget.TextView tvVersion,
      android.widget.TextView tvPhone, com.allen.library.shape.ShapeLinearLayout layoutLogout,
      android.widget.TextView tvLevel, com.allen.library.shape.ShapeLinearLayout layoutMember,
      android.widget.TextView tvVipExpireTime, android.widget.TextView tvCoins,
      android.widget.TextView tvPoints, android.view.View dividerView,
      android.widget.TextView tvAccountManager, com.allen.library.shape.ShapeLinearLayout llAddTime,
      android.widget.LinearLayout llIsVip, android.widget.LinearLayout llNoVip,
      android.widget.FrameLayout adContainer) {
    // The base constructor must run before the final fields are assigned, and each field is then
    // set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLogin = groupLogin;
    this.ivHead = ivHead;
    this.layoutProfile = layoutProfile;
    this.llVip = llVip;
    this.layoutInfo = layoutInfo;
    this.layoutActions = layoutActions;
    this.layoutSettings = layoutSettings;
    this.layoutHistory = layoutHistory;
    this.layoutHeader = layoutHeader;
    this.layoutMenu = layoutMenu;
    this.tvNickname = tvNickname;
    this.layoutAbout = layoutAbout;
    this.layoutFeedback = layoutFeedback;
    this.layoutShare = layoutShare;
    this.tvVersion = tvVersion;
    this.tvPhone = tvPhone;
    this.layoutLogout = layoutLogout;
    this.tvLevel = tvLevel;
    this.layoutMember = layoutMember;
    this.tvVipExpireTime = tvVipExpireTime;
    this.tvCoins = tvCoins;
    this.tvPoints = tvPoints;
    this.dividerView = dividerView;
    this.tvAccountManager = tvAccountManager;
    this.llAddTime = llAddTime;
    this.llIsVip = llIsVip;
    this.llNoVip = llNoVip;
    this.adContainer = adContainer;
  }
}
