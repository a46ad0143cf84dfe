/*
 * Keeps one ValidationDetailsModel per builder instance and moves it forward by copy. It starts
 * empty and Loading, a successful load replaces the list and switches to Result, and an error
 * switches to Error.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.ticketing.TicketValidation
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper
import fr.ixsator.product.presentation.model.type.VisualState
import javax.inject.Inject

class ValidationDetailsModelBuilder @Inject constructor(
    private val ticketingEntityMapper: TicketingEntityMapper,
) {
    /**
     * Returns whatever model is stored now, which is DEFAULT_MODEL only until a build call
     * replaces it.
     */
    fun buildInitialModel(): ValidationDetailsModel = validationDetailsModel

    fun buildModelWithTicketValidations(
        ticketValidations: List<TicketValidation>,
    ): ValidationDetailsModel {
        // Replaces the list rather than appending to it, so an empty input gives an empty list
        // that is still shown as Result.
        validationDetailsModel = validationDetailsModel.copy(
            ticketValidations = ticketValidations.map { ticketValidation ->
                ticketingEntityMapper.toValidationTicketEntity(ticketValidation)
            },
            visualState = VisualState.Result,
        )
        return validationDetailsModel
    }

    fun buildErrorModel(
        genericErrorElement: GenericErrorElement,
    ): ValidationDetailsModel {
        // Only visualState changes here, so validations from an earlier success stay in the model
        // under the error.
        validationDetailsModel = validationDetailsModel.copy(
            visualState = VisualState.Error(genericErrorElement),
        )
        return validationDetailsModel
    }

    private var validationDetailsModel: ValidationDetailsModel = DEFAULT_MODEL

    companion object {
        private val DEFAULT_MODEL = ValidationDetailsModel()
    }
}
