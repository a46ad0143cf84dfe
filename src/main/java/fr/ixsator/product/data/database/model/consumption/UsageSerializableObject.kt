/*
 * Holds one usage entry and implements Serializable so that ConsumptionDetailDataBaseObject can
 * write a whole list of them into a single serialized column.
 */
package fr.ixsator.product.data.database.model.consumption

import java.io.Serializable
import java.util.Date

data class UsageSerializableObject(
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
    var isUsageValidated: Boolean? = false
) : Serializable
