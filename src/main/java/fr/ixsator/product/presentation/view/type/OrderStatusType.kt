package fr.ixsator.product.presentation.view.type

/** Outcome of an e-shop web payment; NONE until the payment page reports one. */
enum class OrderStatusType {
    NONE,
    SUCCESS,
    FAILURE,
    CANCELLED
}
