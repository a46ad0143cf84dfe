/*
 * Sends a driver license record to customersProvider and turns the outcome into an answer posted
 * on eventBus, so the result reaches callers only through the bus and never as a return value. The
 * four constructor strings are forwarded unchanged and in declaration order. execute posts the
 * provider's status and error type, while onError posts a fixed unknown-error answer.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * Pushes the driver license number, emission date and front and back file paths in one provider
 * call. Success and failure both hand a push-driver-license-data answer to eventBus.post.
 */
class PushDriverLicenseDataUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val customersProvider: CustomersProvider,
    private val licenseNumber: String,
    private val emissionDate: String,
    private val frontFilePath: String,
    private val backFilePath: String
) : UseCase {

    override fun execute() {
        val reply = customersProvider.pushDriverLicenseData(
            licenseNumber,
            emissionDate,
            frontFilePath,
            backFilePath
        )
        eventBus.post(
            answerFactory.createPushDriverLicenseDataAnswer(
                reply.statusCodeType,
                reply.cmErrorType
            )
        )
    }

    /**
     * The error type stays NO_ERROR here, so a thrown failure shows up only through the
     * UNKNOWN_ERROR status.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(
            answerFactory.createPushDriverLicenseDataAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }
}
