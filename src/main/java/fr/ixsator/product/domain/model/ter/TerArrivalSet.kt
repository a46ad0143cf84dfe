/*
 * Holds arrival locations plus a correlation id; DEFAULT is empty on both.
 */
package fr.ixsator.product.domain.model.ter

data class TerArrivalSet(val arrivals: List<TerLocation> = emptyList(), val correlationId: String = "") {
    companion object {
        val DEFAULT = TerArrivalSet()
    }
}
