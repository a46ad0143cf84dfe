/*
 * Fetches every disrupted line from the disruption provider and turns the provider's result into
 * an Either: a success carrying the list, whose entries may be null, or a failure carrying the
 * provider's status code.
 */
package fr.ixsator.product.domain.usecase.disruptions

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
import fr.ixsator.product.domain.model.media.disruption.DisruptedLine
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class GetAllDisruptedLinesUseKase(
    val disruptionProvider: DisruptionProvider
) : UseKase<GenericErrorAnswer, List<DisruptedLine?>>() {

    /**
     * Discards the exception it is given and always reports UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, List<DisruptedLine?>> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, List<DisruptedLine?>> {

        val allDisruptedLinesResult = disruptionProvider.getAllDisruptedLines()

        // Only the status code decides the branch. On failure the list is dropped and no error
        // message is passed on.
        return if (allDisruptedLinesResult.statusCodeType.isSuccess()) {
            Either.Successful(allDisruptedLinesResult.disruptedLines)
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    allDisruptedLinesResult.statusCodeType
                )
            )
        }
    }

}
