package fr.ixsator.product.presentation.model.entity.ter

import fr.ixsator.product.presentation.model.AdapterItem
import java.util.Date

/**
 * A validity period a TER subscription can be bought for, with the label shown in the picker.
 */
data class TerPeriodEntity(
    val from: Date? = null,
    val to: Date? = null,
    val label: String = ""
) : AdapterItem {
    companion object {
        val DEFAULT = TerPeriodEntity()
    }
}
