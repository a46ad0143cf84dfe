/*
 * One stop's row data: the point, a distance already formatted as text, next passing times and a
 * current-stop flag, usable as both ViewModel and AdapterItem.
 */
package fr.ixsator.product.presentation.model.plantrip

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.NextPassingTimesEntity
import fr.ixsator.product.presentation.model.entity.TripPointEntity

data class TripDetailsStepModel(
    val tripPointEntity: TripPointEntity,
    val distance: String, // TODO : peut-être mettre en DistanceEntity ? à voir...
    val nextPassingTimeEntity: NextPassingTimesEntity,
    val currentStop: Boolean
): ViewModel, AdapterItem
