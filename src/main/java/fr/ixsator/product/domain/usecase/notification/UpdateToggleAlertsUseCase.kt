/*
 * Asks the provider to update the toggle alerts for the current user. A successful status maps to
 * true, and any other status maps to a failure carrying that status code. The local notification
 * cache is neither read nor written, so the stored settings are not changed by this call.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.notification.NotificationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class UpdateToggleAlertsUseCase @Inject constructor(
    private val provider: NotificationSettingsProvider,
    private val userRepository: UserRepository
) : UseKase<GenericErrorAnswer, Boolean>() {
    /**
     * As in every use case here, any exception handed to handleFailure becomes UNKNOWN_ERROR.
     */
    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, Boolean> {
        val updateToggleAlertsAnswer: NotificationReply = provider.updateToggleAlerts(userRepository.user)

        return if (updateToggleAlertsAnswer.statusCodeType.isSuccess()) {
            Either.Successful(true)
        } else {
            Either.Failure(GenericErrorAnswer(statusCodeType = updateToggleAlertsAnswer.statusCodeType))
        }
    }
}
