/*
 * Checks whether the stored user's token is close to expiry and posts a refresh-token answer on
 * eventBus. Only a logged-in user other than UserRepository.defaultUser is checked, and for anyone
 * else execute posts nothing. The cut-off is the token end validity minus ten minutes, worked out
 * on a calendar from dateTimeManager.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.repository.UserRepository
import java.util.Calendar
import java.util.Date

class RefreshTokenUseCase(
    private val userRepository: UserRepository,
    private val dateTimeManager: DateTimeManager,
    private val authenticationController: AuthenticationController,
    private val answerFactory: AnswerFactory,
    private val eventBus: EventBus
) : ConcurrentUseCase {
    override fun execute() {
        val user = userRepository.getUser()
        if (user != UserRepository.defaultUser && user.isLogged()) {
            // A missing end validity falls back to User.UNKNOWN_TOKEN_VALIDITY. For example, a
            // validity of 12:30 gives a cut-off of 12:20, so once 12:20 is no longer in the future
            // isLoggedIn is consulted.
            val tokenEndValidity =
                subtractTenMinutes(user.tokenEndValidity ?: User.UNKNOWN_TOKEN_VALIDITY)
            // From the cut-off on, the answer reports authenticationController.isLoggedIn(), which
            // refreshes the token. Before it, the token still holds and the answer is plainly true.
            if (!dateTimeManager.isInFuture(tokenEndValidity)) {
                eventBus.post(answerFactory.createRefreshTokenAnswer(authenticationController.isLoggedIn()))
            } else {
                eventBus.post(answerFactory.createRefreshTokenAnswer(true))
            }
        }
    }

    /**
     * Any failure reports false, the same answer value as an unsuccessful login check.
     */
    override fun onError(throwable: Exception) {
        eventBus.post(answerFactory.createRefreshTokenAnswer(false))
    }

    /**
     * Calendar.add with a negative amount rolls back across hours and days, so 00:05 becomes 23:55
     * of the previous day.
     */
    private fun subtractTenMinutes(date: Date): Date {
        val calendar: Calendar = dateTimeManager.getCalendar()
        calendar.time = date
        calendar.add(Calendar.MINUTE, -10)
        return calendar.time
    }
}
