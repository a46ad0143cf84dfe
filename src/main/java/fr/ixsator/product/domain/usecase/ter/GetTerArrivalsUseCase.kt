/*
 * Fetches the TER arrivals for a product reference and a departure code, and returns them as an
 * Either. A success holds the provider's arrival set, and a failure holds a GenericErrorAnswer
 * with the reply's status and error code. handleFailure turns any exception into UNKNOWN_ERROR and
 * keeps none of the exception's details.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.ter.TerArrivalSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetTerArrivalsUseCase(
        private val terProvider: TerProvider,
        private val correlationId: String,
        private val productReference: String,
        private val departureCode: String,
) : UseKase<GenericErrorAnswer, TerArrivalSet>() {
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, TerArrivalSet> =
            Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))

    override suspend fun doExecute(): Either<GenericErrorAnswer, TerArrivalSet> {
        // The correlation id goes to the provider unchanged along with the lookup keys, and this
        // class makes no other use of it.
        val reply = terProvider.getArrivals(correlationId, productReference, departureCode)
        return if (reply.statusCodeType.isSuccess()) {
            // The arrival set is read only when the status reports success.
            Either.Successful(reply.arrivalSet)
        } else {
            Either.Failure(
                    GenericErrorAnswer(
                            statusCodeType = reply.statusCodeType,
                            cmErrorType = reply.cmErrorCodeType,
                    )
            )
        }
    }
}
