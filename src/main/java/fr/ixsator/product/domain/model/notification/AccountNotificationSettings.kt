/*
 * Immutable per-channel notification switches for one user account, with nested alert settings;
 * every field has a default, so all channels start off.
 */
package fr.ixsator.product.domain.model.notification

/**
 * Notification settings of a user account
 */
data class AccountNotificationSettings(
    val userId: Int = -1,
    val sendMail: Boolean = false,
    val sendSms: Boolean = false,
    val sendPush: Boolean = false,
    val sendNewsletterMail: Boolean = false,
    val sendNewsletterSms: Boolean = false,
    val alertsSettings: AlertSettings = AlertSettings.DEFAULT
){
    companion object{
        /**
         * Shared instance with userId -1 and every channel off.
         */
        val DEFAULT = AccountNotificationSettings()
    }
}
