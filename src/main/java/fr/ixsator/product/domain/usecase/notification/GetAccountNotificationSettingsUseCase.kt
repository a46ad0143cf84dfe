/*
 * Fetches the current user's notification settings from the provider. On a successful status it
 * makes them the only contents of the local cache before returning them. On a failing status only
 * the provider's status code is returned and the cache is not touched. Earlier cached settings
 * therefore stay available to the use cases that read the cache, such as the account update that
 * builds on it.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.notification.NotificationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class GetAccountNotificationSettingsUseCase @Inject constructor(
    private val provider: NotificationSettingsProvider,
    private val userRepository: UserRepository,
    private val localNotificationRepository: LocalNotificationSettingsRepository
) : UseKase<GenericErrorAnswer, AccountNotificationSettings>() {

    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, AccountNotificationSettings> {
        val accountNotificationSettingsAnswer: NotificationReply = provider.getNotificationSettings(userRepository.user)
        return if (accountNotificationSettingsAnswer.statusCodeType.isSuccess()) {
            // Clearing before saving keeps older settings out of the cache; both update use cases
            // follow the same clear-then-save order.
            localNotificationRepository.clear()
            localNotificationRepository.save(accountNotificationSettingsAnswer.accountNotificationSettings)
            Either.Successful(accountNotificationSettingsAnswer.accountNotificationSettings)
        } else {
            // Only the status code is forwarded here; unlike the disruption use case, no error
            // message is carried.
            Either.Failure(GenericErrorAnswer(statusCodeType = accountNotificationSettingsAnswer.statusCodeType))
        }
    }
}
