/*
 * Parcelable account menu context with three cases: Anonymous, Connected guest and Connected
 * registered. Both checks return false for Anonymous, and exactly one of them is true for
 * Connected.
 */
package fr.ixsator.product.presentation.view.fragment.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AccountMenuContextType : Parcelable {
    @Parcelize
    object Anonymous : AccountMenuContextType()

    @Parcelize
    data class Connected(val isGuest: Boolean) : AccountMenuContextType()

    fun isRegistered(): Boolean {
        return this is Connected && !isGuest
    }

    fun isConnectedAsGuest(): Boolean {
        return this is Connected && isGuest
    }
}
