/*
 * Asks authenticationProvider to resend the activation mail for email. It then posts the reply's
 * status and error message as an answer on eventBus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.repository.response.ResendActivationMailReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class ResendActivationMailUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val authenticationProvider: AuthenticationProvider,
    private val email: String
) : UseCase {

    override fun execute() {
        // The reply is passed on untouched, so success and server-reported errors are both posted
        // by the next step.
        val reply: ResendActivationMailReply = authenticationProvider.resendActivationMail(email)
        eventBus.post(
            answerFactory.createResendActivationMailAnswer(
                reply.statusCodeType,
                reply.errorMessage
            )
        )
    }

    /**
     * The message is left empty, so the UNKNOWN_ERROR status alone carries the failure.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(answerFactory.createResendActivationMailAnswer(StatusCodeType.UNKNOWN_ERROR, ""))
    }
}
