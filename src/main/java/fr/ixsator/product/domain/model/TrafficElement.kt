/*
 * Read-only traffic item at a coordinate; its time window, state and update date are optional and
 * default to null.
 */
package fr.ixsator.product.domain.model

import java.util.Date

class TrafficElement(
    val serverId: String,
    val name: String,
    val coordinate: Coordinate,
    val description: String,
    val type: String,
    val typeName: String,
    val startTime: Date? = null,
    val endTime: Date? = null,
    val state: String? = null,
    val updateDate: Date? = null,
)
