package fr.ixsator.product.domain.model.ter

import fr.ixsator.product.domain.type.TerGeographyType
import fr.ixsator.product.domain.type.TerProductFamilyType

/**
 * With every field defaulted, any TerProduct() equals DEFAULT under data-class equality;
 * maxNumberOfServices stays null unless set, which differs from zero.
 */
data class TerProduct(
    /** Référence de l'offre. */
    val reference: String = "",
    /** Famille du produit. */
    val familyType: TerProductFamilyType = TerProductFamilyType.UNKNOWN,
    /** Libellé du produit. */
    val label: String = "",
    /** Conditions de vente. */
    val termsOfSale: String = "",
    /** Classes disponibles pour le produit. */
    val classes: List<String> = emptyList(),
    /** Cartes commerciales associées à l'offre. */
    val commercialCards: List<String> = emptyList(),
    val forwardCalendars: List<String> = emptyList(),
    val backwardCalendars: List<String> = emptyList(),
    /** Durée de l'offre, représentée sous forme de texte. */
    val durationText: String = "",
    /** Indique si l'offre est remboursable. */
    val isRefundable: Boolean = false,
    /** Indique si les services sont obligatoires. */
    val isServicesMandatory: Boolean = false,
    /** Nombre maximum de services. */
    val maxNumberOfServices: Int? = null,
    /** Type géographique du produit. */
    val geographyType: TerGeographyType = TerGeographyType.UNKNOWN
) {
    companion object {
        /**
         * One shared instance; comparing with it detects a product left entirely at defaults.
         */
        public val DEFAULT = TerProduct()
    }
}
