/*
 * Keeps one mutable WebPaymentEShopViewModel and replaces it with an updated copy on each build
 * call, so every result keeps the fields set by earlier calls. buildInitModel stores the order id.
 * buildDataModel copies the web view setup fields and switches the visual state to Data.
 * buildErrorModel changes only the state, to Error.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.model.eshop.PaymentWebViewSetup
import fr.ixsator.product.presentation.model.entity.GenericErrorElement

import javax.inject.Inject

/**
 * Map the data state to the corresponding view model
 */
class WebPaymentEShopViewModelBuilder @Inject constructor() {

    /**
     * Public and mutable; it starts with orderId -1 and the Loading state until a build call
     * replaces it.
     */
    var currentModel = WebPaymentEShopViewModel()

    fun buildDataModel(webViewSetup: PaymentWebViewSetup): WebPaymentEShopViewModel {
        // Fields not in the setup, such as orderId and orderStatus, are carried over from the
        // current model.
        currentModel = currentModel.copy(
            verb = webViewSetup.verb,
            contentType = webViewSetup.contentType,
            load = webViewSetup.load,
            serviceUrl = webViewSetup.serviceUrl,
            successUrl = webViewSetup.successUrl,
            errorUrl = webViewSetup.errorUrl,
            cancelUrl = webViewSetup.cancelUrl,
            visualState = WebPaymentEShopState.Data
        )
        return currentModel
    }

    fun buildErrorModel(errorElement: GenericErrorElement): WebPaymentEShopViewModel {
        currentModel = currentModel.copy(visualState = WebPaymentEShopState.Error(errorElement))
        return currentModel
    }

    fun buildInitModel(orderId: Int): WebPaymentEShopViewModel {
        currentModel = currentModel.copy(orderId = orderId)
        return currentModel
    }

    fun buildNoDataModel(errorElement: GenericErrorElement): WebPaymentEShopViewModel {
        return currentModel
    }
}
