/*
 * Holds typed references to the onboarding tutorial page's views: layouts, images, texts and the
 * next button. The subclass resolves each view once and passes it to the constructor. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores each reference in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingTutorialLayoutBinding extends ViewDataBinding {
  /**
   * Receives slot 0, the root layout, from the subclass.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView illustrationView;

  public final AppCompatButton nextButton;

  public final AppCompatImageView logoView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView descriptionView;

  /**
   * Receives slot 1, the view with id onboardingTutorialLayoutContentLayout.
   */
  public final RelativeLayout contentLayout;

  public OnboardingTutorialLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView illustrationView,
      AppCompatButton nextButton, AppCompatImageView logoView, AppCompatTextView titleView,
      AppCompatTextView descriptionView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.illustrationView = illustrationView;
    this.nextButton = nextButton;
    this.logoView = logoView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.contentLayout = contentLayout;
  }
}
