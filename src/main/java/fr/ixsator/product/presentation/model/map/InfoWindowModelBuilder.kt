/*
 * Holds the single InfoWindowModel for the info window that is open. initModel replaces its trip
 * point, refreshModel returns it unchanged, and getTripPointAsFavorite turns the stored entity
 * into a favorite trip point through the mapper.
 */
package fr.ixsator.product.presentation.model.map

import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper

import javax.inject.Inject

class InfoWindowModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper
) {

    companion object {
        private val DEFAULT_MODEL = InfoWindowModel()
    }

    private var currentModel: InfoWindowModel = DEFAULT_MODEL

    fun initModel(tripPointEntity: TripPointEntity): InfoWindowModel {
        currentModel = currentModel.copy(
            tripPointEntity = tripPointEntity
        )
        return currentModel
    }

    fun refreshModel(): InfoWindowModel {
        return currentModel
    }

    fun getTripPointAsFavorite(tripPoint: TripPoint?): TripPoint? {
        // For a train station shown as a physical stop with a non-null tripPoint, the stored
        // entity's id is first replaced by the trip point's geolocalizable point id, and that
        // change stays in currentModel. Otherwise the stored entity is converted unchanged.
        return if (currentModel.tripPointEntity.isTrainStationAsPhysicalStop && tripPoint != null) {
            currentModel = currentModel.copy(
                tripPointEntity = currentModel.tripPointEntity.copy(
                    id = tripPoint.geoLocalizablePoint.id.toString()
                )
            )
            tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(currentModel.tripPointEntity)
        } else {
            tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(currentModel.tripPointEntity)
        }
    }
}
