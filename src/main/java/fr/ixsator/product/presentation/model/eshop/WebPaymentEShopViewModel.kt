package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.Bindable
import fr.ixsator.product.presentation.view.type.OrderStatusType

/**
 * Data for WebPayment EShop management screen
 */
data class WebPaymentEShopViewModel(
    val orderId: Int = -1,
    val verb: String = "",
    val contentType: String = "",
    val load: String = "",
    val serviceUrl: String = "",
    val successUrl: String = "",
    val errorUrl: String = "",
    val cancelUrl: String = "",
    val orderStatus: OrderStatusType = OrderStatusType.NONE,
    val visualState: WebPaymentEShopState? = WebPaymentEShopState.Loading
) : Bindable
