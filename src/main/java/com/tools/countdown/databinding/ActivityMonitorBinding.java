/*
 * Holds the views of a screen built around two TXCloudVideoView video views. Around them sit a
 * TextClock, a CardView, a ScrollView, a TextView, an ad FrameLayout, a ConstraintLayout overlay,
 * a LinearLayout tool row, many ImageView icons, several ShapeLinearLayout controls and the
 * included title bar binding. A subclass finds each view, and the constructor stores it in a final
 * field, so the references never change after construction.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityMonitorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout fullScreenLayout;

  /**
   * This is a plain LinearLayout, although the subclass takes it from the view with id clTool.
   */
  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final CardView videoCardView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * In the subclass this comes from id full_screen_video_view, while videoView comes from id
   * video_view; they are two distinct view objects.
   */
  @NonNull
  public final TXCloudVideoView fullScreenVideoView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView cameraStatusIcon;

  @NonNull
  public final ShapeLinearLayout deleteIcon;

  @NonNull
  public final ShapeLinearLayout editIcon;

  @NonNull
  public final ImageView focusIcon;

  @NonNull
  public final ImageView frontIcon;

  @NonNull
  public final ImageView fullScreenIcon;

  @NonNull
  public final ImageView fullScreenOneIcon;

  @NonNull
  public final ImageView fullScreenDeleteIcon;

  @NonNull
  public final ImageView fullScreenEditIcon;

  @NonNull
  public final ImageView fullScreenVoiceIcon;

  @NonNull
  public final ImageView orientationIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ShapeLinearLayout cameraClosedLayout;

  @NonNull
  public final ShapeLinearLayout captureLayout;

  /**
   * Typed as ScrollView; the subclass casts the view with id ll_main_screen to it.
   */
  @NonNull
  public final ScrollView mainScreenScrollView;

  @NonNull
  public final ShapeLinearLayout voiceLayout;

  @NonNull
  public final IncludeCommonTitleWhiteBinding titleInclude;

  @NonNull
  public final TextClock clockView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Views must be passed in exactly this parameter order, which is neither alphabetical nor slot
   * order. Many neighbouring parameters share the ImageView or ShapeLinearLayout type, so swapping
   * two of them would still compile but bind the wrong views.
   */
  protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fullScreenLayout, LinearLayout toolLayout, CardView videoCardView,
      FrameLayout adContainer, TXCloudVideoView fullScreenVideoView, ImageView arrowIcon,
      ImageView cameraStatusIcon, ShapeLinearLayout deleteIcon, ShapeLinearLayout editIcon,
      ImageView focusIcon, ImageView frontIcon, ImageView fullScreenIcon, ImageView fullScreenOneIcon,
      ImageView fullScreenDeleteIcon, ImageView fullScreenEditIcon, ImageView fullScreenVoiceIcon,
      ImageView orientationIcon, ImageView voiceIcon, ShapeLinearLayout cameraClosedLayout,
      ShapeLinearLayout captureLayout, ScrollView mainScreenScrollView,
      ShapeLinearLayout voiceLayout, IncludeCommonTitleWhiteBinding titleInclude,
      TextClock clockView, TextView reasonText, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenLayout = fullScreenLayout;
    this.toolLayout = toolLayout;
    this.videoCardView = videoCardView;
    this.adContainer = adContainer;
    this.fullScreenVideoView = fullScreenVideoView;
    this.arrowIcon = arrowIcon;
    this.cameraStatusIcon = cameraStatusIcon;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.focusIcon = focusIcon;
    this.frontIcon = frontIcon;
    this.fullScreenIcon = fullScreenIcon;
    this.fullScreenOneIcon = fullScreenOneIcon;
    this.fullScreenDeleteIcon = fullScreenDeleteIcon;
    this.fullScreenEditIcon = fullScreenEditIcon;
    this.fullScreenVoiceIcon = fullScreenVoiceIcon;
    this.orientationIcon = orientationIcon;
    this.voiceIcon = voiceIcon;
    this.cameraClosedLayout = cameraClosedLayout;
    this.captureLayout = captureLayout;
    this.mainScreenScrollView = mainScreenScrollView;
    this.voiceLayout = voiceLayout;
    this.titleInclude = titleInclude;
    this.clockView = clockView;
    this.reasonText = reasonText;
    this.videoView = videoView;
  }
}
