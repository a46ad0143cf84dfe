/*
 * Reports a road event of a given nature at one point and returns the reward earned as an Either.
 * On a success status the provider result is turned into a CreationReward. Otherwise it becomes a
 * Failure carrying its status and message, and exceptions become UNKNOWN_ERROR.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class PostRoadEventUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val latitude: Double,
    private val longitude: Double,
    private val nature: String,
) : UseKase<GenericErrorAnswer, CreationReward>() {

    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, CreationReward> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, CreationReward> {

        // Coordinates and nature go to the provider unchecked, with no range test on latitude or
        // longitude here.
        val postRoadEventResult = crowdsourcingProvider.postRoadEvent(latitude, longitude, nature)

        return if (postRoadEventResult.statusCodeType.isSuccess()) {
            // The reward is built from the same five fields, in the same order, as in the other
            // posting use cases.
            Either.Successful(CreationReward(
                postRoadEventResult.creationReward,
                postRoadEventResult.userLevel,
                postRoadEventResult.nextLevelThreshold,
                postRoadEventResult.userLevelPublishedName,
                postRoadEventResult.userNextLevelPublishedName))
        } else {
            Either.Failure(GenericErrorAnswer(postRoadEventResult.statusCodeType, postRoadEventResult.errorMessage))
        }
    }

}
