/*
 * Labelled card value; DEFAULT equals TerCard() with an empty label.
 */
package fr.ixsator.product.domain.model.ter

data class TerCard(val label: String = "") {
    companion object {
        val DEFAULT = TerCard()
    }
}
