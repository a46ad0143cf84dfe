/*
 * Collects the views of a parking info window into final typed fields. These include a top space,
 * a ConstraintLayout root, icons, texts and several custom components. The constructor sends the
 * ViewDataBinding arguments to the superclass and then assigns its fifteen view parameters to the
 * fields. Several parameters share a type, so a subclass that shifts the argument order among them
 * would compile yet fill the wrong fields.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.DockableView;
import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.TripSectionMessageView;
import fr.ixsator.product.presentation.view.custom.component.LeaveFromAndGoToComponent;

public abstract class MapParkingInfoWindowBinding extends ViewDataBinding {

    public final View topSpace;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final LeaveFromAndGoToComponent leaveFromAndGoTo;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final AppCompatImageView actionIcon;
    public final LikeButtonView likeButtonView;
    public final DockableView dockableView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    /**
     * This field is typed as ImageView, while the other image fields here are AppCompatImageView.
     */
    public final ImageView imageView;
    public final AppCompatImageView arrowIcon;
    public final TripSectionMessageView tripSectionMessage;

    /**
     * rootLayout is the second view parameter, right after topSpace.
     */
    public MapParkingInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View topSpace, ConstraintLayout rootLayout, AppCompatImageView iconView,
                                          LeaveFromAndGoToComponent leaveFromAndGoTo, AppCompatTextView titleView, AppCompatTextView subtitleView,
                                          AppCompatTextView detailView, AppCompatImageView actionIcon, LikeButtonView likeButtonView,
                                          DockableView dockableView, AppCompatTextView firstTextView, AppCompatTextView secondTextView,
                                          ImageView imageView, AppCompatImageView arrowIcon, TripSectionMessageView tripSectionMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topSpace = topSpace;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.leaveFromAndGoTo = leaveFromAndGoTo;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionIcon = actionIcon;
        this.likeButtonView = likeButtonView;
        this.dockableView = dockableView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
        this.arrowIcon = arrowIcon;
        this.tripSectionMessage = tripSectionMessage;
    }
}
