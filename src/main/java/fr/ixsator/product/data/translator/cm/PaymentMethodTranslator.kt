/*
 * Converts payment methods between the domain model and the database object, copying the same five
 * fields in each direction.
 */
package fr.ixsator.product.data.translator.cm

import fr.ixsator.product.data.database.model.PaymentMethodDataBaseObject
import fr.ixsator.product.domain.model.payment.PaymentMethod

class PaymentMethodTranslator {
    /**
     * This sets the token on the given object itself and returns that same instance, so the
     * caller's object is changed rather than copied.
     */
    fun withCardToken(
        paymentMethodDataBaseObject: PaymentMethodDataBaseObject,
        cardToken: String
    ): PaymentMethodDataBaseObject {
        paymentMethodDataBaseObject.cardToken = cardToken
        return paymentMethodDataBaseObject
    }

    fun toPaymentMethodDataBaseObject(paymentMethod: PaymentMethod): PaymentMethodDataBaseObject {
        return PaymentMethodDataBaseObject().apply {
            paymentMethodId = paymentMethod.paymentMethodId
            holderName = paymentMethod.holderName
            maskedPan = paymentMethod.maskedPan
            expiryDate = paymentMethod.expiryDate
            cardToken = paymentMethod.cardToken
        }
    }

    /**
     * This is the inverse of toPaymentMethodDataBaseObject, so a round trip keeps all five fields.
     */
    fun toPaymentMethod(paymentMethodDataBaseObject: PaymentMethodDataBaseObject): PaymentMethod {
        return PaymentMethod(
            paymentMethodId = paymentMethodDataBaseObject.paymentMethodId,
            holderName = paymentMethodDataBaseObject.holderName,
            maskedPan = paymentMethodDataBaseObject.maskedPan,
            expiryDate = paymentMethodDataBaseObject.expiryDate,
            cardToken = paymentMethodDataBaseObject.cardToken
        )
    }
}
