/*
 * Defines the wallet screen's display states. Each state sets the visibility of the progress bar,
 * the result area and the error container, using Android View constants.
 */
package fr.ixsator.product.presentation.model.ticketing

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class WalletState(
    val progressBarVisibility: Int,
    val resultVisibility: Int,
    val errorContainerVisibility: Int
) {
    object Loading : WalletState(View.VISIBLE, View.GONE, View.GONE)
    object Data : WalletState(View.GONE, View.VISIBLE, View.GONE)
    /**
     * NoResult and Error set the same visibilities and both carry an error element, so only the
     * subtype tells them apart.
     */
    data class NoResult(val errorElement: GenericErrorElement) : WalletState(View.GONE, View.GONE, View.VISIBLE)
    data class Error(
        val errorElement: GenericErrorElement
    ) : WalletState(View.GONE, View.GONE, View.VISIBLE)

}
