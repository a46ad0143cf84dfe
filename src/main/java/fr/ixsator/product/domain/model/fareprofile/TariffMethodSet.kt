/*
 * Value holding a tariff method type, its priced sections and their cumulated price.
 */
package fr.ixsator.product.domain.model.fareprofile

data class TariffMethodSet(
    val methodTypeId: String,
    val noTariffAvailable: Boolean,
    val cumulatedPrice: Double,
    val pricedSectionMethodList: List<PricedSectionMethod>
)
