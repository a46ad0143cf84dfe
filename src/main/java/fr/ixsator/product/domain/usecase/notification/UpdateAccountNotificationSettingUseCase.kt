/*
 * Sends new notification settings for the current user to the provider. On success it replaces the
 * local cache with the provider's returned settings and returns true. The settings sent start from
 * the cached settings, or DEFAULT when none are cached. The user ID, the injected channel flags
 * and the alert settings are then overlaid, and every other field keeps its cached or default
 * value. A failing status is returned with its code and leaves the cache as it was.
 */
package fr.ixsator.product.domain.usecase.notification

import fr.ixsator.product.domain.eventbus.answer.GenericErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.model.notification.AlertSettings
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.response.notification.NotificationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase
import javax.inject.Inject

class UpdateAccountNotificationSettingUseCase @Inject constructor(
    private val provider: NotificationSettingsProvider,
    private val userRepository: UserRepository,
    private val localNotificationRepository: LocalNotificationSettingsRepository,
    private val sendMail: Boolean,
    private val sendSms: Boolean,
    private val sendPush: Boolean,
    private val sendNewsletterMail: Boolean,
    private val sendNewsletterSms: Boolean,
    private val alerts: AlertSettings
) : UseKase<GenericErrorAnswer, Boolean>() {


    override suspend fun handleFailure(error: Exception) = Either.Failure(GenericErrorAnswer(statusCodeType = StatusCodeType.UNKNOWN_ERROR))
    override suspend fun doExecute(): Either<GenericErrorAnswer, Boolean> {
        // buildSettings reads the cache, so it has to run before the clear below empties it.
        val newNotificationSettings = buildSettings()
        val notificationSettings: NotificationReply = provider.updateNotificationSettings(userRepository.user, newNotificationSettings)

        return if (notificationSettings.statusCodeType.isSuccess()) {
            localNotificationRepository.clear()
            localNotificationRepository.save(notificationSettings.accountNotificationSettings)
            Either.Successful(true)
        } else {
            Either.Failure(GenericErrorAnswer(statusCodeType = notificationSettings.statusCodeType))
        }

    }

    fun buildSettings(): AccountNotificationSettings {
        val userId = userRepository.user.userId
        // The string user ID is parsed to an Int. For example, "42" becomes 42, while a
        // non-numeric ID such as "12a" makes Integer.parseInt throw NumberFormatException.
        return (localNotificationRepository.getSettings(userId) ?: AccountNotificationSettings.DEFAULT).copy(
            userId = Integer.parseInt(userId),
            sendMail = sendMail,
            sendSms = sendSms,
            sendPush = sendPush,
            sendNewsletterMail = sendNewsletterMail,
            sendNewsletterSms = sendNewsletterSms,
            alertsSettings = alerts
        )

    }
}
