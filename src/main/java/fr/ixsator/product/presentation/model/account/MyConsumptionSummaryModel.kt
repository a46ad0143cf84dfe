/*
 * Immutable state for the consumption summary screen, starting with an empty summary entity in the
 * Loading state.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.ConsumptionSummaryEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class MyConsumptionSummaryModel(
  val consumptionSummaryEntity: ConsumptionSummaryEntity = ConsumptionSummaryEntity(),
  val visualState: VisualState = VisualState.Loading,
) : ViewModel
