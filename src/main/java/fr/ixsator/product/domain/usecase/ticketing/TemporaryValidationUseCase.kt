/*
 * Wraps the controller's temporary validation in the suspend UseKase contract and turns its status
 * into a Successful or Failure Either.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class TemporaryValidationUseCase(val ticketValidationController: TicketValidationController) : UseKase<ValidationStatusType, ValidationStatusType>() {

    override suspend fun handleFailure(e: Exception): Either<ValidationStatusType, ValidationStatusType> {
        // Any exception becomes DENIED_UNKNOWN_ERROR.
        return Either.Failure(ValidationStatusType.DENIED_UNKNOWN_ERROR)
    }

    override suspend fun doExecute(): Either<ValidationStatusType, ValidationStatusType> {
        val result = ticketValidationController.handleTemporaryValidation()
        // NO_EXISTING_OFFLINE_VALIDATION is a Failure even if isSuccess accepts it. Every other
        // status follows isSuccess, and the status itself is kept in both branches.
        return if (result.isSuccess() && result != ValidationStatusType.NO_EXISTING_OFFLINE_VALIDATION) {
            Either.Successful(result)
        } else {
            Either.Failure(result)
        }
    }
}
