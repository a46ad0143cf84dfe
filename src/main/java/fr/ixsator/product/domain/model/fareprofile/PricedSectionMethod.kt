/*
 * Describes one priced section: code name, Double price, subscription and no-tariff flags,
 * operator ids, transport mode type and vehicle journey id.
 */
package fr.ixsator.product.domain.model.fareprofile

import fr.ixsator.product.domain.type.TransportModeType

data class PricedSectionMethod(
    val codeName: String,
    val price: Double,
    val boughtAtSection: String,
    val isIncludedBySubscription: Boolean,
    val noTariffAvailable: Boolean,
    val operatorIds: List<Int>,
    val transportModeType: TransportModeType,
    val vehicleJourneyId: String
)
