/*
 * Card offer label with a national-scope flag; DEFAULT is empty and non-national.
 */
package fr.ixsator.product.domain.model.ter

data class TerCardOffer(val label: String = "", val isNationalScope: Boolean = false) {
    companion object {
        val DEFAULT = TerCardOffer()
    }
}
