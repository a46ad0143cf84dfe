package fr.ixsator.product.domain.model

/**
 * Légende des horaires.
 *
 * @property realTime horaire en temps réel
 * @property entryNotAllowed montée non disponible
 * @property exitNotAllowed descente non disponible
 *
 * @see ScheduleLegend.DEFAULT
 */
data class ScheduleLegend(
    val realTime: Boolean? = false,
    val entryNotAllowed: Boolean? = false,
    val exitNotAllowed: Boolean? = false
) {
    companion object {
        /**
         * All three flags are false; the fields are vals, so one shared instance suffices.
         */
        val DEFAULT = ScheduleLegend()
    }
}
