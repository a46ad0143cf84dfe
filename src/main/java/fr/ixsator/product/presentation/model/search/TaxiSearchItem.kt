/*
 * Wraps a taxi trip point as a parcelable search list entry. It exposes the point through the
 * shared list-item accessors, along with its search context and whether it came from recent
 * searches.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.entity.PointEntity
import fr.ixsator.product.presentation.model.entity.TaxiTripPointEntity
import fr.ixsator.product.presentation.view.type.SearchContextType
import kotlinx.parcelize.Parcelize

/**
 * Taxi search item chosen or from history
 */
@Parcelize
data class TaxiSearchItem (
    val taxiTripPointEntity : TaxiTripPointEntity,
    val searchContextType : SearchContextType,
    val isRecentResearch : Boolean = false
) : SearchTripPointListItem {
    /**
     * Returns the taxi point as the common point type.
     */
    override fun getPointEntity(): PointEntity = taxiTripPointEntity

    override fun getSearchContext(): SearchContextType = searchContextType

    override fun getIsRecentResearch(): Boolean = isRecentResearch
}
