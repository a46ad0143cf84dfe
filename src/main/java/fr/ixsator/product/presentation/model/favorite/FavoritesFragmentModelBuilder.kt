/*
 * Builds the favorites screen model and keeps the last one in currentModel. Each build copies from
 * the previous model and changes only its own fields. buildModelWithFavorites maps every favorite
 * trip point and sorts it into exactly one group, places or transport, using isPlace. Lines and
 * trips become their own items. The hasToUpdateData and hasToRefresh flags tell the screen what to
 * do next: a page change clears both, loading sets both, and new data sets only hasToUpdateData.
 */
package fr.ixsator.product.presentation.model.favorite

import android.content.Context
import fr.ixsator.product.R
import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.controller.TrainStationManager
import fr.ixsator.product.presentation.model.entity.FavorizableEntity
import fr.ixsator.product.presentation.model.entity.TripEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.model.mapper.TripMapper
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.adapter.pager.FavoritePagerPositionType
import fr.ixsator.product.presentation.view.type.HomeWorkFavoriteVisualState
import javax.inject.Inject

/**
 * Sorts the user's favorites into the pages of the favorites screen: places (addresses, POIs,
 * parkings, bike stations, with home and work), transport (stops, stations, stop alerts and lines)
 * and trips.
 */
class FavoritesFragmentModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper,
    private val context: Context,
    private val tripMapper: TripMapper,
    private val trainStationManager: TrainStationManager,
    private val lineModelMapper: LineModelMapper
) {
    /**
     * Last built model; later builds copy from it.
     */
    var currentModel: FavoritesFragmentModel = FavoritesFragmentModel()
        /**
         * Only the builder replaces the model, so screen state moves only through the build
         * methods.
         */
        private set

    fun buildModelWithPosition(positionType: FavoritePagerPositionType): FavoritesFragmentModel {
        // Switching page keeps the loaded lists and asks for neither a data update nor a refresh.
        currentModel = currentModel.copy(positionType = positionType, hasToUpdateData = false, hasToRefresh = false)
        return currentModel
    }

    fun buildLoadingModel(): FavoritesFragmentModel {
        // Keeps the current lists while raising both flags for the loading state.
        currentModel = currentModel.copy(hasToUpdateData = true, hasToRefresh = true)
        return currentModel
    }

    /**
     * hasRealTime tells whether the favorites came with their real-time data.
     */
    fun buildModelWithFavorites(favorites: Favorites, hasRealTime: Boolean): FavoritesFragmentModel {
        // Every trip point goes through filterTripPoint first. The grouping below reads only the
        // mapped entity.
        val tripPointEntities = favorites.tripPoints.map { tripPointEntityMapper.filterTripPoint(it) }
        // isPlace splits the points into two disjoint groups, so each favorite point lands in
        // exactly one list.
        val addressItems = tripPointEntities.filter { it.isPlace() }.map { toPlaceItem(it, hasRealTime) }
        val transportItems = tripPointEntities.filterNot { it.isPlace() }.map { toTransportItem(it, hasRealTime) }
        // A line is wrapped in a TripPointEntity whose id is the line id as a string, carrying a
        // single-entry line list. The other fields keep their defaults.
        val lineItems = favorites.lines.map { line ->
            LineFavoriteItem(TripPointEntity(id = line.lineId.toString(), name = line.lineName,
                lineEntityList = listOf(lineModelMapper.mapLineToLineEntity(line))))
        }
        val tripItems = favorites.trips.map { TripFavoriteItem(toTripEntity(it)) }

        // linesFavouriteItemList holds the transport items followed by the line items, so a
        // transport favorite appears in two lists.
        currentModel = currentModel.copy(
            transportFavoriteItemList = ArrayList(transportItems),
            addressFavoriteItemList = ArrayList(addressItems),
            tripFavoriteItemList = ArrayList(tripItems),
            linesFavouriteItemList = ArrayList(transportItems + lineItems),
            hasRealTime = hasRealTime,
            hasToUpdateData = true,
            hasToRefresh = false
        )
        // hasRealTime also becomes showDistance for every place and transport item.
        return currentModel
    }

    /**
     * The transport list need not be checked: its items are also in linesFavouriteItemList. A
     * model with only stop favorites is therefore not empty.
     */
    fun isEmpty(model: FavoritesFragmentModel = currentModel): Boolean =
        model.addressFavoriteItemList.isEmpty() && model.linesFavouriteItemList.isEmpty() && model.tripFavoriteItemList.isEmpty()

    /**
     * A POI that is flagged as a train station counts as transport. Any other point type, such as
     * a stop, counts as transport too.
     */
    private fun TripPointEntity.isPlace() =
        tripPointType == TripPointType.ADDRESS || tripPointType == TripPointType.COORDINATE ||
            (tripPointType == TripPointType.POI && !isTrainStationAsLogicalStop && !isTrainStationAsPhysicalStop)

    /**
     * Only the home and work favorite types get their own visual state. Every other type,
     * including none, gets DEFAULT.
     */
    private fun homeWorkStateOf(tripPointEntity: TripPointEntity) = when (tripPointEntity.favorizableEntity.specificFavoriteType) {
        SpecificFavoriteType.HOME -> HomeWorkFavoriteVisualState.HOME
        SpecificFavoriteType.WORK -> HomeWorkFavoriteVisualState.WORK
        else -> HomeWorkFavoriteVisualState.DEFAULT
    }

    /**
     * Branches are tried in order. A non-POI place, meaning an address or coordinate, becomes an
     * address item. POIs then split into bike stations, parkings, and all other POIs.
     */
    private fun toPlaceItem(tripPointEntity: TripPointEntity, showDistance: Boolean): FavoriteItemList = when {
        tripPointEntity.tripPointType != TripPointType.POI -> AddressFavoriteItem(tripPointEntity, homeWorkStateOf(tripPointEntity), showDistance)
        tripPointEntity.poiCategoryEntity.code == BIKE_STATION_CODE -> {
            // Uses the first dock entry, not the one getDockableEntityIndex would pick. For a
            // negative count or no entry the label is empty. For example, freePlace 3 gives the
            // docks plural for 3.
            val dockable = tripPointEntity.dockableEntityList.firstOrNull()
            BikeStationFavoriteItem(
                tripPointEntity,
                dockable?.freePlace?.takeIf { it >= 0 }?.let { context.resources.getQuantityString(R.plurals.bike_station_docks, it, it) } ?: "",
                dockable?.numberFreeBike?.takeIf { it >= 0 }?.let { context.resources.getQuantityString(R.plurals.bike_station_bikes, it, it) } ?: "",
                showDistance
            )
        }
        // Car parks and park-and-ride points share one item type.
        tripPointEntity.poiCategoryEntity.code == PARKING_CODE ||
            tripPointEntity.poiCategoryEntity.code == PARK_AND_RIDE_CODE -> ParkingFavoriteItem(tripPointEntity, showDistance)
        else -> PoiFavoriteItem(tripPointEntity, homeWorkStateOf(tripPointEntity), showDistance)
    }

    /**
     * A stop shown as a train station only when the station list knows it.
     */
    private fun toTransportItem(tripPointEntity: TripPointEntity, showDistance: Boolean): FavoriteItemList {
        // The station flags alone are enough. Otherwise the stopId must parse as an Int that
        // trainStationManager reports as visible. A non-numeric stopId gives null, which means not
        // a station.
        val isStation = tripPointEntity.isTrainStationAsLogicalStop || tripPointEntity.isTrainStationAsPhysicalStop ||
            tripPointEntity.stopId.toIntOrNull()?.let { trainStationManager.isStationVisible(it) } == true
        // A stop alert never becomes a station item, even for a known station.
        return if (isStation && tripPointEntity.tripPointType != TripPointType.STOP_ALERT) {
            // The boolean passed is false only for a POI station.
            TrainStationFavoriteItem(tripPointEntity, tripPointEntity.tripPointType != TripPointType.POI, showDistance)
        } else {
            StopFavoriteItem(tripPointEntity, showDistance)
        }
    }

    /**
     * The departure and arrival go through the same filterTripPoint as the other points. A missing
     * custom name becomes "".
     */
    private fun toTripEntity(trip: Trip) = TripEntity(
        id = trip.id,
        departure = tripPointEntityMapper.filterTripPoint(trip.departure),
        arrival = tripPointEntityMapper.filterTripPoint(trip.arrival),
        favorizableEntity = FavorizableEntity(
            id = trip.favorite.favoriteId,
            customName = trip.favorite.customName ?: "",
            favoriteType = FavoriteType.ITINERARY
        ),
        planTripAlgorithmType = trip.planTripAlgorithmType,
        planTripDateType = trip.planTripDateType
    )

    companion object {
        /** POI category codes, as the trip point mapper reads them. */
        private const val PARKING_CODE = "PARKING"
        private const val PARK_AND_RIDE_CODE = "PARKANDRIDE"
        private const val BIKE_STATION_CODE = "BIKESTATION"
    }
}
