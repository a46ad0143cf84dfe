/*
 * Immutable adapter item for one home menu entry, pairing a MenuActionType with integer icon and
 * title values and a CommonUrlType, with needBaseUrl defaulting to true.
 */
package fr.ixsator.product.presentation.model.entity

import fr.ixsator.product.domain.type.CommonUrlType
import fr.ixsator.product.domain.type.MenuActionType
import fr.ixsator.product.presentation.model.AdapterItem

data class HomeMenuIemEntity(
        val id: Int,
        val type: MenuActionType,
        val icon: Int,
        val title: Int,
        val commonUrlType: CommonUrlType,
        val needBaseUrl: Boolean = true
): AdapterItem
