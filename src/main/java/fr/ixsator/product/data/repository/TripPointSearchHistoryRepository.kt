/*
 * Keeps a size-capped trip point history, writing through one accessor and reading through
 * another, with the translator converting in each direction.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.accessor.TripPointDataReader
import fr.ixsator.product.data.database.accessor.TripPointDataWriter
import fr.ixsator.product.data.translator.TripPointTranslator
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.TransportModeType

class TripPointSearchHistoryRepository(
    private val dataWriter: TripPointDataWriter,
    private val dataReader: TripPointDataReader,
    private val translator: TripPointTranslator,
    private val maxHistorySize: Int
) : SearchHistoryRepository<TripPoint> {

    override fun getSearchHistory(transportModeTypeList: List<TransportModeType>, categoryTypeList: List<CategoryType>) =
        dataReader.tripPoints.let { tripPoints ->
            when {
                // With no filters the whole history is returned. With only categories, a point is
                // kept when its category is in the list. Once any transport mode is given,
                // categories are ignored and a point stays if its comma-separated
                // transportModeTypesIds, such as "1,3", map to a requested mode.
                transportModeTypeList.isEmpty() && categoryTypeList.isEmpty() -> tripPoints
                transportModeTypeList.isEmpty() -> tripPoints!!.filter { categoryTypeList.contains(it.category.toCategoryType()) }
                else -> tripPoints!!.filter { transportModeTypeList.any { type -> it.transportModeTypesIds.split(",").map { id -> TransportModeType.fromTypeId(id.toInt()) }.contains(type) } }
            }.let { translator.toTripPointsFromDataBase(it) }
        }

    override fun save(search: TripPoint) {
        translator.toDataBaseObject(search).apply { dataWriter.storeTripPointInSearchHistory(this) }
        // Trims after storing, so one deletion brings an over-full history back to maxHistorySize;
        // a null list skips the trim.
        dataReader.tripPoints.also { if (it != null && it.size > maxHistorySize) dataWriter.deleteFirstLocation() }
    }

}
