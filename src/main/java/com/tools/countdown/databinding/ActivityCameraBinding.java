/*
 * Declares typed, final handles to the views of a camera screen: nine image views, two text views,
 * a frame layout, a shape linear layout, a shape text view, a TXCloudVideoView and a nested
 * title-bar binding. A subclass finds the views and passes them to the constructor, which forwards
 * the root and local field count to ViewDataBinding and then stores each handle.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeScanner;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivCameraOpenStatus;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivOffScreen;

  @NonNull
  public final ImageView ivOrientation;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ShapeLinearLayout llCameraOpen;

  @NonNull
  public final ShapeTextView stvQrCode;

  /**
   * Unlike the other screens shown, whose title bars are IncludeCommonTitleWhiteBinding, this
   * title bar is an IncludeCommonTitleBinding, so code shared across those screens cannot take it
   * as the same type.
   */
  @NonNull
  public final IncludeCommonTitleBinding titleBar;

  @NonNull
  public final TextView tvCameraOpenStatus;

  @NonNull
  public final TextView tvCharge;

  /**
   * This video view comes from the com.tencent.rtmp.ui library, not from the Android widget set.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * The parameters follow the field order above, and every value is stored without a null check
   * even though each field is marked NonNull.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeScanner, FrameLayout flMask, ImageView ivCameraBack,
      ImageView ivCameraOpenStatus, ImageView ivFlashLight, ImageView ivFocus, ImageView ivFront,
      ImageView ivOffScreen, ImageView ivOrientation, ImageView ivPreview,
      ShapeLinearLayout llCameraOpen, ShapeTextView stvQrCode, IncludeCommonTitleBinding titleBar,
      TextView tvCameraOpenStatus, TextView tvCharge, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
    this.flMask = flMask;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraOpenStatus = ivCameraOpenStatus;
    this.ivFlashLight = ivFlashLight;
    this.ivFocus = ivFocus;
    this.ivFront = ivFront;
    this.ivOffScreen = ivOffScreen;
    this.ivOrientation = ivOrientation;
    this.ivPreview = ivPreview;
    this.llCameraOpen = llCameraOpen;
    this.stvQrCode = stvQrCode;
    this.titleBar = titleBar;
    this.tvCameraOpenStatus = tvCameraOpenStatus;
    this.tvCharge = tvCharge;
    this.videoView = videoView;
  }
}
