/*
 * Wraps a vehicle's next passing time entity, plus a line color that defaults to empty, as an
 * adapter list item.
 */
package fr.ixsator.product.presentation.model.stop

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.entity.VehicleNextPassingTimeEntity

data class VehicleNextPassingTimeItem (
    val vehicleNextPassingTimesEntity: VehicleNextPassingTimeEntity,
    val lineColor: String = ""
) : AdapterItem
