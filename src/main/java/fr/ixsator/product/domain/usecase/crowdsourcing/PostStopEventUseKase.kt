/*
 * Reports an event at a physical stop with a comment and returns the reward earned as an Either.
 * nature, subject and the coordinates are nullable and are forwarded as given, so a report may
 * omit them. The provider's status picks between a CreationReward and a Failure with its status
 * and message.
 */
package fr.ixsator.product.domain.usecase.crowdsourcing

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.model.crowdsourcing.CreationReward
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class PostStopEventUseKase @Inject constructor(
    private val crowdsourcingProvider: CrowdsourcingProvider,
    private val physicalStopId: String,
    private val comment: String,
    private val nature: String?,
    private val subject: String?,
    private val latitude: Double?,
    private val longitude: Double?,
) : UseKase<GenericErrorAnswer, CreationReward>() {

    /**
     * Any exception maps to UNKNOWN_ERROR with no message.
     */
    override suspend fun handleFailure(e: Exception): Either<GenericErrorAnswer, CreationReward> {
        return Either.Failure(GenericErrorAnswer(StatusCodeType.UNKNOWN_ERROR))
    }

    override suspend fun doExecute(): Either<GenericErrorAnswer, CreationReward> {

        // Nulls are not replaced by defaults here, so the provider receives exactly what the
        // caller passed.
        val postStopEventResult = crowdsourcingProvider.postStopEvent(physicalStopId, comment, nature, subject, latitude, longitude)

        return if (postStopEventResult.statusCodeType.isSuccess()) {
            // The reward is built only on a success status, from five fields of the result.
            Either.Successful(CreationReward(
                postStopEventResult.creationReward,
                postStopEventResult.userLevel,
                postStopEventResult.nextLevelThreshold,
                postStopEventResult.userLevelPublishedName,
                postStopEventResult.userNextLevelPublishedName))
        } else {
            Either.Failure(GenericErrorAnswer(postStopEventResult.statusCodeType, postStopEventResult.errorMessage))
        }
    }

}
