/*
 * Map content for trip details, with line shapes and markers that both default to empty lists.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.MapMarker

data class TripDetailsMapModel(
    val mapLineShapeList: List<MapLineShape> = listOf(),
    val mapMarkerList: List<MapMarker> = listOf()
) : ViewModel
