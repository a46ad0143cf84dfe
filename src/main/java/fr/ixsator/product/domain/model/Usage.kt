/*
 * Holds one mutable usage record with its quantity, amount, duration, timing, validation flag and
 * networks.
 */
package fr.ixsator.product.domain.model

import java.util.Date

/**
 * Every property has a default, so Usage() needs no arguments; only type is non-nullable.
 */
data class Usage(
    var type: String = "",
    var unit: String? = "",
    var quantity: Int? = 0,
    var sourceTime: String? = "",
    var usageDateTime: Date? = null,
    var subject: String? = "",
    var amount: Double? = 0.0,
    var durationAsSeconds: Double? = 0.0,
    var startDateTime: Date? = null,
    var endDateTime: Date? = null,
    var isUsageValidated: Boolean? = false,
    var  networks: List<NetworkWithLogoUrl>? = emptyList()
)
