/*
 * Groups disrupted lines under one label for display, building each entity through the constructor
 * that takes a domain DisruptedLine.
 */
package fr.ixsator.product.presentation.model.entity.media.disruption

import fr.ixsator.product.domain.model.media.disruption.DisruptedLineGroup
import fr.ixsator.product.presentation.model.AdapterItem

data class DisruptedLineGroupEntity(val label : String, val disruptedLineEntityList : List<DisruptedLineEntity>) : AdapterItem {

    constructor(item : DisruptedLineGroup) : this(item.label,item.disruptedLineList.map { DisruptedLineEntity(it) })

}
