/*
 * Holds final, typed references to the views of one inflated layout: an image, a relative
 * container, four text views and a linear layout, plus the binding of an included layout. The
 * constructor only stores what it is given. FragmentDetailOfferBindingImpl finds and casts these
 * views, passes them up in a fixed order, and drives rebinds.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailOfferBinding extends ViewDataBinding {
  public final AppCompatImageView offerImage;

  public final RelativeLayout offerContainer;

  /**
   * A child binding, not a view. Its own views are reached through it, and the subclass rebinds
   * and invalidates it together with this binding.
   */
  public final TicketValidityDateLayoutBinding ticketValidityDateLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView validityText;

  public final AppCompatTextView descriptionText;

  public final LinearLayout detailsLayout;

  public FragmentDetailOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView offerImage, RelativeLayout offerContainer,
      TicketValidityDateLayoutBinding ticketValidityDateLayout, AppCompatTextView titleText,
      AppCompatTextView priceText, AppCompatTextView validityText,
      AppCompatTextView descriptionText, LinearLayout detailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerImage = offerImage;
    this.offerContainer = offerContainer;
    this.ticketValidityDateLayout = ticketValidityDateLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.descriptionText = descriptionText;
    this.detailsLayout = detailsLayout;
  }
}
