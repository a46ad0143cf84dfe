/*
 * Searches transit lines matching a query and returns the outcome as an Either instead of posting
 * it. In the transport mode and network id strings, spaces are turned into pipes before
 * lineProvider is called. A failing status becomes a Failure holding an error answer, and anything
 * else becomes a Successful lines answer tagged with the query and requestId.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.GetLinesAnswer
import fr.ixsator.product.domain.eventbus.answer.GetLinesErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import java.util.UUID

class SearchLinesUseKase(
    private val lineProvider: LineProvider,
    private val searchQuery: String,
    private val transportModeList: String,
    private val networksIds: String,
    private val requestId: UUID?,
    private val answerFactory: AnswerFactory
) : UseKase<GetLinesErrorAnswer, GetLinesAnswer>() {


    override suspend fun doExecute(): Either<GetLinesErrorAnswer, GetLinesAnswer> =
        lineProvider.searchForLines(
            searchQuery,
            transportModeList.replaceSpacesWithPipes(),
            networksIds.replaceSpacesWithPipes()
        ).let { reply ->
            if(!reply.getStatusCode().isSuccess() && reply.getStatusCode()!=StatusCodeType.NO_SOLUTION) {
                // Only a non-success status other than NO_SOLUTION lands here, carrying that
                // status into the error answer.
                Either.Failure(answerFactory.createLinesErrorAnswer(reply.getStatusCode()))
            } else {
                // Reached on success and also on NO_SOLUTION, which is handled as a normal result
                // with whatever lines the reply holds.
                Either.Successful(answerFactory.createLinesAnswer(reply.getLines(), searchQuery,requestId))
            }
        }

    /**
     * Any exception becomes an UNKNOWN_ERROR Failure, so callers get the same result type as from
     * doExecute.
     */
    override suspend fun handleFailure(e: Exception): Either<GetLinesErrorAnswer, GetLinesAnswer> {
        return Either.Failure(answerFactory.createLinesErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    /**
     * Replaces every single space, so "BUS TRAM" becomes "BUS|TRAM", and two spaces in a row give
     * two pipes.
     */
    private fun String.replaceSpacesWithPipes() = this.replace(" ", "|")

    companion object

}
