/*
 * Exposes the views of a bike-station info window as final typed fields, covering texts, icons and
 * several custom components. The abstract constructor receives them all in a fixed positional
 * order after the ViewDataBinding arguments and stores each one. A subclass decides which inflated
 * view fills each parameter, so the parameter order is the contract between the two.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.DockableView;
import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public abstract class MapBikeStationInfoWindowBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatImageView iconView;
    public final LikeButtonView likeButtonView;
    public final DockableView firstDockableView;
    public final DockableView secondDockableView;
    public final AppCompatTextView tertiaryText;
    public final View separatorView;
    public final AppCompatTextView quaternaryText;
    public final AppCompatImageView arrowIcon;
    public final LeaveFromAndGoToComponent leaveFromAndGoTo;
    public final AppCompatTextView quinaryText;
    public final ServiceBannerComponent serviceBanner;
    public final View bottomSeparator;
    public final AppCompatImageView closeIcon;

    /**
     * The sixteen view parameters are positional, with rootLayout tenth, between quaternaryText
     * and arrowIcon. Several parameters share AppCompatTextView or AppCompatImageView, so an
     * argument list shifted by one among them would still compile and put views in the wrong
     * fields.
     */
    public MapBikeStationInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatImageView iconView,
                                              LikeButtonView likeButtonView, DockableView firstDockableView, DockableView secondDockableView,
                                              AppCompatTextView tertiaryText, View separatorView, AppCompatTextView quaternaryText,
                                              ConstraintLayout rootLayout, AppCompatImageView arrowIcon, LeaveFromAndGoToComponent leaveFromAndGoTo,
                                              AppCompatTextView quinaryText, ServiceBannerComponent serviceBanner, View bottomSeparator,
                                              AppCompatImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.likeButtonView = likeButtonView;
        this.firstDockableView = firstDockableView;
        this.secondDockableView = secondDockableView;
        this.tertiaryText = tertiaryText;
        this.separatorView = separatorView;
        this.quaternaryText = quaternaryText;
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.leaveFromAndGoTo = leaveFromAndGoTo;
        this.quinaryText = quinaryText;
        this.serviceBanner = serviceBanner;
        this.bottomSeparator = bottomSeparator;
        this.closeIcon = closeIcon;
    }

    /**
     * This field is assigned in the constructor like the others even though it is declared after
     * it. Java allows a final field to be declared anywhere in the class.
     */
    public final ConstraintLayout rootLayout;
}
