/*
 * Builds the traffic event details model step by step, keeping the latest model as mutable state
 * so that each call copies it and changes only its own fields. One call sets the event entity and
 * moves the state to NoData, and the other adds the nearest road and moves the state to Data.
 * Neither call resets the fields the other one set.
 */
package fr.ixsator.product.presentation.model.disruption

import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.presentation.model.entity.TrafficEventEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity
import fr.ixsator.product.presentation.model.mapper.TripPointEntityMapper
import fr.ixsator.product.presentation.view.type.TrafficEventDetailsState
import javax.inject.Inject

class TrafficEventDetailsModelBuilder @Inject constructor(
    val tripPointEntityMapper: TripPointEntityMapper
) {
    companion object Factory {
        /**
         * Starting model with empty entities and a Loading state; every builder instance begins
         * from this shared, immutable value.
         */
        val DEFAULT_MODEL = TrafficEventDetailsViewModel(
            trafficEventEntity = TrafficEventEntity(),
            nearestRoad = TripPointEntity(),
            trafficEventDetailsState = TrafficEventDetailsState.Loading()
        )
    }

    private var currentModel: TrafficEventDetailsViewModel = DEFAULT_MODEL

    fun buildFromBundleModel(trafficEventEntity: TrafficEventEntity?): TrafficEventDetailsViewModel {
        // A null entity is replaced by an empty one, so the model never holds null here.
        currentModel = currentModel.copy(
            trafficEventEntity = trafficEventEntity ?: TrafficEventEntity(),
            trafficEventDetailsState = TrafficEventDetailsState.NoData()
        )
        return currentModel
    }

    fun buildWithDataModel(fetchRoadAddress: TripPoint): TrafficEventDetailsViewModel {
        currentModel = currentModel.copy(
            nearestRoad = tripPointEntityMapper.translateTripPointToAddressTripPointEntity(
                fetchRoadAddress
            ),
            trafficEventDetailsState = TrafficEventDetailsState.Data()
        )
        return currentModel
    }
}
