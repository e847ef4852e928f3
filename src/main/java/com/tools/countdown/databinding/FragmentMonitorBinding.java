/*
 * Declares the typed view fields of a monitor screen binding, which a subclass fills by passing
 * already-located views to the protected constructor. The constructor hands the component, root
 * and local field count to ViewDataBinding, then stores each view in a final public field. Callers
 * read these fields directly, and nothing here observes data or triggers a rebind.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMonitorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddDevice;

  @NonNull
  public final com.allen.library.CircleImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivMonitorDevice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutUser;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleView;

  /**
   * recycleView and rvScene are both RecyclerViews and sit next to each other in the parameter
   * list. Swapping them still compiles, but each list then lands in the other's field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScene;

  /**
   * The four button fields are ShapeTextViews whose layout IDs, as mapped in
   * FragmentMonitorBindingImpl, use different names. Which view each field receives depends only
   * on argument position.
   */
  @NonNull
  public final com.allen.library.shape.ShapeTextView addDeviceButton;

  @NonNull
  public final com.allen.library.shape.ShapeTextView addTimeButton;

  @NonNull
  public final com.allen.library.shape.ShapeTextView knowButton;

  @NonNull
  public final com.allen.library.shape.ShapeTextView sceneManagerButton;

  @NonNull
  public final android.widget.TextView tvBatteryPercent;

  @NonNull
  public final android.widget.TextView tvDesc1;

  @NonNull
  public final android.widget.TextView tvDesc2;

  @NonNull
  public final android.widget.TextView tvDesc3;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPhoneTemperature;

  @NonNull
  public final android.widget.TextView tvRemainingTime;

  @NonNull
  public final android.widget.TextView tvSceneName;

  @NonNull
  public final android.view.View statusBarView;

  /**
   * Takes 19 views after the first three arguments. Eight plain TextViews and four ShapeTextViews
   * share types, so only their order keeps each field pointing at the right view.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddDevice, com.allen.library.CircleImageView ivHead,
      android.widget.ImageView ivMonitorDevice,
      androidx.constraintlayout.widget.ConstraintLayout layoutUser,
      androidx.recyclerview.widget.RecyclerView recycleView,
      androidx.recyclerview.widget.RecyclerView rvScene,
      com.allen.library.shape.ShapeTextView addDeviceButton,
      com.allen.library.shape.ShapeTextView addTimeButton,
      com.allen.library.shape.ShapeTextView knowButton,
      com.allen.library.shape.ShapeTextView sceneManagerButton, android.widget.TextView tvBatteryPercent,
      android.widget.TextView tvDesc1, android.widget.TextView tvDesc2, android.widget.TextView tvDesc3,
      android.widget.TextView tvNickname, android.widget.TextView tvPhoneTemperature,
      android.widget.TextView tvRemainingTime, android.widget.TextView tvSceneName,
      android.view.View statusBarView) {
    // The base constructor must run before any final field is assigned, and each field is set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDevice = ivAddDevice;
    this.ivHead = ivHead;
    this.ivMonitorDevice = ivMonitorDevice;
    this.layoutUser = layoutUser;
    this.recycleView = recycleView;
    this.rvScene = rvScene;
    this.addDeviceButton = addDeviceButton;
    this.addTimeButton = addTimeButton;
    this.knowButton = knowButton;
    this.sceneManagerButton = sceneManagerButton;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvNickname = tvNickname;
    this.tvPhoneTemperature = tvPhoneTemperature;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSceneName = tvSceneName;
    this.statusBarView = statusBarView;
  }
}
