/*
 * Plain class holding nullable Line entries, the searchQuery and an optional UUID.
 */
package fr.ixsator.product.domain.eventbus.answer

import fr.ixsator.product.domain.model.Line
import java.util.UUID

class GetLinesAnswer(
    val lineList: List<Line?>,
    val searchQuery: String,
    val uuid: UUID?,
)
