/*
 * Holds final references to a feedback form's views, two edit texts, a label and a submit button,
 * plus the included white title binding; a subclass assigns them once through the protected
 * constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
    public final EditText contentEdit;
  @NonNull
    public final IncludeCommonTitleWhiteBinding commonTitle;
  @NonNull
    public final ShapeTextView submitButton;
  @NonNull
    public final TextView suggestionText;
  @NonNull
    public final EditText wechatEdit;
  /**
   * Argument order differs from field order: the first view is contentEdit and the second
   * wechatEdit, so positional callers must follow this list.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEdit, EditText wechatEdit, IncludeCommonTitleWhiteBinding commonTitle,
      ShapeTextView submitButton, TextView suggestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.wechatEdit = wechatEdit;
    this.commonTitle = commonTitle;
    this.submitButton = submitButton;
    this.suggestionText = suggestionText;
  }
}
