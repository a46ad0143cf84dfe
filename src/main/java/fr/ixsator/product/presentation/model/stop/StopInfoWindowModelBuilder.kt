/*
 * Keeps a single StopInfoWindowModel as mutable state and builds each new model by copying it, so
 * every build keeps the fields set by earlier calls. The usual order is initModel with the
 * selected stop, then buildWithDataModel or buildErrorModel as results arrive. refreshModel hands
 * back the latest copy unchanged, and buildTripPointAsFavorite reads the stop from it.
 */
package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.domain.model.trippoint.LinesHours
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.model.type.MapInfoWindowState
import javax.inject.Inject

class StopInfoWindowModelBuilder @Inject constructor(
    private val tripPointEntityMapper: TripPointEntityMapper
) {

    /**
     * Starts at DEFAULT_MODEL and is replaced by every build method; no method here resets it.
     */
    private var model: StopInfoWindowModel = DEFAULT_MODEL

    fun initModel(tripPointEntity: TripPointEntity): StopInfoWindowModel {
        return model.copy(tripPointEntity = tripPointEntity).also {
            model = it
        }
    }

    fun buildWithDataModel(tripPointRealTimes: List<TripPoint>): StopInfoWindowModel {
        // Trip points whose linesHours is NO_OP are dropped before mapping, so they never reach
        // the list or the stop lookup.
        val tripPointListFiltered = tripPointRealTimes.filter { it.linesHours != LinesHours.NO_OP }
        val tripPointEntityList = translateToEntityList(tripPointListFiltered)
        // Only a physical stop is matched again. It is swapped for the entity in the fresh list
        // with the same physical-stop id, direction and line id, or kept if none matches. A
        // logical stop, or an empty list, keeps the entity as set.
        val initialTripPointEntity = if (model.tripPointEntity.tripPointType == TripPointType.PHYSICAL_STOP && tripPointEntityList.isNotEmpty()) {
            retrievePhysicalStop(tripPointEntityList, model.tripPointEntity)
        } else {
            model.tripPointEntity
        }
        return model.copy(
            updatedWithHoursTripPointList = tripPointEntityList.toMutableList(),
            tripPointEntity = initialTripPointEntity,
            state = MapInfoWindowState.Data
        ).also {
            model = it
        }
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement): StopInfoWindowModel {
        // Only the state changes, so the list and entity from the last data build stay in the
        // returned model.
        return model.copy(
            state = MapInfoWindowState.Error(genericErrorElement)
        ).also {
            model = it
        }
    }

    fun buildTripPointAsFavorite() =
        tripPointEntityMapper.tripPointEntityToFavoriteTripPoint(tripPointEntity = model.tripPointEntity)

    fun refreshModel() = model

    private fun translateToEntityList(initialList: List<TripPoint>): List<TripPointEntity> {
        val entityList = mutableListOf<TripPointEntity>()
        // A logical stop expands through the mapper into its physical-stop entities, while any
        // other type maps to one entity, so the result can be longer than the input.
        initialList.forEach { tripPoint ->
            if (tripPoint.tripPointType == TripPointType.LOGICAL_STOP) {
                entityList += tripPointEntityMapper.extractPhysicalStopEntityListWithLineHoursFromLogicalTripPointWithLineHours(tripPoint)
            } else {
                entityList += tripPointEntityMapper.translatePhysicalStopToTripPointEntity(tripPoint)
            }
        }
        return entityList
    }

    private fun retrievePhysicalStop(tripPointEntityList: List<TripPointEntity>, tripPointEntity: TripPointEntity) =
        tripPointEntityList.firstOrNull { item -> item.idForPhysicalStop == tripPointEntity.idForPhysicalStop
                && item.favorizableEntity.direction == tripPointEntity.favorizableEntity.direction
                && item.favorizableEntity.lineId == tripPointEntity.favorizableEntity.lineId
        } ?: tripPointEntity

    private companion object Factory {
        val DEFAULT_MODEL = StopInfoWindowModel()
    }
}
