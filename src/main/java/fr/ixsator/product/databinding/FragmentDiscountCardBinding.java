/*
 * Holds final, typed references to a card screen's views: a card, a coordinator layout, a title
 * text, an icon image and an action button. It also holds two child bindings for included layouts,
 * one for a toolbar and one for an informative block. The constructor only stores the arguments;
 * FragmentDiscountCardBindingImpl supplies them after mapping the inflated layout.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscountCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CoordinatorLayout coordinatorLayout;

  public final InformativeLayoutBinding informativeLayout;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatButton actionButton;

  public final ToolbarContentLayoutBinding toolbarContentLayout;

  /**
   * Arguments must arrive in this order. The subclass casts each one from a numbered slot, so a
   * swapped pair of same-typed arguments would still compile.
   */
  public FragmentDiscountCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CoordinatorLayout coordinatorLayout,
      InformativeLayoutBinding informativeLayout, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatButton actionButton,
      ToolbarContentLayoutBinding toolbarContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.coordinatorLayout = coordinatorLayout;
    this.informativeLayout = informativeLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.toolbarContentLayout = toolbarContentLayout;
  }
}
