/*
 * Forwards a vehicle's plate and brand to customersProvider in that argument order. It reports the
 * provider's status code and error type back over eventBus, and nothing is returned to the caller.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Pushes a license plate and brand through customersProvider. Both paths hand a
 * push-private-vehicle-data answer to eventBus.post.
 */
class PushPrivateVehicleDataUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val licensePlate: String,
    private val brand: String
) : UseCase {

    override fun execute() {
        // The reply is used as it is, with no status check, so success and provider-side errors
        // leave through the same post.
        val reply = customersProvider.pushPrivateVehicleData(licensePlate, brand)
        eventBus.post(
            answerFactory.createPushPrivateVehicleDataAnswer(
                reply.statusCodeType,
                reply.cmErrorType
            )
        )
    }

    /**
     * Posts UNKNOWN_ERROR with NO_ERROR, and the caught exception is not passed on.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(
            answerFactory.createPushPrivateVehicleDataAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }
}
