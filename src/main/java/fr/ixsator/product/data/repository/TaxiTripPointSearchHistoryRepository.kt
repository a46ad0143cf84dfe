/*
 * Stores taxi trip points in a size-capped search history, translating them to database objects on
 * save and back to domain objects on read.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.accessor.TaxiTripPointDataAccessor
import fr.ixsator.product.data.translator.TaxiTranslator
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.TransportModeType

class TaxiTripPointSearchHistoryRepository(
    private val taxiDataAccessor: TaxiTripPointDataAccessor,
    private val taxiTranslator: TaxiTranslator,
    private val maxHistorySize: Int
) : SearchHistoryRepository<TaxiTripPoint> {

    /**
     * Both filter lists are ignored; the full stored history is translated and returned.
     */
    override fun getSearchHistory(
        transportModeTypeList: List<TransportModeType>,
        categoryTypeList: List<CategoryType>
    ) =
        taxiDataAccessor.getTaxiTripPointHistory().let {
            taxiTranslator.toTaxiTripPointsFromDataBase(it)
        }

    override fun save(search: TaxiTripPoint) {
        taxiTranslator.toDataBaseObject(search).apply { taxiDataAccessor.storeTaxiTripPointInSearchHistory(this) }
        // Counts the entry just stored: with maxHistorySize 10 and 10 stored, this save makes 11
        // and one entry is deleted; a null history skips the trim.
        taxiDataAccessor.getTaxiTripPointHistory().also { if (it != null && it.size > maxHistorySize) taxiDataAccessor.deleteFirstLocation() }
    }

}
