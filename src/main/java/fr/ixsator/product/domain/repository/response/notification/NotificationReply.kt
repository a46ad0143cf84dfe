/*
 * Pairs a status with the account's notification settings returned by a notification request.
 */
package fr.ixsator.product.domain.repository.response.notification

import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

/**
 * Defaults to UNKNOWN_ERROR with DEFAULT settings, so the settings are never null.
 */
data class NotificationReply(
    val statusCodeType: StatusCodeType = StatusCodeType.UNKNOWN_ERROR,
    val accountNotificationSettings: AccountNotificationSettings = AccountNotificationSettings.DEFAULT
)
