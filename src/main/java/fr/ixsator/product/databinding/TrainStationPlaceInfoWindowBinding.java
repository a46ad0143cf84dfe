/*
 * Gathers fifteen views of one layout into public final fields: a card, a constraint layout, a
 * plain separator view, image and text views, and three custom components. These are a
 * LeaveFromAndGoToComponent, a ServiceBannerComponent and a LikeButtonView. A concrete subclass
 * finds and casts each view and passes it to the constructor, which stores it unchanged. The base
 * class handles dirty state and rebind scheduling. Callers then use the fields directly instead of
 * searching the view tree.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public abstract class TrainStationPlaceInfoWindowBinding extends ViewDataBinding {
    public final View separatorView;
    public final AppCompatImageView logoIcon;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    public final AppCompatImageView leadingIcon;
    public final LeaveFromAndGoToComponent routeComponent;
    public final AppCompatTextView nameText;
    public final ServiceBannerComponent bannerComponent;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatImageView trailingIcon;
    public final LikeButtonView likeButton;
    public final AppCompatTextView distanceText;
    /**
     * The subclass must supply all fifteen views in exactly this order, because each parameter is
     * assigned to the field in the same position without a type or null check.
     */
    public TrainStationPlaceInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View separatorView, AppCompatImageView logoIcon, ConstraintLayout contentLayout
        , CardView cardView, AppCompatImageView leadingIcon, LeaveFromAndGoToComponent routeComponent
        , AppCompatTextView nameText, ServiceBannerComponent bannerComponent, AppCompatImageView firstImage
        , AppCompatImageView secondImage, AppCompatTextView firstText, AppCompatTextView secondText
        , AppCompatImageView trailingIcon, LikeButtonView likeButton, AppCompatTextView distanceText) {
        // Sets up the base class first, so the binding component, root and observed-field count
        // are in place before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorView = separatorView;
        this.logoIcon = logoIcon;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.leadingIcon = leadingIcon;
        this.routeComponent = routeComponent;
        this.nameText = nameText;
        this.bannerComponent = bannerComponent;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.trailingIcon = trailingIcon;
        this.likeButton = likeButton;
        this.distanceText = distanceText;
    }
}
