/*
 * Declares the typed references for the carpooling trip detail screen: three included child
 * bindings and nineteen views, the root coordinator among them, all fixed by the single
 * constructor. Callers read views straight from the public final fields. The class keeps no other
 * state and does no work of its own.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCarpoolingTripDetailBinding extends ViewDataBinding {

    /**
     * Child binding for an included layout; views inside it are reached through its own fields,
     * not through this class.
     */
    public final CarpoolingDetailTripLayoutBinding tripLayout;

    public final AppCompatTextView originText;

    public final AppCompatTextView destinationText;

    public final CarpoolingDetailDriverLayoutBinding driverLayout;

    public final AppCompatImageView driverAvatar;

    public final AppCompatTextView driverName;

    public final AppCompatTextView driverRating;

    public final AppCompatTextView seatsText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView timeText;

    public final AppCompatImageView statusIcon;

    public final LinearLayout contentLayout;

    public final ConstraintLayout tripInfoLayout;

    public final ConstraintLayout driverInfoLayout;

    /**
     * Also a child binding rather than a view, like tripLayout and driverLayout.
     */
    public final ErrorContainerBinding errorContainer;

    public final CoordinatorLayout rootLayout;

    public final ConstraintLayout actionLayout;

    public final ConstraintLayout mapLayout;

    public final ConstraintLayout secondaryLayout;

    public final ProgressBar loadingBar;

    public final ConstraintLayout bottomLayout;

    /**
     * Arguments are stored in the order received, with no checks. The subclass decides which slot
     * each one comes from, so swapping two same-typed arguments there would silently exchange the
     * fields.
     */
    public FragmentCarpoolingTripDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CarpoolingDetailTripLayoutBinding tripLayout, AppCompatTextView originText, AppCompatTextView destinationText, CarpoolingDetailDriverLayoutBinding driverLayout, AppCompatImageView driverAvatar, AppCompatTextView driverName, AppCompatTextView driverRating, AppCompatTextView seatsText, AppCompatTextView priceText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatImageView statusIcon, LinearLayout contentLayout, ConstraintLayout tripInfoLayout, ConstraintLayout driverInfoLayout, ErrorContainerBinding errorContainer, CoordinatorLayout rootLayout, ConstraintLayout actionLayout, ConstraintLayout mapLayout, ConstraintLayout secondaryLayout, ProgressBar loadingBar, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tripLayout = tripLayout;
        this.originText = originText;
        this.destinationText = destinationText;
        this.driverLayout = driverLayout;
        this.driverAvatar = driverAvatar;
        this.driverName = driverName;
        this.driverRating = driverRating;
        this.seatsText = seatsText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusIcon = statusIcon;
        this.contentLayout = contentLayout;
        this.tripInfoLayout = tripInfoLayout;
        this.driverInfoLayout = driverInfoLayout;
        this.errorContainer = errorContainer;
        this.rootLayout = rootLayout;
        this.actionLayout = actionLayout;
        this.mapLayout = mapLayout;
        this.secondaryLayout = secondaryLayout;
        this.loadingBar = loadingBar;
        this.bottomLayout = bottomLayout;
    }

}
