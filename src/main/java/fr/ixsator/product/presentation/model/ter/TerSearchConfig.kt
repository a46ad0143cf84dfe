/*
 * Describes the two TER search modes, each with a numeric id, a product family and a workflow
 * type. fromId rebuilds a mode from a stored id and a family.
 */
package fr.ixsator.product.presentation.model.ter

import fr.ixsator.product.domain.model.ter.TerWorkflowType
import fr.ixsator.product.domain.type.TerProductFamilyType
import java.security.InvalidParameterException

sealed class TerSearchConfig private constructor(
    val id: Int,
    val familyType: TerProductFamilyType,
    val workflowType: TerWorkflowType
) {
    /**
     * The workflow follows the family: ABONNEMENT gives BY_SUBSCRIPTION and any other family gives
     * BY_CATALOGUE.
     */
    class ProductSearch(familyType: TerProductFamilyType) : TerSearchConfig(
        PRODUCT_SEARCH_ID,
        familyType,
        if (familyType == TerProductFamilyType.ABONNEMENT) TerWorkflowType.BY_SUBSCRIPTION else TerWorkflowType.BY_CATALOGUE
    )

    object RouteSearch : TerSearchConfig(ROUTE_SEARCH_ID, TerProductFamilyType.BILLET, TerWorkflowType.BY_TRIP)

    companion object {

        private const val PRODUCT_SEARCH_ID = 0
        private const val ROUTE_SEARCH_ID = 1

        /**
         * The family argument is used only for id 0. Id 1 always returns RouteSearch with BILLET,
         * and any other id throws.
         */
        fun fromId(id: Int, familyType: TerProductFamilyType): TerSearchConfig {
            return when (id) {
                PRODUCT_SEARCH_ID -> ProductSearch(familyType)
                ROUTE_SEARCH_ID -> RouteSearch
                else -> throw InvalidParameterException("id = $id")
            }
        }
    }
}
