package fr.ixsator.product.domain.model.ter

import java.util.Date

data class TerPeriod(
    /** Début de la période. */
    val from: Date? = null,
    /** Fin de la période. */
    val to: Date? = null
) {
    /**
     * Both bounds are null here, and each bound may be null independently.
     */
    companion object {
        public val DEFAULT = TerPeriod()
    }
}
