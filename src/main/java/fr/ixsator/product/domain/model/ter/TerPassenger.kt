package fr.ixsator.product.domain.model.ter

import java.util.Date

/**
 * Every field has a default, so TerPassenger() compares equal to DEFAULT, including its null birth
 * date.
 */
data class TerPassenger(
    /** Prénom du voyageur. */
    val firstName: String = "",
    /** Nom du voyageur. */
    val lastName: String = "",
    /** Date de naissance du voyageur. */
    val birthDate: Date? = null,
    /** Email de contact du voyageur. */
    val email: String = ""
) {
    companion object {
        public val DEFAULT = TerPassenger()
    }
}
