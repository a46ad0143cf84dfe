/*
 * Fetches details for one line, with disruptions for the given date, and returns the first line as
 * an Either. A null reply fails with UNKNOWN_ERROR, and an unsuccessful status fails with that
 * status. A successful reply with a null or empty line list fails with NO_CONTENT. Otherwise the
 * first line and the reply's completeness flag are wrapped in an answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.eventbus.answer.GetLineDetailsAnswer
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either

class GetLineDetailsUseKase(
    private val lineProvider: LineProvider,
    private val answerFactory: AnswerFactory,
    private val lineId: String,
    private val dateForDisruption: String
) : UseKase<GenericErrorAnswer, GetLineDetailsAnswer>() {
    /**
     * Keeps the exception's message, or an empty string when it has none, alongside UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, GetLineDetailsAnswer> {
        return Either.Failure(
            GenericErrorAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                e.message ?: ""
            )
        )
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, GetLineDetailsAnswer> {
        val reply = lineProvider.getLinesDetails(lineId, dateForDisruption)
        return if (reply != null) {
            if (reply.statusCode.isSuccess()) {
                // takeIf turns an empty list into null, so first() never runs on it. Example:
                // lines = [] gives NO_CONTENT rather than an exception.
                when (val details = reply.lines?.takeIf { it.isNotEmpty() }?.first()) {
                    null -> Either.Failure(GenericErrorAnswer(StatusCodeType.NO_CONTENT))
                    else -> Either.Successful(
                        answerFactory.createLineDetailsAnswer(
                            details,
                            reply.isComplete
                        )
                    )
                }
            } else Either.Failure(GenericErrorAnswer(reply.statusCode))
        } else Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

}
