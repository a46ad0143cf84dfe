/*
 * Holds typed references to the views of the place info window, so callers can reach them without
 * view lookups. The subclass resolves every view once and passes it to the constructor. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * stores each reference in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public abstract class MapPlaceInfoWindowBinding extends ViewDataBinding {
  public final View placeholderView;

  public final ConstraintLayout container;

  public final AppCompatImageView iconView;

  public final LeaveFromAndGoToComponent leaveFromAndGoToComponent;

  /**
   * Receives the view with id infoWindowNameView from the subclass.
   */
  public final AppCompatTextView distanceView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView favoriteIcon;

  public final LikeButtonView likeButton;

  public final AppCompatTextView addressView;

  public final ServiceBannerComponent serviceBanner;

  /**
   * Receives the view with id arrowIcon from the subclass.
   */
  public final AppCompatImageView closeIcon;

  /**
   * The parameter order fixes which argument lands in which field, so the subclass must pass views
   * in this same order. A local field count of 0 tells ViewDataBinding there is nothing to
   * observe.
   */
  public MapPlaceInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, ConstraintLayout container, AppCompatImageView iconView,
      LeaveFromAndGoToComponent leaveFromAndGoToComponent, AppCompatTextView distanceView,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView favoriteIcon,
      LikeButtonView likeButton, AppCompatTextView addressView, ServiceBannerComponent serviceBanner,
      AppCompatImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.container = container;
    this.iconView = iconView;
    this.leaveFromAndGoToComponent = leaveFromAndGoToComponent;
    this.distanceView = distanceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.favoriteIcon = favoriteIcon;
    this.likeButton = likeButton;
    this.addressView = addressView;
    this.serviceBanner = serviceBanner;
    this.closeIcon = closeIcon;
  }
}
