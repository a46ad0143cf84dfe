package fr.ixsator.product.presentation.view.fragment.ter

import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerProductFamilyType

/**
 * Layout variant of the TER offer search, from the product family and its geography.
 */
data class TerSearchOfferViewType(
    val familyType: TerProductFamilyType,
    val location: TerSearchOfferLocation
) {
    companion object {
        fun from(familyType: TerProductFamilyType, geographyType: TerGeographyType) =
            TerSearchOfferViewType(familyType, TerSearchOfferLocation.fromGeographyType(geographyType))
    }
}
