/*
 * Reports an event on a line, in one direction, at a physical stop, with a nature, a comment and
 * an optional delay and detail. It returns the reward earned as an Either. On a success status the
 * provider result becomes a CreationReward, and otherwise a Failure carries its status and
 * message.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class PostTripEventUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val lineId: String,
    private val lineDirectionId: String,
    private val physicalStopId: String,
    private val nature: String,
    private val comment: String,
    private val delayMinutes: Int?,
    private val detail: String?,
) : UseKase<GenericErrorAnswer, CreationReward>() {

    /**
     * Exceptions are not inspected and become UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, CreationReward> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, CreationReward> {

        // delayMinutes and detail may be null and are passed through. No check here requires a
        // positive delay, so zero or a negative value reaches the provider unchanged.
        val postTripEventResult = crowdsourcingProvider.postTripEvent(lineId, lineDirectionId, physicalStopId, nature, comment, delayMinutes, detail)

        return if (postTripEventResult.statusCodeType.isSuccess()) {
            Either.Successful(CreationReward(
                postTripEventResult.creationReward,
                postTripEventResult.userLevel,
                postTripEventResult.nextLevelThreshold,
                postTripEventResult.userLevelPublishedName,
                postTripEventResult.userNextLevelPublishedName))
        } else {
            Either.Failure(GenericErrorAnswer(postTripEventResult.statusCodeType, postTripEventResult.errorMessage))
        }
    }

}
