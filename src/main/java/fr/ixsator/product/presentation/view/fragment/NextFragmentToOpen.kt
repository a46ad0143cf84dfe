/*
 * A parcelable choice of which screen to open next, where each option carries
 * closeMeWhenIgnoreClicked. ParentFragment always sets it true, while the other two default to
 * false and may override it. NextServiceFragment also names a service type.
 */
package fr.ixsator.product.presentation.view.fragment

import android.os.Parcelable

import fr.ixsator.product.presentation.model.type.AccountMobilityServiceType

import kotlinx.parcelize.Parcelize

sealed class NextFragmentToOpen(open val closeMeWhenIgnoreClicked: Boolean) : Parcelable {

    @Parcelize
    object ParentFragment : NextFragmentToOpen(true)

    @Parcelize
    data class NecessaryConnectedRootFragment(override val closeMeWhenIgnoreClicked: Boolean = false) : NextFragmentToOpen(closeMeWhenIgnoreClicked)

    @Parcelize
    data class NextServiceFragment(val serviceType: AccountMobilityServiceType,
                                   override val closeMeWhenIgnoreClicked: Boolean = false) : NextFragmentToOpen(closeMeWhenIgnoreClicked)
}
