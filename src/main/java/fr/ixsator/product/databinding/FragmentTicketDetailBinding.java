/*
 * Exposes the contents of all thirty mapped slots of the ticket detail layout as final fields. Two
 * of them, toolbarContent and validityDateLayout, are nested bindings; the others are views, among
 * them the custom TicketTimerView and TripSectionMessageView. FragmentTicketDetailBindingImpl
 * fills them from the array mapBindings returns. Field names do not always match the view ids, so
 * the slot and id noted on a field are the reliable link to the layout.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.TicketTimerView;
import fr.ixsator.product.presentation.view.custom.TripSectionMessageView;

public abstract class FragmentTicketDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Slot 28, the view with id ticketDetailLogoImage.
     */
    @NonNull
    public final AppCompatImageView logoImage;
    /**
     * Slot 19, the view with id ticketDetailValidateButton.
     */
    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Binding of the ticket_validity_date_layout include in slot 3, nested inside bottomLayout; it
     * is a binding rather than a view, so its views are reached through its own fields.
     */
    @NonNull
    public final TicketValidityDateLayoutBinding validityDateLayout;
    @NonNull
    public final AppCompatImageView arrowImage;
    /**
     * Slot 20, the view with id ticketDetailOfferDescriptionText.
     */
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView priceText;
    /**
     * Slot 8, the view with id ticketDetailIconView.
     */
    @NonNull
    public final AppCompatImageView statusImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    /**
     * Slot 10, the view with id ticketDetailQrCodeImage; it is typed as a plain ImageView, not the
     * AppCompat class used for the other images.
     */
    @NonNull
    public final ImageView thumbnailImage;
    /**
     * Slot 24, the view with id routeIcon.
     */
    @NonNull
    public final AppCompatImageView shareImage;
    /**
     * Slot 23, the view with id routeContainer.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Slot 25, the view with id activeTicketInformationShareIcon.
     */
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView durationText;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Slot 0, the root, which is not looked up by id.
     */
    @NonNull
    public final LinearLayout rootLinearLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final AppCompatImageView infoImage;
    /**
     * Slot 7, the view with id ticketDetailDateText.
     */
    @NonNull
    public final AppCompatTextView validityText;
    @NonNull
    public final TicketTimerView ticketTimerView;
    /**
     * Binding of the toolbar_content_layout include in slot 2, placed directly under the root.
     */
    @NonNull
    public final ToolbarContentLayoutBinding toolbarContent;
    @NonNull
    public final TripSectionMessageView messageView;
    @NonNull
    public final AppCompatTextView firstLabelText;
    @NonNull
    public final AppCompatTextView secondLabelText;
    @NonNull
    public final AppCompatTextView thirdLabelText;
    @NonNull
    public final LinearLayoutCompat compatLayout;
    /**
     * Slot 1, a container not looked up by id; it is the parent that holds validityDateLayout.
     */
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final AppCompatTextView fourthLabelText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final AppCompatImageView cardImage;

    /**
     * Parameters follow field order, not slot order; the subclass passes 2 as _localFieldCount,
     * one per nested binding.
     */
    public FragmentTicketDetailBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , AppCompatTextView titleText
        , AppCompatImageView logoImage
        , AppCompatButton actionButton
        , TicketValidityDateLayoutBinding validityDateLayout
        , AppCompatImageView arrowImage
        , AppCompatTextView subtitleText
        , AppCompatTextView priceText
        , AppCompatImageView statusImage
        , ConstraintLayout headerLayout
        , ImageView thumbnailImage
        , AppCompatImageView shareImage
        , RelativeLayout contentLayout
        , AppCompatImageView closeImage
        , AppCompatTextView durationText
        , ConstraintLayout footerLayout
        , LinearLayout rootLinearLayout
        , ConstraintLayout bodyLayout
        , AppCompatImageView infoImage
        , AppCompatTextView validityText
        , TicketTimerView ticketTimerView
        , ToolbarContentLayoutBinding toolbarContent
        , TripSectionMessageView messageView
        , AppCompatTextView firstLabelText
        , AppCompatTextView secondLabelText
        , AppCompatTextView thirdLabelText
        , LinearLayoutCompat compatLayout
        , RelativeLayout bottomLayout
        , AppCompatTextView fourthLabelText
        , ConstraintLayout cardLayout
        , AppCompatImageView cardImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
        this.validityDateLayout = validityDateLayout;
        this.arrowImage = arrowImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.thumbnailImage = thumbnailImage;
        this.shareImage = shareImage;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.durationText = durationText;
        this.footerLayout = footerLayout;
        this.rootLinearLayout = rootLinearLayout;
        this.bodyLayout = bodyLayout;
        this.infoImage = infoImage;
        this.validityText = validityText;
        this.ticketTimerView = ticketTimerView;
        this.toolbarContent = toolbarContent;
        this.messageView = messageView;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
        this.compatLayout = compatLayout;
        this.bottomLayout = bottomLayout;
        this.fourthLabelText = fourthLabelText;
        this.cardLayout = cardLayout;
        this.cardImage = cardImage;
    }

}
