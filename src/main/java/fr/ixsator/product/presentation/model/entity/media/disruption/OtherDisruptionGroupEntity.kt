/*
 * Wraps a list of disruption entities so the whole list shows as one adapter item.
 */
package fr.ixsator.product.presentation.model.entity.media.disruption

import fr.ixsator.product.presentation.model.AdapterItem

data class OtherDisruptionGroupEntity(val otherDisruptionEntityList: List<OtherDisruptionEntity>) : AdapterItem
