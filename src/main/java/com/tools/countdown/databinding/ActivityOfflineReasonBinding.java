/*
 * Keeps two parts of a screen layout, a content LinearLayout and the included title bar binding,
 * as final references set once by a subclass constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfflineReasonBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IncludeCommonTitleWhiteBinding titleInclude;

  protected ActivityOfflineReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout,
      IncludeCommonTitleWhiteBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleInclude = titleInclude;
  }
}
