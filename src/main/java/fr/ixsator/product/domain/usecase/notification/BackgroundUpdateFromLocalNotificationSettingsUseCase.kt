/*
 * Pushes the current user's locally cached notification settings to the remote provider. On
 * success it replaces the local cache with the settings the provider returns. When nothing is
 * cached for the user ID, nothing is sent and the result is still success, so a caller cannot tell
 * a no-op from a completed sync. On a failing status the cache is left untouched, so the same
 * settings can be sent again on a later run.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.notification.NotificationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class BackgroundUpdateFromLocalNotificationSettingsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val provider: NotificationSettingsProvider,
    private val localNotificationRepository: LocalNotificationSettingsRepository
) : UseKase<GenericErrorAnswer, Unit>() {


    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, Unit> {
        // The lookup is keyed by the current user's ID; a null result means there is nothing to
        // push.
        val cachedNotificationSettings = localNotificationRepository.getSettings(userRepository.user.userId)
        if (cachedNotificationSettings != null) {
            val notificationSettings: NotificationReply = provider.updateNotificationSettings(userRepository.user, cachedNotificationSettings)

            return if (notificationSettings.statusCodeType.isSuccess()) {
                // clear runs before save so that afterwards the cache holds only the settings the
                // provider returned, not the ones that were sent.
                localNotificationRepository.clear()
                localNotificationRepository.save(notificationSettings.accountNotificationSettings)
                Either.Successful(Unit)
            } else {
                Either.Failure(GenericErrorAnswer(statusCodeType = notificationSettings.statusCodeType))
            }
        }
        return Either.Successful(Unit)
    }
}
