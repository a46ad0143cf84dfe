/*
 * Holds a fixed set of text labels, one string per field, each defaulting to an empty string so
 * callers set only the labels they have; as a data class, variants come from copy() and comparison
 * is by value.
 */
package fr.ixsator.product.domain.model.ter

data class TerLabelsToMaterialize(
    val calendarToMaterialize: String = "",
    val classToMaterialize: String = "",
    val ctcrToMaterialize: String = "",
    val purchaseDateToMaterialize: String = "",
    val birthDateToMaterialize: String = "",
    val distanceToMaterialize: String = "",
    val commRelationLabelToMaterialize: String = "",
    val viasLabelToMaterialize: String = "",

    val aTypePassengerNumber: String = "",
    val bTypePassengerNumber: String = "",
    val usagePeriodToMaterialize: String = "",
    val priceToMaterialize: String = "",
    val directionToMaterialize: String = "",
    val terminalAndCNAMToMaterialize: String = "",
    val holderToMaterialize: String = "",
    val productToMaterialize: String = "",
    val categoryToMaterialize: String = "",
) {
    companion object {
        /**
         * Since equality is by value, any instance whose fields are all empty equals DEFAULT.
         */
        val DEFAULT = TerLabelsToMaterialize()
    }
}
