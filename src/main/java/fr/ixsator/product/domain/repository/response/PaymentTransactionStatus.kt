package fr.ixsator.product.domain.repository.response

/**
 * State of a card payment transaction as the payment service reports it. The payment use cases
 * poll it until the transaction is CAPTURED; any other state keeps them waiting.
 */
enum class PaymentTransactionStatus {
    UNKNOWN,
    PENDING,
    AUTHORIZED,
    CAPTURED,
    REFUSED,
    CANCELLED
}
