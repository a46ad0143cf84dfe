/*
 * Bindable preferences state carrying a single notification-enabled flag.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.Bindable

data class MyPreferencesViewModel(
    val isNotificationEnabled: Boolean,
) : Bindable
