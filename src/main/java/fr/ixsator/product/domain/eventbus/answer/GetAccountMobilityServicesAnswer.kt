/*
 * Internal data class holding an untyped list that defaults to empty and is never null.
 */
package fr.ixsator.product.domain.eventbus.answer

internal data class GetAccountMobilityServicesAnswer(
    val accountMobilityServices: List<*> = emptyList<Any>()
)
