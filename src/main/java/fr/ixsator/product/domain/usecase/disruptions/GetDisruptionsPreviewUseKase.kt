/*
 * Fetches the disruption preview from the disruption provider and maps the result onto an Either.
 * A successful status code yields the preview object. Any other status yields a GenericErrorAnswer
 * holding that status alone.
 */
package fr.ixsator.product.domain.usecase.disruptions

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
import fr.ixsator.product.domain.model.disruptions.DisruptionsPreview
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetDisruptionsPreviewUseKase @Inject constructor(
    val disruptionProvider: DisruptionProvider
) : UseKase<GenericErrorAnswer, DisruptionsPreview>() {

    /**
     * The exception is not inspected; every failure routed here becomes UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(exception: Exception): Either<GenericErrorAnswer, DisruptionsPreview> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, DisruptionsPreview> {

        val disruptionPreviewResult = disruptionProvider.getDisruptionPreview()

        // Unlike the by-line and by-stop lookups, the failure branch passes no error message, only
        // the status code.
        return if (disruptionPreviewResult.statusCodeType.isSuccess()) {
            Either.Successful(disruptionPreviewResult.disruptionsPreview)
        } else {
            Either.Failure(
                GenericErrorAnswer(
                    disruptionPreviewResult.statusCodeType
                )
            )
        }
    }

}
