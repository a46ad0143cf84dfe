/*
 * Decides whether the notification permission must be requested and builds its dialog text from
 * three flags and the app name fixed at construction. isNotificationPermissionRequired gates the
 * request, and createPermissionDialog resolves every string through the Context it is given.
 */
package fr.ixsator.product.presentation.infrastructure.permissions

import android.content.Context
import fr.ixsator.product.R

/**
 * Simple implementation that provide the permission dialog symantic that will be used by
 * [fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverterImpl]
 */
internal class NotificationPermissionContextImpl(
    private val isPermissionSupported: Boolean,
    private val isAlertsEnabled: Boolean,
    private val isReminderEnabled: Boolean,
    private val appName: String,
) : NotificationPermissionContext {

    /**
     * Example: supported=true with alerts=false and reminder=false gives false, so nothing is
     * asked even where the permission exists.
     */
    override fun isNotificationPermissionRequired(): Boolean =
        isPermissionSupported && (isAlertsEnabled || isReminderEnabled)

    override fun createPermissionDialog(context: Context): PermissionDialogDescription {
        val title = context.getString(R.string.permission_notifications_title, appName)
        // The combined text is checked before the single-flag branches, so with both flags set it
        // wins. With neither flag set the description is empty, a case that
        // isNotificationPermissionRequired already treats as not needed.
        val description = when {
            isAlertsEnabled && isReminderEnabled ->
                context.getString(R.string.permission_notifications_description_alerts_reminder)
            isReminderEnabled ->
                context.getString(R.string.permission_notifications_description_reminder)
            isAlertsEnabled ->
                context.getString(R.string.permission_notifications_description_alerts)
            else -> ""
        }
        val apply = context.getString(R.string.ok)
        val cancel = context.getString(R.string.cancel)
        return PermissionDialogDescription(
            title = title,
            description = description,
            applyTitle = apply,
            cancelTitle = cancel,
        )
    }
}
