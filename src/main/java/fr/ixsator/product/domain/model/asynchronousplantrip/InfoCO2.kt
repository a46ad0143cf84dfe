/*
 * Holds CO2 figures for a trip: optional trip and car-trip values, an optional ratio and a
 * required level.
 */
package fr.ixsator.product.domain.model.asynchronousplantrip

data class InfoCO2(
    val trip: Int?,
    val tripCar: Int?,
    val ratio: Float?,
    val level: String,
)
