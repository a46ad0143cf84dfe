/*
 * Base for a trip result row binding. It holds the row's views, handed in by position through the
 * constructor, and the three layout variables. The getters read the protected fields directly,
 * while the setters are abstract, so storing a value and acting on it is left to the subclass. A
 * value read back before any set returns null.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.model.entity.asynchronousTrip.AsynchronousTripEntity;
import fr.ixsator.product.presentation.view.type.TransportModeDrawableType;

/**
 * Views of one trip result row: the header with the networks and the step overview, the next
 * departures, the price and the carbon footprint icon. The row's trip, its icon type and whether it
 * is made on one's own are kept as the layout's variables.
 */
public abstract class TripResultViewBinding extends ViewDataBinding {
    public final AppCompatImageView carbonFootprintIcon;

    public final View footerBackground;

    public final AppCompatTextView firstDepartureHour;

    public final AppCompatTextView firstTcStopLabel;

    public final AppCompatTextView networkList;

    public final LinearLayout priceAmountLayout;

    public final LinearLayout priceContainer;

    public final AppCompatTextView priceLabel;

    public final AppCompatTextView secondDepartureHour;

    public final AppCompatTextView thirdDepartureHour;

    public final LinearLayout tripDetailsContainer;

    public final LinearLayout tripHeader;

    public final RecyclerView tripOverview;

    public final ConstraintLayout tripResultLayout;

    /**
     * Read by getTripResult; it stays null until a subclass stores a value here.
     */
    protected AsynchronousTripEntity mTripResult;

    /**
     * Read by getTransportModeDrawableType; it stays null until a subclass stores a value.
     */
    protected TransportModeDrawableType mTransportModeDrawableType;

    /**
     * A Boolean object, not a primitive, so null is a third state besides true and false, and code
     * reading it must handle null.
     */
    protected Boolean mIsOnMyOwn;

    public TripResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView carbonFootprintIcon
            , View footerBackground
            , AppCompatTextView firstDepartureHour
            , AppCompatTextView firstTcStopLabel
            , AppCompatTextView networkList
            , LinearLayout priceAmountLayout
            , LinearLayout priceContainer
            , AppCompatTextView priceLabel
            , AppCompatTextView secondDepartureHour
            , AppCompatTextView thirdDepartureHour
            , LinearLayout tripDetailsContainer
            , LinearLayout tripHeader
            , RecyclerView tripOverview
            , ConstraintLayout tripResultLayout
    ) {
        // Every field is final and set once here. None is marked @NonNull.
        super(_bindingComponent, _root, _localFieldCount);
        this.carbonFootprintIcon = carbonFootprintIcon;
        this.footerBackground = footerBackground;
        this.firstDepartureHour = firstDepartureHour;
        this.firstTcStopLabel = firstTcStopLabel;
        this.networkList = networkList;
        this.priceAmountLayout = priceAmountLayout;
        this.priceContainer = priceContainer;
        this.priceLabel = priceLabel;
        this.secondDepartureHour = secondDepartureHour;
        this.thirdDepartureHour = thirdDepartureHour;
        this.tripDetailsContainer = tripDetailsContainer;
        this.tripHeader = tripHeader;
        this.tripOverview = tripOverview;
        this.tripResultLayout = tripResultLayout;
    }

    /**
     * getTripResult returns mTripResult, so a subclass must store the value there for the getter
     * to see it.
     */
    public abstract void setTripResult(@Nullable AsynchronousTripEntity tripResult);

    @Nullable
    public AsynchronousTripEntity getTripResult() {
        return mTripResult;
    }

    /**
     * The value must land in mTransportModeDrawableType for the getter below to return it.
     */
    public abstract void setTransportModeDrawableType(@Nullable TransportModeDrawableType transportModeDrawableType);

    @Nullable
    public TransportModeDrawableType getTransportModeDrawableType() {
        return mTransportModeDrawableType;
    }

    /**
     * The value must land in mIsOnMyOwn for getIsOnMyOwn to return it; null is allowed.
     */
    public abstract void setIsOnMyOwn(@Nullable Boolean isOnMyOwn);

    @Nullable
    public Boolean getIsOnMyOwn() {
        return mIsOnMyOwn;
    }
}
