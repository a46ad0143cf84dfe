/*
 * Holds one day's outward and return availability with minimum and maximum times kept as strings,
 * defaulting to unavailable and empty.
 */
package fr.ixsator.product.domain.model.carpooling

import fr.ixsator.product.domain.model.common.Day

data class DayTrip(
    val day: Day,
    val isOutWardAvailable: Boolean = false,
    val isReturnAvailable: Boolean = false,
    val outWardMinTime: String = "",
    val outWardMaxTime: String = "",
    val returnMinTime: String = "",
    val returnMaxTime: String = ""
)
