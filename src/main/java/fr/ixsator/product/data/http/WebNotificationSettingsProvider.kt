/*
 * Reads and updates a user's account notification settings over HTTP and turns each outcome into a
 * NotificationReply. Each public method makes one HttpRequestMaker call and then follows the same
 * path. When a body is present, its own statusCode decides the reply. When the body is missing,
 * the transport code decides it through getErrorStatusCode. An IOException becomes NETWORK_ISSUE.
 * The translator converts settings in both directions: response data into
 * AccountNotificationSettings, and alert settings into the request shape.
 */
package fr.ixsator.product.data.http

import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.model.User
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.repository.response.notification.NotificationReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType

import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger

class WebNotificationSettingsProvider(
    private val httpRequestMaker: HttpRequestMaker,
    private val translator: AccountNotificationSettingsTranslator,
) : NotificationSettingsProvider {
    companion object {
        private val TAG = WebNotificationSettingsProvider::class.java.simpleName
        /**
         * One log message shared by all three catch blocks, so every lost request logs the same
         * text under TAG.
         */
        private const val NO_RESPONSE_FOR_REQUEST = "No response for request"
    }

    override fun getNotificationSettings(user: User): NotificationReply {
        return try {
            val resp = httpRequestMaker.processGetNotificationsV2(
                user.userId.toInt(),
                user.email,
            )
            // The body's statusCode takes precedence over the HTTP code; resp.code is only
            // consulted when the body is null.
            resp.body?.let {
                val code = StatusCodeType.fromCode(it.statusCode)
                if (code.isSuccess()) {
                    // A success reply with no data still carries settings, because DEFAULT is used
                    // in place of the missing data.
                    val notification = it.data?.let { data ->
                        translator.fromResponse(data)
                    } ?: AccountNotificationSettings.DEFAULT
                    NotificationReply(code, notification)
                } else {
                    NotificationReply(code)
                }
            } ?: run {
                // A missing body is never reported as success: if resp.code maps to a success
                // type, getErrorStatusCode replaces it with UNKNOWN_ERROR.
                val code = getErrorStatusCode(resp.code)
                NotificationReply(code)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
            NotificationReply(StatusCodeType.NETWORK_ISSUE)
        }
    }

    override fun updateNotificationSettings(
        user: User,
        settings: AccountNotificationSettings,
    ): NotificationReply {
        return try {
            // Each flag is sent as its own argument, while alertsSettings is first converted by
            // the translator into its response form.
            val resp = httpRequestMaker.processUpdateNotificationsV2(
                user.userId.toInt(),
                user.email,
                settings.sendMail,
                settings.sendSms,
                settings.sendPush,
                settings.sendNewsletterMail,
                settings.sendNewsletterSms,
                translator.toAlertSettingsResponse(settings.alertsSettings)
            )
            resp.body?.let {
                val code = StatusCodeType.fromCode(it.statusCode)
                if (code.isSuccess()) {
                    // Same fallback as the read path: a successful update with no data in the body
                    // replies with DEFAULT settings.
                    val notification = it.data?.let { data ->
                        translator.fromResponse(data)
                    } ?: AccountNotificationSettings.DEFAULT
                    NotificationReply(code, notification)
                } else {
                    NotificationReply(code)
                }
            } ?: run {
                val code = getErrorStatusCode(resp.code)
                NotificationReply(code)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
            NotificationReply(StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * Sends only the user id, and the reply carries a status but no settings, whatever the body
     * contains.
     */
    override fun updateToggleAlerts(user: User): NotificationReply {
        try {
            val resp = httpRequestMaker.processToggleAlerts(user.userId.toInt())
            resp.body?.let {
                val code = StatusCodeType.fromCode(it.statusCode)
                return NotificationReply(code)
            } ?: run {
                val code = getErrorStatusCode(resp.code)
                return NotificationReply(code)
            }
        } catch (e: IOException) {
            Logger.getLogger(TAG).log(Level.WARNING, NO_RESPONSE_FOR_REQUEST, e)
            return NotificationReply(StatusCodeType.NETWORK_ISSUE)
        }
    }

    /**
     * Turns a transport code into an error status for replies that had no body. A code that
     * fromCode treats as success becomes UNKNOWN_ERROR, and any other code passes through
     * unchanged.
     */
    private fun getErrorStatusCode(currentValue: Int): StatusCodeType {
        StatusCodeType.fromCode(currentValue).let {
            return if (it.isSuccess()) {
                StatusCodeType.UNKNOWN_ERROR
            } else {
                it
            }
        }
    }
}
