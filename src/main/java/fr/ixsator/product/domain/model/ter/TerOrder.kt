package fr.ixsator.product.domain.model.ter

/**
 * Result of a TER order.
 */
data class TerOrder(
    /**
     * Order reference.
     */
    val orderReference: String = "",
    /** Correlation identifier. */
    val correlationId: String = ""
) {
    companion object {
        /**
         * Shared instance of the constructor defaults; any TerOrder() equals it structurally.
         */
        val DEFAULT = TerOrder()
    }
}
