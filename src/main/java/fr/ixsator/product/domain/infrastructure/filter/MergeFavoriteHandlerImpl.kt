package fr.ixsator.product.domain.infrastructure.filter

import fr.ixsator.product.domain.model.Favorites
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl
import fr.ixsator.product.domain.model.trippoint.LinesHoursImpl
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TripPointType

/**
 * An implementation of [MergeFavoriteHandler].
 */
class MergeFavoriteHandlerImpl : MergeFavoriteHandler {

    override fun mergeFavorites(
        favorites: Favorites?,
        bikeStations: List<TripPoint?>?,
        stopPoints: List<TripPoint?>?,
        extraLines: List<TripPoint?>?,
        parkings: List<TripPoint?>?
    ): Favorites {
        val newTripPoints = mutableListOf<TripPoint>()
        // favorites must not be null; a null here throws before any merging. Lines and trips pass
        // through unchanged.
        val lines = favorites!!.lines
        val newTrips = favorites.trips
        favorites.tripPoints.forEach { favTripPoint ->
            var newFavTripPoint = favTripPoint
            // Only the first matching branch applies; points matching none, and unknown POI
            // categories, are kept as they are.
            when {
                newFavTripPoint.tripPointType == TripPointType.LOGICAL_STOP -> {
                    newFavTripPoint = mergeStopPoint(
                        favTripPoint,
                        stopPoints,
                        favTripPoint.geoLocalizablePoint.id
                    )
                }
                // A physical stop is matched on its stop's logical stop id, so it takes its data
                // from the logical-stop entry in stopPoints.
                newFavTripPoint.tripPointType == TripPointType.PHYSICAL_STOP -> {
                    newFavTripPoint = mergeStopPoint(
                        favTripPoint,
                        stopPoints,
                        favTripPoint.stop.logicalStopId
                    )
                }
                favTripPoint.tripPointType == TripPointType.POI && newFavTripPoint.poiCategory.code == "BIKESTATION" -> {
                    newFavTripPoint = mergeBikeStation(newFavTripPoint, bikeStations)
                }
                newFavTripPoint.tripPointType == TripPointType.POI
                        && (newFavTripPoint.poiCategory.code == "PARKING"
                        || newFavTripPoint.poiCategory.code == "PARKANDRIDE") -> {
                    newFavTripPoint = mergeParking(newFavTripPoint, parkings)
                }
            }
            newTripPoints.add(newFavTripPoint)
        }
        // Null entries in extraLines are dropped, and a null list becomes an empty one.
        return Favorites(
            newTripPoints.toList(),
            lines,
            newTrips,
            extraLines?.filterNotNull() ?: listOf()
        )
    }

    /**
     * Merge a [TripPoint] of type Poi BikeStation with the [TripPoint] of the list with the same id.
     *
     * @param favTripPoint The [TripPoint] to be merged.
     * @param newTripPoints The [TripPoint] list to merge the favorite with.
     */
    internal fun mergeBikeStation(
        favTripPoint: TripPoint,
        newTripPoints: List<TripPoint?>?
    ): TripPoint {
        val id = favTripPoint.geoLocalizablePoint.id
        val hasSpecificFavorite =
            favTripPoint.favorite.specificFavoriteType != SpecificFavoriteType.NONE
        // bikeStations must not be null once a bike-station favorite is met. The first entry with
        // the same id wins.
        newTripPoints!!.forEach { tripPoint ->
            if (tripPoint!!.geoLocalizablePoint.id == id) {
                // With a specific favorite, the fresh location and dock data are kept but the
                // stored favorite is reused; otherwise the fresh point replaces it whole.
                return if (hasSpecificFavorite) {
                    TripPoint.TripPointBuilder(tripPoint.tripPointType).apply {
                        withGeolocalizablePoint(tripPoint.geoLocalizablePoint)
                        withDockable(tripPoint.dockable)
                        withFavorite(favTripPoint.favorite)
                    }.create()
                } else {
                    tripPoint
                }
            }
        }
        return favTripPoint
    }

    /**
     * Merge an [TripPoint] of type [TripPointType.PHYSICAL_STOP] or [TripPointType.LOGICAL_STOP]
     * with the [TripPoint] of the list that has the given id, keeping its LinesHours.
     *
     * @param favTripPoint The [TripPoint] to be merged.
     * @param newTripPoints The [TripPoint] list to merge the favorite with.
     * @param id The id used to find the matching point in newTripPoints.
     */
    private fun mergeStopPoint(
        favTripPoint: TripPoint,
        newTripPoints: List<TripPoint?>?,
        id: Int
    ): TripPoint {
        // A null list or no entry with this id leaves the favorite unchanged.
        val physicalTripPoint = newTripPoints?.filterNotNull()?.find {
            it.geoLocalizablePoint.id == id
        }
        val singleLineHours = physicalTripPoint?.linesHours?.linesHours?.filterTo(arrayListOf()) {
            it.lineId == (favTripPoint.favorite as FavoriteImpl).favoriteLineId
        }
        val linesHours = LinesHoursImpl(singleLineHours)
        return physicalTripPoint?.run {
            // The type comes from the favorite, so a physical stop stays physical though built
            // from logical-stop data.
            val tripPointBuilder = TripPoint.TripPointBuilder(favTripPoint.tripPointType).apply {
                // A physical stop keeps its own location, since the matched entry describes its
                // logical stop.
                if (favTripPoint.tripPointType != TripPointType.PHYSICAL_STOP) {
                    withGeolocalizablePoint(geoLocalizablePoint)
                } else {
                    withGeolocalizablePoint(favTripPoint.geoLocalizablePoint)
                }
                withAccessPoint(accessPoint)
                if (favTripPoint.tripPointType != TripPointType.PHYSICAL_STOP) {
                    withLinesHours(this@run.linesHours)
                } else {
                    withLinesHours(linesHours)
                }
                withPlacePublicAttributes(publicAttributesMap)
                withPublicTransportPoint(publicTransportPoint)
                withStop(stop)
                withFavorite(favTripPoint.favorite)
            }
            // If the builder yields nothing, the stored favorite is kept.
            tripPointBuilder.create() ?: favTripPoint
        } ?: favTripPoint
    }

    /**
     * Merge a [TripPoint] of type Poi Parking with the [TripPoint] list of type Parking with the same id.
     *
     * @param tripPoint The [TripPoint] to be merged.
     * @param newTripPoints The [TripPoint] list to merge the favorite with.
     */
    internal fun mergeParking(
        tripPoint: TripPoint,
        newTripPoints: List<TripPoint?>?
    ): TripPoint {
        val id = tripPoint.geoLocalizablePoint.id
        val hasSpecificFavorite =
            tripPoint.favorite.specificFavoriteType != SpecificFavoriteType.NONE
        // parkings must not be null once a parking favorite is met; same rules as for bike
        // stations.
        newTripPoints!!.forEach { newTripPoint ->
            if (newTripPoint!!.geoLocalizablePoint.id == id) {
                return if (hasSpecificFavorite) {
                    TripPoint.TripPointBuilder(newTripPoint.tripPointType).apply {
                        withGeolocalizablePoint(newTripPoint.geoLocalizablePoint)
                        withDockable(newTripPoint.dockable)
                        withFavorite(tripPoint.favorite)
                    }.create()
                } else {
                    newTripPoint
                }
            }
        }
        return tripPoint
    }
}
