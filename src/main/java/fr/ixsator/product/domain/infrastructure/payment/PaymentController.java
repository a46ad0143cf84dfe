/*
 * Declares a two-step card flow. tokenizeCreditCard reports through TokenizeCreditCardCallback.
 * submitPayment takes a token, such as the one delivered by onTokenized, together with a
 * PaymentOrder, and reports through CreditCardPaymentCallback.
 */
package fr.ixsator.product.domain.infrastructure.payment;

import fr.ixsator.product.domain.model.PaymentOrder;

public interface PaymentController {
    void tokenizeCreditCard(String cardNumber, String expirationMonth, String expirationYear, String securityCode, String holderName, TokenizeCreditCardCallback tokenizeCreditCardCallback);

    void submitPayment(String token, PaymentOrder paymentOrder, CreditCardPaymentCallback creditCardPaymentCallback);
}
