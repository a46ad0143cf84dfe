/*
 * Describes one basket entry, copied field by field from a server element with its status mapped
 * to ProductBasketStatus. DEFAULT has empty strings, zeros, UNKNOWN status, and a date fixed once
 * when the companion initialises.
 */
package fr.ixsator.product.presentation.model.basket

import fr.ixsator.product.presentation.model.AdapterItem
import fr.ixsator.product.presentation.model.ViewModel
import java.util.Date

data class ProductBasketEntity(
    val service: String = "",
    val serviceCode: String = "",
    val partner: String = "",
    val type: String = "",
    val id: String = "",
    val label: String = "",
    val quantity: Int = 0,
    val amount: Double = 0.0,
    val status: ProductBasketStatus = ProductBasketStatus.UNKNOWN,
    val date: Date = Date(),
    val customData: Map<String, String>? = mutableMapOf(),
) : ViewModel, AdapterItem {
    companion object {
        val DEFAULT: ProductBasketEntity = ProductBasketEntity()
    }
}
