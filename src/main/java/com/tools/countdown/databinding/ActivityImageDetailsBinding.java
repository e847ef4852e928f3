/*
 * Holds references to the views of an image details screen: a text field, a rounded image, a
 * confirm row, delete and edit controls, and the included title bar binding. A subclass passes
 * them all in, and they are stored unchanged.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityImageDetailsBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ShapeLinearLayout confirmLayout;

  @NonNull
  public final IncludeCommonTitleWhiteBinding titleInclude;

  @NonNull
  public final ShapeTextView deleteButton;

  @NonNull
  public final TextView editButton;

  /**
   * The views arrive already cast by the subclass, which passes 1 as _localFieldCount for the
   * title include it observes.
   */
  protected ActivityImageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEditText, RoundedImageView ivImage,
      ShapeLinearLayout confirmLayout, IncludeCommonTitleWhiteBinding titleInclude,
      ShapeTextView deleteButton, TextView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.ivImage = ivImage;
    this.confirmLayout = confirmLayout;
    this.titleInclude = titleInclude;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
  }
}
