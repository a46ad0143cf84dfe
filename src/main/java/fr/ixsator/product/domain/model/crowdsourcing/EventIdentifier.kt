/*
 * Locates an event by line, direction and stops; each part is optional and defaults to null.
 */
package fr.ixsator.product.domain.model.crowdsourcing

data class EventIdentifier(val lineId: String? = null,
                           val lineDirectionId: Int? = null,
                           val physicalStopIds: List<String>? = null)
