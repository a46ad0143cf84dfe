/*
 * Holds the immutable state shown by the trip planner screen: the trip, its date and display text,
 * the results and the visual and option flags. Equality and hashing are written by hand so that
 * models differing only in the indicative-label flag compare equal and hash alike.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.presentation.model.TripResultItem
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.type.TripPlannerVisualState
import java.util.Date

data class TripPlannerModel(
    val tripEntity: TripEntity,
    val tripDate: Date,
    val tripDateToDisplay: String,
    val isNow: Boolean,
    val tripResultItemList: List<TripResultItem>,
    val tripPlannerVisualState: TripPlannerVisualState = TripPlannerVisualState.DEFAULT,
    val searchVisualState: SearchVisualState = SearchVisualState.Default,
    val isFavorizable: Boolean = false,
    val taxiTripId: String? = null,
    val hasToShowIndicativeLabel: Boolean = false,
) : ViewModel {

    // hasToShowIndicativeLabel is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or a differently classed argument returns false here, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as TripPlannerModel

        // Fields are checked in declaration order and the first mismatch returns false; Date
        // equality compares milliseconds.
        if (tripEntity != other.tripEntity) return false
        if (tripDate != other.tripDate) return false
        if (tripDateToDisplay != other.tripDateToDisplay) return false
        if (isNow != other.isNow) return false
        if (tripResultItemList != other.tripResultItemList) return false
        if (tripPlannerVisualState != other.tripPlannerVisualState) return false
        if (searchVisualState != other.searchVisualState) return false
        if (isFavorizable != other.isFavorizable) return false
        if (taxiTripId != other.taxiTripId) return false

        return true
    }

    /**
     * Mixes in exactly the fields equals checks, so equal models always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = tripEntity.hashCode()
        // Each step multiplies by 31 and adds, e.g. 7 then a hash of 3 gives 220; overflow wraps
        // silently.
        result = 31 * result + tripDate.hashCode()
        result = 31 * result + tripDateToDisplay.hashCode()
        result = 31 * result + isNow.hashCode()
        result = 31 * result + tripResultItemList.hashCode()
        result = 31 * result + tripPlannerVisualState.hashCode()
        result = 31 * result + searchVisualState.hashCode()
        result = 31 * result + isFavorizable.hashCode()
        // A null id contributes 0, consistent with two nulls being equal.
        result = 31 * result + (taxiTripId?.hashCode() ?: 0)
        return result
    }
}
