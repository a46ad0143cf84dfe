package fr.ixsator.product.presentation.view.fragment.ter

import fr.ixsator.product.domain.type.TerGeographyType

/**
 * What the TER offer search asks for: a trip (departure and arrival) or a single zone.
 */
enum class TerSearchOfferLocation {
    TRIP,
    ZONE;

    companion object {
        fun fromGeographyType(geographyType: TerGeographyType): TerSearchOfferLocation =
            if (geographyType == TerGeographyType.ZONE) ZONE else TRIP
    }
}
