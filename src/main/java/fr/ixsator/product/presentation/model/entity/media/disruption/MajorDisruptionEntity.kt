/*
 * Copies a domain MajorDisruption field for field into a list item. The dates stay as the strings
 * the domain provides, because this class does no parsing.
 */
package fr.ixsator.product.presentation.model.entity.media.disruption

import fr.ixsator.product.domain.model.media.disruption.MajorDisruption
import fr.ixsator.product.presentation.model.AdapterItem

/**
 * typeId is kept as a plain Int, and nothing in this class maps it to a meaning.
 */
data class MajorDisruptionEntity(val typeId : Int,
                                 val title : String,
                                 val startDate : String,
                                 val endDate : String,
                                 val id : String,
                                 val networks : List<String>) : AdapterItem {

    constructor(item : MajorDisruption) : this(item.typeId,
        item.title,
        item.startDate,
        item.endDate,
        item.id,
        item.networks
        )

}
