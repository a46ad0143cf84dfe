package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.controller.MessagingController
import fr.ixsator.product.domain.usecase.UseCase

/**
 * Registers a new messaging token of this device: the token is stored, then, when a user is logged
 * in, the push subscription is made on the server with it. Without a logged-in user the token is
 * only stored and the answer is the error one.
 */
class CreateOrUpdateMessagingIdUseCase(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory,
    private val messagingController: MessagingController,
    private val token: String
) : UseCase {

    override fun onError(errorReply: Exception) {
        eventBus.post(answerFactory.createCreateOrUpdateMessagingIdErrorAnswer())
    }

    override fun execute() {
        // isSubscribed stores the token; isEnabled subscribes the logged-in user with it.
        messagingController.isSubscribed(token)
        if (messagingController.isEnabled()) {
            eventBus.post(answerFactory.createCreateOrUpdateMessagingIdAnswer())
        } else {
            eventBus.post(answerFactory.createCreateOrUpdateMessagingIdErrorAnswer())
        }
    }
}
