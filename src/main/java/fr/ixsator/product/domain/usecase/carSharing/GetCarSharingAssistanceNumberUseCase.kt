/*
 * Turns one provider read into one posted answer: execute copies the reply's status, number and
 * error type across, while onError posts a fixed UNKNOWN_ERROR answer, so every run of either
 * method ends in exactly one post.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.ConcurrentUseCase

/**
 * Reads the assistance number from carSharingProvider; execute and onError both end in
 * eventBus.post with an answer of the same kind.
 */
class GetCarSharingAssistanceNumberUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val carSharingProvider: CarSharingProvider
): ConcurrentUseCase {

    override fun onError(e: Exception) {
        // The error type stays NO_ERROR here, so only the status code carries the failure.
        val answer = answerFactory.createCarSharingAssistanceNumberAnswer(StatusCodeType.UNKNOWN_ERROR, "", AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

    override fun execute() {
        // A property read with no arguments; its three fields are forwarded below unchanged and in
        // the factory's argument order.
        val reply = carSharingProvider.carSharingAssistanceNumber
        val answer = answerFactory.createCarSharingAssistanceNumberAnswer(reply.statusCodeType, reply.assistanceNumber, reply.errorType)
        eventBus.post(answer)
    }
}
