/*
 * Declares typed, final handles to the views of one screen: a rounded icon image, four text views
 * and a nested title-bar binding. A subclass finds the views and passes them to the constructor,
 * which hands the root and local field count to ViewDataBinding before storing each handle.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView appIcon;

  /**
   * This is a nested binding rather than a view, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final IncludeCommonTitleWhiteBinding titleBar;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView fillingNumber;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView appIcon, IncludeCommonTitleWhiteBinding titleBar, TextView appName,
      TextView appVersion, TextView channel, TextView fillingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.titleBar = titleBar;
    this.appName = appName;
    this.appVersion = appVersion;
    this.channel = channel;
    this.fillingNumber = fillingNumber;
  }
}
