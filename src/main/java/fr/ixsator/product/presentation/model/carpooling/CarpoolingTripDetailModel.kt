/*
 * Holds what a carpooling trip detail screen shows: the trip result, its map markers, its day
 * trips and a visual state that defaults to Loading.
 */
package fr.ixsator.product.presentation.model.carpooling

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.CarpoolingDayTripEntity
import fr.ixsator.product.presentation.model.entity.CarpoolingTripResultEntity
import fr.ixsator.product.presentation.model.map.MapMarker
import fr.ixsator.product.presentation.model.type.VisualState

data class CarpoolingTripDetailModel(
    val tripResultEntity: CarpoolingTripResultEntity = CarpoolingTripResultEntity.DEFAULT,
    val mapMarkerList: List<MapMarker> = emptyList(),
    val dayTripEntityList: List<CarpoolingDayTripEntity> = emptyList(),
    val visualState: VisualState = VisualState.Loading
) : ViewModel
