/*
 * Holds a PaymentMethod with save, get, presence check and clear, while removeMethod takes a card
 * string and returns kotlin.Unit.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.payment.PaymentMethod;

import kotlin.Unit;

public interface PaymentMethodRepository {

    boolean hasPaymentMethod();

    void save(PaymentMethod paymentMethod);

    Unit removeMethod(String selectedCard);

    void clear();

    PaymentMethod getPaymentMethod();
}
