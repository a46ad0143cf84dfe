/*
 * Carries one TER quote as an immutable value whose fields all have defaults, so partial data can
 * build it and copy() can alter it.
 */
package fr.ixsator.product.domain.model.ter

import java.util.Date

data class TerQuote(
    val quoteId: String = "",
    val terProduct: TerProduct = TerProduct.DEFAULT,
    val terClass: String = "",
    val forwardDate: Date? = null,
    val duration: String = "",
    val backwardAllowed: Boolean = true,
    val passenger: TerPassenger = TerPassenger.DEFAULT,
    val restriction: String = "",
    val isHourlyRestricted: Boolean = false,
    val viaCommercialRelation: List<String> = emptyList(),
    val distance: String = "",
    val carbonEmission: String = "",
    val networkName: String = "",
)
