/*
 * Nullable Int account fields; not a data class, so equality is by reference.
 */
package fr.ixsator.product.domain.model

class CustomerDetails(
    var accountPossession: Int? = 0,
    var accountChange: Int? = 0,
    var openingAccountDate: Int? = 0,
    var passwordChange: Int? = 0
)
