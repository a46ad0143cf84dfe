/*
 * Immutable state holding a phone number, empty by default, and its visual state, starting as
 * Loading.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.type.VisualState

data class NotificationsPhoneModel(
    val phoneNumber: String = "",
    val visualState: VisualState = VisualState.Loading
) : ViewModel {
    companion object {
        val DEFAULT = NotificationsPhoneModel()
    }
}
