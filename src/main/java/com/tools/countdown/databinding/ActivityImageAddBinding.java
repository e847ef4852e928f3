/*
 * Holds references to the views of an image-adding screen layout: a text field, a plain and a
 * rounded image, a FrameLayout add area, a confirm row, a cancel button, two text labels and the
 * included title bar binding. A subclass finds these views and passes them to the constructor,
 * which only stores them. Every field is final, so the references stay fixed once construction
 * ends.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityImageAddBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RoundedImageView photoImage;

  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final ShapeLinearLayout confirmLayout;

  @NonNull
  public final IncludeCommonTitleWhiteBinding titleInclude;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView positiveText;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is how many
   * observable slots the subclass watches; the image-add subclass passes 1, for the title include.
   */
  protected ActivityImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEditText, ImageView adImage, RoundedImageView photoImage,
      FrameLayout addLayout, ShapeLinearLayout confirmLayout,
      IncludeCommonTitleWhiteBinding titleInclude, TextView addTextView,
      ShapeTextView cancelButton, TextView positiveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.adImage = adImage;
    this.photoImage = photoImage;
    this.addLayout = addLayout;
    this.confirmLayout = confirmLayout;
    this.titleInclude = titleInclude;
    this.addTextView = addTextView;
    this.cancelButton = cancelButton;
    this.positiveText = positiveText;
  }
}
