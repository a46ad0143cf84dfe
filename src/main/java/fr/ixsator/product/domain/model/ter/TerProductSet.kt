/*
 * Groups TER products into three lists by how they were selected, plus a correlation id;
 * allProducts joins the three lists in order.
 */
package fr.ixsator.product.domain.model.ter

data class TerProductSet(
    val selectedOnCommercialCards: List<TerProduct> = emptyList(),
    val selectedOnAgeCards: List<TerProduct> = emptyList(),
    val commonCards: List<TerProduct> = emptyList(),
    val correlationId: String = ""
) {
    /** Concatenation of all product lists, not part of equality. */
    val allProducts: List<TerProduct> = selectedOnCommercialCards + selectedOnAgeCards + commonCards

    companion object {
        /**
         * Shared empty set whose allProducts is an empty list.
         */
        public val DEFAULT = TerProductSet()
    }
}
