/*
 * Declares payment-card operations: updating the CVC, enrolling a card, deleting a card, checking
 * a payment's status and enrolling a card for pre-payment.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.EnrollCreditCardReply;
import fr.ixsator.product.domain.repository.response.GenericReply;
import fr.ixsator.product.domain.repository.response.ticketing.CheckPaymentStatusReply;

public interface PaymentProvider {

    GenericReply updateCvc(String cvc);

    EnrollCreditCardReply enrollCreditCard(String asynchronousPlanTrip);

    GenericReply deletePaymentCard(String idOrDefaultForCurrentUserCard);

    CheckPaymentStatusReply checkStatusPayment(String paymentId);

    /**
     * cardExpiryMonth is a double while cardExpiryYear is a String, so callers must convert each
     * one separately.
     */
    EnrollCreditCardReply enrollCreditCardForPrePayment(String cardNumber, double cardExpiryMonth, String cardExpiryYear, boolean saveCard, boolean totalAmount);
}
