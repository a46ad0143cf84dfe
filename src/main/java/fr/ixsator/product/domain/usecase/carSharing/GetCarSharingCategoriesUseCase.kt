/*
 * Fetches the car sharing categories from the provider and posts them as a categories answer, or
 * posts an UNKNOWN_ERROR answer with no categories from onError.
 */
package fr.ixsator.product.domain.usecase.carSharing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType
import fr.ixsator.product.domain.usecase.UseCase

class GetCarSharingCategoriesUseCase(
        private val eventBus: EventBus,
        private val answerFactory: AnswerFactory,
        private val carSharingProvider: CarSharingProvider
): UseCase {

    override fun onError(e: Exception) {
        // The failure answer carries an empty list and NO_ERROR, so the status code alone signals
        // the failure.
        val answer = answerFactory.createCarSharingCategoriesAnswer(StatusCodeType.UNKNOWN_ERROR, emptyList(), AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

    override fun execute() {
        val reply = carSharingProvider.categories
        // toMutableList hands the factory a new mutable copy rather than the provider's own list.
        val answer = answerFactory.createCarSharingCategoriesAnswer(reply.statusCodeType, reply.categories.toMutableList(), reply.errorType)
        eventBus.post(answer)
    }
}
