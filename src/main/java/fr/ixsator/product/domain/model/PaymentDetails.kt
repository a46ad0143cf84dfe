/*
 * Holds a mutable, nullable enrollment date stored as an Int, defaulting to 0.
 */
package fr.ixsator.product.domain.model

class PaymentDetails (
    var enrollmentDate: Int? = 0
)
