/*
 * Asks the disruption provider for the disruptions at one stop, named by the id given at
 * construction, and wraps the reply in an Either. A successful status yields the provider's
 * AllDisruptions, which may be null. Any other status yields a GenericErrorAnswer with both the
 * status code and the provider's error message.
 */
package fr.ixsator.product.domain.usecase.disruptions

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
import fr.ixsator.product.domain.model.media.disruption.AllDisruptions
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetDisruptionsByStopUseKase @Inject constructor(
    val id: String,
    val disruptionProvider: DisruptionProvider
) : UseKase<GenericErrorAnswer, AllDisruptions?>() {

    /**
     * Ignores the exception and always reports UNKNOWN_ERROR, with no message.
     */
    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, AllDisruptions> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, AllDisruptions?> {

        val disruptionResult = disruptionProvider.getDisruptionsByStop(id)

        return if (disruptionResult.statusCodeType.isSuccess()) {
            Either.Successful(disruptionResult.allDisruptions)
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    disruptionResult.statusCodeType,
                    disruptionResult.errorMessage
                )
            )
        }
    }

}
