/*
 * Holds typed references to the traffic event info window's views, including its details button.
 * The subclass resolves each view once and passes it to the constructor. The constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding and stores each
 * reference in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MapTrafficEventInfoWindowBinding extends ViewDataBinding {
  public final View placeholderView;

  public final AppCompatTextView durationView;

  public final AppCompatTextView levelView;

  public final AppCompatTextView endView;

  /**
   * Receives the view with id mapTrafficAssetInfoWindowTitleView from the subclass.
   */
  public final AppCompatTextView titleView;

  public final AppCompatTextView messageView;

  public final AppCompatImageView iconView;

  public final ConstraintLayout container;

  public final AppCompatImageView closeIcon;

  public final AppCompatButton detailsButton;

  public final AppCompatTextView startView;

  /**
   * Receives slot 8, id mapTrafficAssetInfoWindowArrowIcon. The view with id arrowIcon goes to
   * closeIcon instead.
   */
  public final AppCompatImageView arrowIcon;

  public MapTrafficEventInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View placeholderView, AppCompatTextView durationView,
      AppCompatTextView levelView, AppCompatTextView endView, AppCompatTextView titleView,
      AppCompatTextView messageView, AppCompatImageView iconView, ConstraintLayout container,
      AppCompatImageView closeIcon, AppCompatButton detailsButton, AppCompatTextView startView,
      AppCompatImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.durationView = durationView;
    this.levelView = levelView;
    this.endView = endView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.iconView = iconView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.detailsButton = detailsButton;
    this.startView = startView;
    this.arrowIcon = arrowIcon;
  }
}
