/*
 * Converts a trip point entity into a domain TripPoint for an airport, choosing one of two id
 * lookups through the id-pair repository. When the entity is flagged as a logical stop, its id is
 * mapped to a local id and the full trip point is loaded from the trip points repository.
 * Otherwise its physical-stop id is mapped to a remote id, and a bare trip point is built around
 * that id alone. Either path yields null when the id pair has no match.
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

class AirportManagerImpl(
        private val idPairRepository: IdPairRepository,
        private val tripPointsRepository: TripPointsRepository,
        private val favoriteVisualController: FavoriteVisualController,
        private val favoriteController: FavoriteController,
        private val userRepository: UserRepository
) : AirportManager {

    /**
     * Returns null when the chosen id has no pair. For example, a physical-stop id with no remote
     * id yields null and no trip point is built.
     */
    override fun convertToTripPoint(tripPointEntity: TripPointEntity):  TripPoint?{
        return if (tripPointEntity.isAirportAsLogicalStop) {
            // The logical branch reads the entity's id, while the physical branch below reads
            // idForPhysicalStop, so each field only matters on its own branch.
            createLogicalStopTripPoint(tripPointEntity.id.toInt())
        } else {
            createPhysicalStopTripPoint(tripPointEntity.idForPhysicalStop.toInt())
        }
    }

    private fun findPhysicalStopId(stopId: Int): Int? {
        return idPairRepository.getRemoteId(stopId)
    }

    /**
     * The built point carries only the remote id, with an empty name and 0.0 coordinates. Callers
     * that need a name or a position must look them up elsewhere.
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
     * Maps to the local id first, then loads the trip point by that id. The result can be null at
     * either step.
     */
    private fun createLogicalStopTripPoint(stopId: Int): TripPoint? {
        return findLogicalStopId(stopId)?.let {
            tripPointsRepository.getTripPoint(it)
        }
    }

    private fun findLogicalStopId(stopId: Int): Int? {
        return idPairRepository.getLocalId(stopId)
    }
}
