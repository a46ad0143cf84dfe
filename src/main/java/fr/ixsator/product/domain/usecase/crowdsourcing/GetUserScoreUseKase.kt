/*
 * Gets the current user's score from the crowdsourcing provider, which takes no arguments, and
 * returns it as an Either. A success status gives Successful with the score, and any other status
 * gives Failure with the provider's status and message.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.UserScore
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetUserScoreUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider
) : UseKase<GenericErrorAnswer, UserScore>() {

    /**
     * Exceptions are not inspected, and each one becomes UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, UserScore> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, UserScore> {

        val userScoreResult = crowdsourcingProvider.getUserScore()

        // The score field is read only on the success branch.
        return if (userScoreResult.statusCodeType.isSuccess()) {
            Either.Successful(userScoreResult.userScore)
        } else {
            Either.Failure(GenericErrorAnswer(userScoreResult.statusCodeType, userScoreResult.errorMessage))
        }
    }

}
