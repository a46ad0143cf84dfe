/*
 * Holds a disruption's type, title, dates, id and networks as an adapter item, with its disrupted
 * lines kept as presentation entities.
 */
package fr.ixsator.product.presentation.model.entity.media.disruption

import fr.ixsator.product.domain.model.media.disruption.OtherDisruption
import fr.ixsator.product.presentation.model.AdapterItem

data class OtherDisruptionEntity(
        val typeId: Int,
        val title: String,
        val startDate: String,
        val endDate: String,
        val id: String,
        val disruptedLineList: List<DisruptedLineEntity>,
        val networks: List<String>

) : AdapterItem {

    /**
     * Copies the scalar fields and networks from the domain object but takes the lines from the
     * caller, who must convert them first.
     */
    constructor(item: OtherDisruption, lineList: List<DisruptedLineEntity>) : this(
            item.typeId,
            item.title,
            item.startDate,
            item.endDate,
            item.id,
            lineList,
            item.networks
    )

}
