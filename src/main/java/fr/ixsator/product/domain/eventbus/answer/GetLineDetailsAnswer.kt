/*
 * Data class pairing a Line with whether it is flagged as disrupted.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.Line

data class GetLineDetailsAnswer(
    val line: Line,
    val isDisrupted: Boolean
)
