/*
 * Resets a password through authenticationProvider using email, token and the new password. The
 * reply's status and error message are posted as a reset-password answer on eventBus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.repository.response.ResetPasswordReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class ResetPasswordUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val authenticationProvider: AuthenticationProvider,
    private val email: String,
    private val token: String,
    private val password: String
) : UseCase {

    override fun execute() {
        // Arguments go in email, token, password order. Since all three are String, swapping them
        // would still compile.
        val reply: ResetPasswordReply = authenticationProvider.resetPassword(email, token, password)
        eventBus.post(
            answerFactory.createResetPasswordAnswer(
                reply.statusCodeType,
                reply.errorMessage
            )
        )
    }

    /**
     * A thrown failure becomes UNKNOWN_ERROR with an empty message.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(answerFactory.createResetPasswordAnswer(StatusCodeType.UNKNOWN_ERROR, ""))
    }
}
