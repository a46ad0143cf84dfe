/*
 * Wraps a place trip point as a parcelable search list entry, matching the taxi variant so both
 * fit one list through the same accessors.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.view.type.SearchContextType
import kotlinx.parcelize.Parcelize

/**
 * Place search item chosen or from history
 */
@Parcelize
data class TripPointSearchItem (
    val tripPointEntity : TripPointEntity,
    val searchContextType : SearchContextType,
    val isRecentResearch : Boolean = false
) : SearchTripPointListItem {
    override fun getPointEntity(): PointEntity = tripPointEntity

    override fun getSearchContext(): SearchContextType = searchContextType

    /**
     * False unless the caller marks the item as coming from history.
     */
    override fun getIsRecentResearch(): Boolean = isRecentResearch
}
