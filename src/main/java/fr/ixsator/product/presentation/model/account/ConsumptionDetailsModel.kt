/*
 * Screen state for consumption details: the mapped entity plus a visual state, starting as an
 * empty entity while loading.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ConsumptionDetailsEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class ConsumptionDetailsModel(
    val consumptionDetailsEntity: ConsumptionDetailsEntity = ConsumptionDetailsEntity(),
    val visualState: VisualState = VisualState.Loading,
): ViewModel
