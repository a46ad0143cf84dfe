/*
 * Sends a rating, an image path and a comment to carSharingProvider as an assessment. The reply's
 * status and error code are posted as an answer on eventBus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class SendAssessmentUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val carSharingProvider: CarSharingProvider,
    private val rating: Int,
    private val imagePath: String,
    private val comment: String
) : UseCase {

    override fun execute() {
        // rating is passed through with no range check here.
        val reply = carSharingProvider.sendAssessment(rating, imagePath, comment)
        val answer = answerFactory.createCarSharingSendAssesmentAnswer(reply.statusCodeType, reply.errorCodeType)
        eventBus.post(answer)
    }

    /**
     * Failures post UNKNOWN_ERROR with NO_ERROR, and the exception itself is dropped.
     */
    override fun onError(exception: Exception) {
        val answer =
            answerFactory.createCarSharingSendAssesmentAnswer(StatusCodeType.UNKNOWN_ERROR, AccountMobilityErrorCodeType.NO_ERROR)
        eventBus.post(answer)
    }

}
