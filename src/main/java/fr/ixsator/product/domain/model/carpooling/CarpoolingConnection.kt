/*
 * Holds a driver id, a journey id and a details message together.
 */
package fr.ixsator.product.domain.model.carpooling

data class CarpoolingConnection(
    val driverId: Int,
    val journeyId: Int,
    val detailsMessage: String
)
