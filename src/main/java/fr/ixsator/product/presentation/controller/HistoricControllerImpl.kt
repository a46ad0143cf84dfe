/*
 * Turns each history-related request into a use case from the factory and hands it to the runner.
 * No method keeps any state or returns anything, so results reach the caller only through whatever
 * the dispatched use cases do. The limit given at construction is used only when requesting
 * recent, favorite and nearby trip points.
 */
package fr.ixsator.product.presentation.controller

import fr.ixsator.product.domain.infrastructure.UseCaseFactory
import fr.ixsator.product.domain.infrastructure.UseCaseRunner
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType

class HistoricControllerImpl(private val useCaseRunner: UseCaseRunner,
                             private val useCaseFactory: UseCaseFactory,
                             private val limit: Int) : HistoricController {
    /**
     * Dispatches the taxi historic trip points use case.
     */
    override fun clearTripPoints() {
        val taxiHistoricTripPoints = useCaseFactory.getTaxiHistoricTripPoints()
        useCaseRunner.dispatch(taxiHistoricTripPoints)
    }

    /**
     * Dispatches the select trip point use case for the given trip point.
     */
    override fun showTripPoint(tripPoint: TripPoint) {
        val selectTripPoint = useCaseFactory.selectTripPoint(tripPoint)
        useCaseRunner.dispatch(selectTripPoint)
    }

    /**
     * Stores the car-sharing station as a recent search through the dispatched use case.
     */
    override fun showCarSharingStation(carSharingStation: CarSharingStation) {
        val station = useCaseFactory.storeCarSharingStationAsRecentSearch(carSharingStation)
        useCaseRunner.dispatch(station)
    }

    /**
     * Dispatches the car-sharing historic recent station use case.
     */
    override fun hideAll() {
        val stations = useCaseFactory.getCarSharingHistoricRecentStation()
        useCaseRunner.dispatch(stations)
    }

    /**
     * A new TripPointFavoriteComparator is created on each call and passed with the three filter
     * lists and the constructor's limit.
     */
    override fun showTripPoints(tripPointTypeFilter: List<TripPointType>, transportModeList: List<TransportModeType>, categoryTypeList: List<CategoryType>) {
        val recent = useCaseFactory.getRecentFavoritesAndNearbyTripPoints(TripPointFavoriteComparator(), tripPointTypeFilter, transportModeList, categoryTypeList, limit)
        useCaseRunner.dispatch(recent)
    }

    /**
     * Stores the line in the recent line search history.
     */
    override fun showLine(line: Line) {
        val storeRecentLineSearchToHistory = useCaseFactory.storeRecentLineSearchToHistory(line)
        useCaseRunner.dispatch(storeRecentLineSearchToHistory)
    }

    /**
     * Stores the taxi trip point as a recent search.
     */
    override fun showTaxiTripPoint(tripPoint: TaxiTripPoint) {
        val pointAsRecentSearch = useCaseFactory.storeTaxiTripPointAsRecentSearch(tripPoint)
        useCaseRunner.dispatch(pointAsRecentSearch)
    }

    /**
     * Requests recent, favorite and nearby lines for the given transport modes only.
     */
    override fun showTripPointList(transportModeList: List<TransportModeType>) {
        val nearbyLines = useCaseFactory.getRecentFavoritesAndNearbyLines(transportModeList)
        useCaseRunner.dispatch(nearbyLines)
    }

}
