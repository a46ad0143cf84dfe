/*
 * Converts trip point entities into domain TripPoints for train stations and manages station
 * lookups and favorites through the id-pair repository. Logical stops are mapped to a local id and
 * loaded from the trip points repository. Physical stops are mapped to a remote id and wrapped in
 * a bare trip point. Station visibility checks the first element of each stored id pair, and the
 * repository is queried again on every check. setStationFavorite asks the favorite visual
 * controller for the current state and calls the favorite controller only when that state must
 * change.
 */
package fr.ixsator.product.presentation.controller

import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointImpl
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.IdPairRepository
import fr.ixsator.product.domain.repository.TripPointsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.entity.TripPointEntity

class TrainStationManagerImpl(
        private val idPairRepository: IdPairRepository,
        private val tripPointsRepository: TripPointsRepository,
        private val favoriteVisualController: FavoriteVisualController,
        private val favoriteController: FavoriteController,
        private val userRepository: UserRepository
) : TrainStationManager {

    /**
     * Returns null when the chosen id has no pair in the repository.
     */
    override fun toTripPoint(tripPointEntity: TripPointEntity): TripPoint? {
       return if (tripPointEntity.isTrainStationAsLogicalStop) {
            createLogicalStopTripPoint(tripPointEntity.id.toInt())
        } else {
            createPhysicalStopTripPoint(tripPointEntity.idForPhysicalStop.toInt())
        }
    }

    override fun getStationId(stopId: Int) = idPairRepository.getLocalId(stopId)

    /**
     * True when any stored pair has stopId as its first element. For example, with pairs (12, 40)
     * and (7, 3), a stopId of 12 is visible and 40 is not.
     */
    override fun isStationVisible(stopId: Int) = stopPairs.find{ it.first == stopId } != null

    /**
     * The current favorite state is looked up by favorite type, point id as a string, direction
     * and line id. setFavorite is called only when that state differs from enabled, so repeated
     * calls with the same value do nothing.
     */
    override fun setStationFavorite(enabled: Boolean, matchingTripPoint: TripPoint) {
        val isFavorite = favoriteVisualController.isFavoriteWithDirection(
                matchingTripPoint.favorite.favoriteType,
                matchingTripPoint.geoLocalizablePoint.id.toString(),
                matchingTripPoint.favorite.direction,
                matchingTripPoint.favorite.lineId
        )

        if ((enabled && !isFavorite) || (!enabled && isFavorite))
            favoriteController.setFavorite(matchingTripPoint, enabled)
    }

    /**
     * Re-read from the repository on every access. Because type arguments are erased at runtime,
     * filterIsInstance checks only that an element is a Pair, not the types of its contents.
     */
    private val stopPairs
        get() = idPairRepository.getAllIdPairs().filterIsInstance<Pair<Int, Int>>()

    private fun findPhysicalStopId(stopId: Int): Int? {
        return idPairRepository.getRemoteId(stopId)
    }

    /**
     * Builds a trip point from the remote id alone, with an empty name and 0.0 coordinates.
     */
    private fun createPhysicalStopTripPoint(stopId: Int): TripPoint? {
        return findPhysicalStopId(stopId)?.let {
            TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                    .withGeolocalizablePoint(
                            GeoLocalizablePointImpl(
                                    GeoLocalizablePointBuilder(it, "", 0.0, 0.0)
                            )
                    )
                    .create()
        }
    }

    /**
     * Uses the same local-id mapping as getStationId before loading the trip point.
     */
    private fun createLogicalStopTripPoint(stopId: Int): TripPoint? {
        return getStationId(stopId)?.let {
            tripPointsRepository.getTripPoint(it)
        }
    }
}
