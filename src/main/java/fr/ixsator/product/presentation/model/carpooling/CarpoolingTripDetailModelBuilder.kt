/*
 * Keeps the latest trip detail model: initModel fills it from a trip result with two markers and
 * the day trips and sets Result. getConnectionEntity maps the stored trip, so before initModel it
 * maps the default trip.
 */
package fr.ixsator.product.presentation.model.carpooling

import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.mapper.CarpoolingEntityMapper
import fr.ixsator.product.presentation.model.mapper.MapMarkerMapper
import fr.ixsator.product.presentation.model.type.VisualState

import javax.inject.Inject

class CarpoolingTripDetailModelBuilder @Inject constructor(
    private val mapMarkerMapper: MapMarkerMapper,
    private val carpoolingMapper: CarpoolingEntityMapper
) {
    /**
     * Replaced by each initModel call and read by getConnectionEntity.
     */
    private var currentModel = CarpoolingTripDetailModel()

    fun getConnectionEntity(user: User, userDetail: AccountMobilityInfo) : CarpoolingConnectionEntity {
       return carpoolingMapper.mapToCarpoolingConnectionEntity(currentModel.tripResultEntity,user,userDetail)
    }

    fun initModel(carpoolingTripResultEntity: CarpoolingTripResultEntity): CarpoolingTripDetailModel {
        // The departure marker comes first with flags true, false and the arrival second with
        // false, true; day trips keep the map's value iteration order.
        return currentModel.copy(
            tripResultEntity = carpoolingTripResultEntity,
            mapMarkerList = listOf(
                mapMarkerMapper.translateTripStepOnMap(carpoolingTripResultEntity.departure, true, false),
                mapMarkerMapper.translateTripStepOnMap(carpoolingTripResultEntity.arrival, false, true)
            ),
            dayTripEntityList = carpoolingTripResultEntity.carpoolingDayTripEntityMap.values.toList(),
            visualState = VisualState.Result
        ).also { currentModel = it }
    }
}
