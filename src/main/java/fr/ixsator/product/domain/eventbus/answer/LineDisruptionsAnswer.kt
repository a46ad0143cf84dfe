/*
 * Pairs a possibly null affected line with an untyped map of disruptions, and compares both by
 * value.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.disruptions.AffectedLine

data class LineDisruptionsAnswer(
    val line: AffectedLine?,
    val disruptionsByDirection: Map<*, *>
)
