/*
 * Holds an offer's title, state, dates as strings, recharge flag and sold count; every property is
 * mutable.
 */
package fr.ixsator.product.domain.model.eshop

data class OfferOnCard(
    var title: String,
    var state: Int,
    var startValidityDate: String,
    var endValidityDate: String,
    var useValidityEndDate: String,
    var isRechargeProduct: Boolean,
    var sold: Int
)
