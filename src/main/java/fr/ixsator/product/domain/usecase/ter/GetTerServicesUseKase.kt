/*
 * Asks the TER provider for the services of a product reference from a departure code, passing the
 * correlation id along. It returns the service list, or an error built from the reply's status and
 * cm error codes.
 */
package fr.ixsator.product.domain.usecase.ter

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.model.ter.TerService
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetTerServicesUseKase(
    val terProvider: TerProvider,
    val correlationId: String,
    val productReference: String,
    val departureCode: String,
) : UseKase<GenericErrorAnswer, List<TerService>>() {

    /**
     * Exceptions are mapped to UNKNOWN_ERROR whatever their type.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, List<TerService>> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<TerService>> {
        val reply = terProvider.getTerServices(
            correlationId,
            productReference,
            departureCode,
        )
        // The service list is returned as the reply holds it, without going through an answer
        // factory.
        return if (reply.statusCodeType.isSuccess()) {
            Either.Successful(
                reply.terServices
            )
        } else {
            Either.Failure(GenericErrorAnswer(reply.statusCodeType, cmErrorType = reply.cmErrorCodeType))
        }
    }
}
