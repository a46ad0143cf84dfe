/*
 * Holds immutable state for the validation details screen: the mapped ticket validations and a
 * visual state. It starts with an empty list and Loading until a builder replaces it.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.TicketValidationEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class ValidationDetailsModel(
    val ticketValidations: List<TicketValidationEntity> = listOf(),
    val visualState: VisualState = VisualState.Loading,
) : ViewModel
