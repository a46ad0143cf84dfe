/*
 * Subscribes the account to the given list of mobility service ids in one customersProvider call.
 * The reply's status and error type are posted as an answer on eventBus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class SubscribeAccountMobilityServiceUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val serviceIds: List<String>
) : UseCase {

    override fun execute() {
        // The whole list goes in a single call, so the answer reports one outcome for all ids, not
        // one per id. An empty list is passed on as it is.
        val reply = customersProvider.subscribeAccountMobilityService(serviceIds)
        eventBus.post(
            answerFactory.createSubscribeAccountMobilityServiceAnswer(
                reply.statusCodeType,
                reply.cmErrorType
            )
        )
    }

    /**
     * A thrown failure posts UNKNOWN_ERROR with NO_ERROR, so the status is the only sign of it.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(
            answerFactory.createSubscribeAccountMobilityServiceAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }
}
