/*
 * Reads the stored user and posts one answer, of one of two kinds, on the event bus, always with
 * SUCCESS status.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.UserReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

class GetLocalUserUseCase(private val eventBus : EventBus, private val answerFactory: AnswerFactory, private val userRepository : UserRepository, private val preferLocalAnswer : Boolean) : ConcurrentUseCase {
    override fun execute() {
        val user = userRepository.getUser()
        // The first argument is true when the user id differs from the empty string;
        // preferLocalAnswer picks createLocalUserAnswer over the fragment variant.
        eventBus.post(if (preferLocalAnswer) answerFactory.createLocalUserAnswer("" != user.userId, UserReply(StatusCodeType.SUCCESS, user)) else answerFactory.createLocalUserAnswerForFragment("" != user.userId, UserReply(StatusCodeType.SUCCESS, user)))
    }

    override fun onError(exception: Exception) {}
}
