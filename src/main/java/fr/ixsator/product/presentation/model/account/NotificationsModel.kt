/*
 * Immutable state for notification settings, combining account settings, a set of
 * NotificationCardType values, phone validity and the visual state. Defaults are default settings,
 * no card types, an invalid phone and Loading, shared through DEFAULT.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.account.notification.NotificationCardType
import fr.ixsator.product.presentation.model.type.VisualState

data class NotificationsModel(
    val data: AccountNotificationSettings = AccountNotificationSettings.DEFAULT,
    val cardTypes: Set<NotificationCardType> = emptySet(),
    val isPhoneNumberValid: Boolean = false,
    val visualState: VisualState = VisualState.Loading
) : ViewModel {
    companion object {
        val DEFAULT = NotificationsModel()
    }
}
