/*
 * Holds typed references for the validation screen: the coordinator root, title and message texts,
 * a content frame, an icon, the body layout, a progress bar and the included toolbar binding. All
 * are assigned once by the constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentValidationBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorRoot;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final FrameLayout contentFrame;

  public final AppCompatImageView iconView;

  public final ConstraintLayout bodyLayout;

  public final ToolbarContentLayoutBinding toolbarLayout;

  public final ProgressBar progressBar;

  /**
   * FragmentValidationBindingImpl passes slots 0, 5, 4, 6, 7, 3, 2 and 8 in this parameter order.
   */
  public FragmentValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorRoot,
      AppCompatTextView titleText, AppCompatTextView messageText,
      FrameLayout contentFrame, AppCompatImageView iconView,
      ConstraintLayout bodyLayout, ToolbarContentLayoutBinding toolbarLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.titleText = titleText;
    this.messageText = messageText;
    this.contentFrame = contentFrame;
    this.iconView = iconView;
    this.bodyLayout = bodyLayout;
    this.toolbarLayout = toolbarLayout;
    this.progressBar = progressBar;
  }
}
