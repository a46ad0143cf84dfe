/*
 * Turns the e-shop HTTP responses into domain models: a basket, CEB lists, cards with their
 * offers, order history as invoices, the offer catalog and the payment web view setup. Every
 * conversion goes one way, from response to domain object, and keeps each list in its input order.
 * Nested lists are handled by helper methods: toEShopCard uses toOffersOnCard, toInvoices uses
 * toInvoiceDetails and toEShopOffers uses toOfferItems. The injected DateTimeManager is used only
 * in toInvoices, to parse order dates.
 */
package fr.ixsator.product.data.translator.ticketing

import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse
import fr.ixsator.product.data.http.response.eshop.CEBResponse
import fr.ixsator.product.data.http.response.eshop.EShopCardResponse
import fr.ixsator.product.data.http.response.eshop.EShopOfferResponse
import fr.ixsator.product.data.http.response.eshop.GetOrderHistoryResponse
import fr.ixsator.product.data.http.response.eshop.OfferItemResponse
import fr.ixsator.product.data.http.response.eshop.OfferOnCardResponse
import fr.ixsator.product.data.http.response.eshop.OrderItemResponse
import fr.ixsator.product.data.http.response.eshop.PaymentWebViewResponse
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Invoice
import fr.ixsator.product.domain.model.InvoiceDetails
import fr.ixsator.product.domain.model.eshop.BasketEShop
import fr.ixsator.product.domain.model.eshop.CEB
import fr.ixsator.product.domain.model.eshop.EShopCard
import fr.ixsator.product.domain.model.eshop.EShopOffer
import fr.ixsator.product.domain.model.eshop.OfferItem
import fr.ixsator.product.domain.model.eshop.OfferOnCard
import fr.ixsator.product.domain.model.eshop.PaymentWebViewSetup
import javax.inject.Inject

class EShopTranslator @Inject constructor(private val dateTimeManager: DateTimeManager) {

    /**
     * All values come from the nested order object; each order item's title becomes the
     * OfferItem's itemDescription, and a null transactionId is replaced by an empty string.
     */
    fun toBasketEShop(basketEShopResponse: BasketEShopResponse): BasketEShop {
        return BasketEShop(
            id = basketEShopResponse.order.id,
            priceInCents = basketEShopResponse.order.priceInCents,
            transactionId = basketEShopResponse.order.transactionId ?: "",
            offerItemList = basketEShopResponse.order.orderItems.map { offerItem ->
                OfferItem(
                    id = offerItem.id,
                    itemDescription = offerItem.title,
                    priceInCents = offerItem.priceInCents,
                    vatRate = offerItem.vatRate,
                )
            }
        )
    }

    /**
     * Maps each response to a CEB one to one, keeping the order; only id, labelList and isParent
     * are carried over.
     */
    fun toCebs(cebResponseList: List<CEBResponse>): List<CEB> {
        return cebResponseList.map { ceb ->
            CEB(
                id = ceb.id,
                labelList = ceb.labelList,
                isParent = ceb.isParent
            )
        }
    }

    /**
     * Unlike CardTranslator.toEShopCard, the offers come nested inside the response itself. The
     * holder profile expiration date and the default CEB are passed through as received, with no
     * replacement for null, and the response's defaultCeb feeds the domain's defaultCEB.
     */
    fun toEShopCard(response: EShopCardResponse): EShopCard {
        return EShopCard(
            cardId = response.cardId,
            cardSerialNumber = response.cardSerialNumber,
            expirationDate = response.expirationDate,
            holderBirthDate = response.holderBirthDate,
            isBlacklisted = response.isBlacklisted,
            isInvalid = response.isInvalid,
            userId = response.userId,
            firstName = response.firstName,
            lastName = response.lastName,
            cardBalanceInCents = response.cardBalanceInCents,
            offersOnCard = toOffersOnCard(response.offersOnCard),
            holderProfileDefinitionLabel = response.holderProfileDefinitionLabel,
            holderProfileDefinitionExpirationDate = response.holderProfileDefinitionExpirationDate,
            defaultCEB = response.defaultCeb
        )
    }

    /**
     * The constructor arguments are positional, so their order must match OfferOnCard; here the
     * response's useValidityEndDate fills the same slot as the database's useValidityDate in
     * CardTranslator.
     */
    fun toOffersOnCard(list: List<OfferOnCardResponse>): List<OfferOnCard> {
        return list.map { cardSubscription ->
            OfferOnCard(
                cardSubscription.title,
                cardSubscription.state,
                cardSubscription.startValidityDate,
                cardSubscription.endValidityDate,
                cardSubscription.useValidityEndDate,
                cardSubscription.isRechargeProduct,
                cardSubscription.sold
            )
        }
    }

    /**
     * The price stays in cents and is only widened, so 499 cents becomes 499.0.
     */
    fun toInvoiceDetails(list: List<OrderItemResponse>): List<InvoiceDetails> {
        return list.map { invoiceDetailsDto ->
                InvoiceDetails(
                    invoiceDetailsDto.title,
                    invoiceDetailsDto.priceInCents.toDouble()
                )
            }
    }

    fun toInvoices(orderHistoryResponse: GetOrderHistoryResponse): List<Invoice> {
        // The list is sized up front to the number of orders, because the loop adds exactly one
        // invoice per order.
        val invoices: MutableList<Invoice> = ArrayList(orderHistoryResponse.orders.size)
        for (order in orderHistoryResponse.orders) {
            // totalAmount stays in cents and is only widened to Double, so 1250 cents becomes
            // 1250.0. Both period and billedAt are parsed from order.date, so they are
            // always equal.
            val invoice = Invoice(
                id = order.id.toString(),
                reference = order.transactionId ?: "",
                totalAmount = order.priceInCents.toDouble(),
                period = dateTimeManager.parseIsoDateTime(order.date),
                billedAt = dateTimeManager.parseIsoDateTime(order.date),
                details = toInvoiceDetails(order.orderItems)
            )
            // Invoices are appended in the same order as the orders in the response.
            invoices.add(invoice)
        }
        return invoices
    }

    /**
     * Unlike toBasketEShop, the description is taken straight from itemDescription rather than
     * from a title field; the arguments are again matched by position.
     */
    fun toOfferItems(list: List<OfferItemResponse>): List<OfferItem> {
        return list.map { eshopOfferDto ->
            OfferItem(
                eshopOfferDto.id,
                eshopOfferDto.itemDescription,
                eshopOfferDto.priceInCents,
                eshopOfferDto.vatRate
            )
        }
    }

    /**
     * Each offer's items are converted with toOfferItems, so an offer with an empty item list
     * yields an EShopOffer with no items.
     */
    fun toEShopOffers(eShopOfferResponseList: List<EShopOfferResponse>): List<EShopOffer> {
        return eShopOfferResponseList.map { eshopOfferDto ->
            EShopOffer(
                title = eshopOfferDto.title,
                isRechargeProduct = eshopOfferDto.isRechargeProduct,
                offerItems = toOfferItems(eshopOfferDto.offerItems)
            )
        }
    }

    /**
     * The order id is not part of the response, so the caller supplies it, and it is stored as
     * relatedOrderId next to the request settings and the success, error and cancel URLs.
     */
    fun toPaymentWebViewSetup(paymentWebViewResponse: PaymentWebViewResponse, orderId: Int): PaymentWebViewSetup {
        return PaymentWebViewSetup(
            verb = paymentWebViewResponse.verb,
            contentType = paymentWebViewResponse.contentType,
            load = paymentWebViewResponse.load,
            serviceUrl = paymentWebViewResponse.serviceUrl,
            successUrl = paymentWebViewResponse.successUrl,
            errorUrl = paymentWebViewResponse.errorUrl,
            cancelUrl = paymentWebViewResponse.cancelUrl,
            relatedOrderId = orderId
        )
    }

}
