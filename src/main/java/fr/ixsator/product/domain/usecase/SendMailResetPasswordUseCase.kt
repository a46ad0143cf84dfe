/*
 * Requests a password-reset mail for email through authenticationProvider. The reply's status and
 * error message are posted as an answer on eventBus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.repository.response.SendMailResetPasswordReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class SendMailResetPasswordUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val authenticationProvider: AuthenticationProvider,
    private val email: String
) : UseCase {

    override fun execute() {
        // The reply is forwarded without inspection, so success and server-reported errors both go
        // out through the next post.
        val reply: SendMailResetPasswordReply = authenticationProvider.sendMailResetPassword(email)
        eventBus.post(
            answerFactory.createSendMailResetPasswordAnswer(
                reply.statusCodeType,
                reply.errorMessage
            )
        )
    }

    /**
     * No message text is available on failure, so an empty string goes with UNKNOWN_ERROR.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(
            answerFactory.createSendMailResetPasswordAnswer(
                StatusCodeType.UNKNOWN_ERROR,
                ""
            )
        )
    }
}
