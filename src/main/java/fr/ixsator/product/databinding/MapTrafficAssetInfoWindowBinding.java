/*
 * Holds typed references to the traffic asset info window's views. The subclass resolves each view
 * once and passes it to the constructor. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each reference in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MapTrafficAssetInfoWindowBinding extends ViewDataBinding {
  public final View placeholderView;

  public final AppCompatTextView titleView;

  public final AppCompatImageView iconView;

  public final ConstraintLayout container;

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView closeIcon;

  /**
   * Receives the view with id startView from the subclass.
   */
  public final AppCompatTextView valueView;

  /**
   * Receives the view with id mapTrafficAssetInfoWindowArrowIcon from the subclass.
   */
  public final AppCompatImageView secondIconView;

  public MapTrafficAssetInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, AppCompatTextView titleView, AppCompatImageView iconView,
      ConstraintLayout container, AppCompatTextView subtitleView, AppCompatImageView closeIcon,
      AppCompatTextView valueView, AppCompatImageView secondIconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.closeIcon = closeIcon;
    this.valueView = valueView;
    this.secondIconView = secondIconView;
  }
}
