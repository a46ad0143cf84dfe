/*
 * Finds the account mobility service whose type equals serviceType and pushes the pin code to that
 * service's id through customersProvider. The result is then posted on eventBus as a push-pin-code
 * answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.response.GenericReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class PushPinCodeUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    private val serviceType: AccountMobilityServiceType,
    private val pinCode: String
) : UseCase {

    override fun execute() {
        // Only the first service with a matching type is used. If getAllServices holds none of
        // that type, no provider call is made and a local GenericReply with UNKNOWN_ERROR is
        // posted, its cmErrorType left at the class default.
        val reply: GenericReply =
            accountMobilityServiceRepository.getAllServices().firstOrNull { it.type == serviceType }
                ?.let {
                    customersProvider.pushPinCode(it.id, pinCode)
                }
                ?: GenericReply(statusCodeType = StatusCodeType.UNKNOWN_ERROR)
        eventBus.post(
            answerFactory.createPushPinCodeAnswer(
                reply.statusCodeType,
                reply.cmErrorType
            )
        )
    }

    /**
     * Any failure posts UNKNOWN_ERROR with NO_ERROR, which has the same status as the
     * no-matching-service path in execute.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(answerFactory.createPushPinCodeAnswer(StatusCodeType.UNKNOWN_ERROR, AccountMobilityErrorCodeType.NO_ERROR))
    }
}
