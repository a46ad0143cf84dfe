/*
 * Records a like or dislike on an event of a given crowdsourcing type and returns the reward
 * earned as an Either. On a success status, doExecute copies five fields of the provider result
 * into a new CreationReward. On any other status it returns the provider's status and message, and
 * any exception becomes UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.CrowdsourcingType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class LikeOrDislikeEventUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val eventType: CrowdsourcingType,
    private val eventId: String,
    private val liked: Boolean,
) : UseKase<GenericErrorAnswer, CreationReward>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, CreationReward> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, CreationReward> {

        // The liked flag selects like or dislike. This use case passes it through and does not
        // check eventId.
        val likeOrDislikeEventResult = crowdsourcingProvider.likeOrDislikeEvent(eventType, eventId, liked)

        return if (likeOrDislikeEventResult.statusCodeType.isSuccess()) {
            // Argument order follows the CreationReward constructor: reward, level, next level
            // threshold, level name, next level name. Reordering these would mislabel the values.
            Either.Successful(CreationReward(
                likeOrDislikeEventResult.creationReward,
                likeOrDislikeEventResult.userLevel,
                likeOrDislikeEventResult.nextLevelThreshold,
                likeOrDislikeEventResult.userLevelPublishedName,
                likeOrDislikeEventResult.userNextLevelPublishedName))
        } else {
            Either.Failure(GenericErrorAnswer(likeOrDislikeEventResult.statusCodeType, likeOrDislikeEventResult.errorMessage))
        }
    }

}
