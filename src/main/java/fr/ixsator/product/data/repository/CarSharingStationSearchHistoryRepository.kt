/*
 * Keeps a search history of car-sharing stations by turning stations into database objects through
 * the translator and storing them with the data accessor. Each save reloads the history and trims
 * it when it has grown past historySize.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.accessor.CarSharingStationDataAccessor
import fr.ixsator.product.data.translator.CarSharingTranslator
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.repository.SearchHistoryRepository

class CarSharingStationSearchHistoryRepository(private val dataAccessor: CarSharingStationDataAccessor,
                                               private val translator: CarSharingTranslator,
                                               private val historySize: Int) :
    SearchHistoryRepository<CarSharingStation> {
    /**
     * Both filter lists are ignored, so the whole stored history is returned.
     */
    override fun getSearchHistory(
        transportModeTypeList: List<TransportModeType>,
        categoryTypeList: MutableList<CategoryType>,
    ): List<CarSharingStation> {
        val stationsDataBaseObject = dataAccessor.getCarSharingStationHistory()
        return translator.toStationsFromDatabase(stationsDataBaseObject)
    }

    override fun save(search: CarSharingStation) {
        val stationDataBaseObject = translator.toDatabaseObject(search)
        dataAccessor.storeCarSharingStationInSearchHistory(stationDataBaseObject)
        // The history is reloaded after storing so that the count includes the new entry.
        val stationDataBases = dataAccessor.getCarSharingStationHistory()
        // Each save deletes at most one entry. For example, with historySize 10, the 11th save
        // gives size 11, which is over 10, so deleteFirstLocation runs once. A null history
        // deletes nothing.
        if (stationDataBases != null && stationDataBases.size > historySize) {
            dataAccessor.deleteFirstLocation()
        }
    }
}
