/*
 * Data class for a card payment result: a status code, a transaction reference, an error code type
 * and whether more information is required.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.basket.Basket
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

/**
 * resetBasket is nullable, so consumers must handle a missing basket.
 */
data class CreditCardPaymentAnswer(
    val statusCodeType: StatusCodeType,
    val transactionReference: String,
    val resetBasket: Basket?,
    val cmErrorType: AccountMobilityErrorCodeType,
    val requireMoreInfo: Boolean,
)
