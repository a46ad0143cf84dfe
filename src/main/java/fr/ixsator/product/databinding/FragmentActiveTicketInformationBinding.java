/*
 * Holds final references to the views of an active ticket information layout. These include many
 * text views and icons, two cards with two inner layouts, a scroll view, a progress bar, a
 * guideline and two included layout bindings. Every field is assigned exactly once in the
 * constructor from arguments supplied by a subclass. No method here reads or changes them
 * afterwards, so the class only gives typed access to views already found in the inflated tree.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class FragmentActiveTicketInformationBinding extends ViewDataBinding {
  /**
   * Like every field here it is public and final, so callers can read it but not replace it.
   */
  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView ticketNumberText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView zoneText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView travelerText;

  @NonNull
  public final TextView issuerText;

  /**
   * A ConstraintLayout helper that draws nothing; moving its guide position moves the views
   * constrained to it.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final TextView amountText;

  /**
   * A nested binding for an included layout rather than a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final TicketingErrorContainerBinding errorContainer;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView qrHintText;

  @NonNull
  public final TextView validationHintText;

  @NonNull
  public final TextView validationText;

  @NonNull
  public final AppCompatImageView validationIcon;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView destinationText;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final AppCompatImageView routeIcon;

  @NonNull
  public final RelativeLayout routeContainer;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView holderText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * The other nested binding, for the toolbar layout.
   */
  @NonNull
  public final ToolbarContentLayoutBinding toolbarContent;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView footerSubtitleText;

  /**
   * After _localFieldCount come 42 view and binding arguments matched only by position. Most share
   * the type TextView, so swapping two still compiles but puts data in the wrong view. The
   * subclass must keep this exact order.
   */
  public FragmentActiveTicketInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView headerIcon, ScrollView contentScrollView,
      ProgressBar loadingProgress, TextView ticketNumberText, TextView validityText,
      TextView priceText, TextView statusText, TextView dateText, TextView durationText,
      TextView zoneText, TextView userNameText, TextView cardNumberText, TextView travelerText,
      TextView issuerText, Guideline contentGuideline, TextView amountText,
      TicketingErrorContainerBinding errorContainer, TextView codeText, TextView qrHintText,
      TextView validationHintText, TextView validationText, AppCompatImageView validationIcon,
      TextView originText, TextView destinationText, TextView departureTimeText,
      TextView arrivalTimeText, AppCompatImageView routeIcon, RelativeLayout routeContainer,
      AppCompatImageView shareIcon, MaterialCardView topCard, MaterialCardView bottomCard,
      TextView titleText, TextView subtitleText, TextView typeText, TextView categoryText,
      TextView serialText, TextView holderText, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, ToolbarContentLayoutBinding toolbarContent,
      TextView footerText, TextView footerSubtitleText) {
    // Runs before any field below is assigned, so all of them are still null at that point.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.contentScrollView = contentScrollView;
    this.loadingProgress = loadingProgress;
    this.ticketNumberText = ticketNumberText;
    this.validityText = validityText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.zoneText = zoneText;
    this.userNameText = userNameText;
    this.cardNumberText = cardNumberText;
    this.travelerText = travelerText;
    this.issuerText = issuerText;
    this.contentGuideline = contentGuideline;
    this.amountText = amountText;
    // Taken from the argument, not created here; the subclass passes an instance already mapped
    // from the view tree.
    this.errorContainer = errorContainer;
    this.codeText = codeText;
    this.qrHintText = qrHintText;
    this.validationHintText = validationHintText;
    this.validationText = validationText;
    this.validationIcon = validationIcon;
    this.originText = originText;
    this.destinationText = destinationText;
    this.departureTimeText = departureTimeText;
    this.arrivalTimeText = arrivalTimeText;
    this.routeIcon = routeIcon;
    this.routeContainer = routeContainer;
    this.shareIcon = shareIcon;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.typeText = typeText;
    this.categoryText = categoryText;
    this.serialText = serialText;
    this.holderText = holderText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.toolbarContent = toolbarContent;
    this.footerText = footerText;
    this.footerSubtitleText = footerSubtitleText;
  }
}
