/*
 * Describes the web payment screen's states, each fixing the View visibility constant of the
 * progress bar, web view and error container. Exactly one of the three is VISIBLE in every state.
 */
package fr.ixsator.product.presentation.model.eshop

import android.view.View
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

sealed class WebPaymentEShopState(
    val progressBarVisibility: Int,
    val webViewVisibility: Int,
    val errorContainerVisibility: Int
) {
    object Data : WebPaymentEShopState(
        progressBarVisibility = View.GONE,
        webViewVisibility = View.VISIBLE,
        errorContainerVisibility = View.GONE
    )

    object Loading : WebPaymentEShopState(
        progressBarVisibility = View.VISIBLE,
        webViewVisibility = View.GONE,
        errorContainerVisibility = View.GONE
    )

    data class Error(val errorElement: GenericErrorElement) : WebPaymentEShopState(
        progressBarVisibility = View.GONE,
        webViewVisibility = View.GONE,
        errorContainerVisibility = View.VISIBLE
    )

    /**
     * Uses the same visibilities as Error, so only the type tells the two apart.
     */
    data class NoData(val errorElement: GenericErrorElement) : WebPaymentEShopState(
        progressBarVisibility = View.GONE,
        webViewVisibility = View.GONE,
        errorContainerVisibility = View.VISIBLE
    )
}
