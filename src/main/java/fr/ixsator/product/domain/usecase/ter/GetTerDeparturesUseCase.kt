/*
 * Fetches the TER departures for a product reference and returns them as an Either. A success
 * holds the provider's departure set, and a failure holds a GenericErrorAnswer with the reply's
 * status and error code. handleFailure turns any exception into UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.ter.TerDepartureSet
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetTerDeparturesUseCase(
        private val terProvider: TerProvider,
        private val productReference: String,
) : UseKase<GenericErrorAnswer, TerDepartureSet>() {
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, TerDepartureSet> =
            Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))

    override suspend fun doExecute(): Either<GenericErrorAnswer, TerDepartureSet> {
        val reply = terProvider.getDepartures(productReference)
        return if (reply.statusCodeType.isSuccess()) {
            // The departure set is read only on a success status, so a failed reply never exposes
            // it.
            Either.Successful(reply.departureSet)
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
