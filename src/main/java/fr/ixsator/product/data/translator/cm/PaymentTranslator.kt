/*
 * Turns payment HTTP responses into domain models: customer info, and the order returned when a
 * credit card is enrolled. Customer info is copied field by field. The order conversion copies its
 * scalar fields and builds nested shipping, account and previous-authentication objects. Where a
 * response section is missing, these nested objects are still created with all fields null. Only
 * the customer becomes null when absent.
 */
package fr.ixsator.product.data.translator.cm

import fr.ixsator.product.data.http.response.payment.CustomerInfoResponse
import fr.ixsator.product.data.http.response.payment.EnrollCreditCardResponse
import fr.ixsator.product.domain.model.AccountInfo
import fr.ixsator.product.domain.model.CustomerDetails
import fr.ixsator.product.domain.model.CustomerInfo
import fr.ixsator.product.domain.model.PaymentDetails
import fr.ixsator.product.domain.model.PaymentOrder
import fr.ixsator.product.domain.model.PreviousAuthInfo
import fr.ixsator.product.domain.model.PurchaseDetails
import fr.ixsator.product.domain.model.ShippingAdressInfo
import fr.ixsator.product.domain.model.ShippingDetails

import javax.inject.Inject

class PaymentTranslator @Inject constructor() {

    /**
     * Fields are copied one to one, and the only change is naming, such as firstName to firstname.
     */
    fun toCustomerInfo(response: CustomerInfoResponse): CustomerInfo {
        return CustomerInfo(
            firstname = response.firstName,
            lastname = response.lastName,
            streetAddress = response.streetAddress,
            streetAddress2 = response.streetAddress2,
            recipientInfo = response.recipientInfo,
            city = response.city,
            state = response.state,
            zipCode = response.zipCode,
            country = response.country,
            email = response.email,
            phone = response.phone,
            birthDateDay = response.birthDateDay,
            birthDateMonth = response.birthDateMonth,
            birthDateYear = response.birthDateYear,
            gender = response.gender
        )
    }

    fun toPaymentOrder(enrollCreditCardResponse: EnrollCreditCardResponse): PaymentOrder {
        // order is read without a null check, so the response must carry one. The signature comes
        // from the outer response and every other field from order.
        val order = enrollCreditCardResponse.order
        // The customer uses ?.let and is null when absent. The shipping address and previous auth
        // info are always built and just carry null fields, and customDataResponse is passed on as
        // is.
        return PaymentOrder(
            signature = enrollCreditCardResponse.signature,
            orderId = order.orderId,
            amount = order.amount,
            currency = order.currency,
            description = order.description,
            email = order.email,
            firstName = order.firstName,
            lastName = order.lastName,
            paymentProduct = order.paymentProduct,
            customData = order.customDataResponse,
            cardToken = order.cardToken,
            operation = order.operation,
            creationDate = order.creationDate,
            attempts = order.attempts,
            decimals = order.decimals,
            customerId = order.customerId,
            language = order.language,
            gender = order.gender,
            customer = order.customer?.let { toCustomerInfo(it) },
            shippingAdress = ShippingAdressInfo(
                firstName = order.shippingAdress?.firstName,
                lastName = order.shippingAdress?.lastName,
                streetAddress = order.shippingAdress?.streetAddress,
                streetAddress2 = order.shippingAdress?.streetAddress2,
                city = order.shippingAdress?.city,
                zipCode = order.shippingAdress?.zipCode,
                country = order.shippingAdress?.country
            ),
            accountInfo = AccountInfo(
                customer = order.accountInfo?.customer.let {
                    // A plain let, not ?.let, runs even when the section is null. So a response
                    // without accountInfo still yields an AccountInfo, with each of its four
                    // detail objects holding only nulls.
                    CustomerDetails(
                        accountPossession = it?.accountPossession,
                        accountChange = it?.accountChange,
                        openingAccountDate = it?.openingAccountDate,
                        passwordChange = it?.passwordChange
                    )
                },
                purchase = order.accountInfo?.purchase.let {

                    // The same pattern applies here: a missing purchase section gives a
                    // PurchaseDetails whose four counters are all null.
                    PurchaseDetails(
                        count = it?.count,
                        cardStored24h = it?.cardStored24h,
                        paymentAttempts24h = it?.paymentAttempts24h,
                        paymentAttemptsOneYear = it?.paymentAttemptsOneYear
                    )
                },
                payment = order.accountInfo?.payment.let {
                    // A missing payment section gives a PaymentDetails with a null enrollmentDate.
                    PaymentDetails(
                        enrollmentDate = it?.enrollmentDate
                    )

                },
                shipping = order.accountInfo?.shipping.let {
                    // A missing shipping section gives a ShippingDetails whose three fields are
                    // all null.
                    ShippingDetails(
                        shippingUsedDate = it?.shippingUsedDate,
                        nameIndicator = it?.nameIndicator,
                        suspiciousActivity = it?.suspiciousActivity
                    )

                }
            ),
            previousAuthInfo = PreviousAuthInfo(
                transactionReference = order.previousAuthInfo?.transactionReference
            )
        )
    }
}
