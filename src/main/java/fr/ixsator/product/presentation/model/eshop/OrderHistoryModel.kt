/*
 * Holds the order history screen's invoice list and visual state as a ViewModel.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.InvoiceEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class OrderHistoryModel(
    val invoiceEntities: List<InvoiceEntity> = emptyList(),
    val visualState: VisualState = VisualState.Loading
) : ViewModel {
    /**
     * Equality and hashing use only invoiceEntities, so two models that differ only in visualState
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OrderHistoryModel

        if (invoiceEntities != other.invoiceEntities) return false

        return true
    }

    override fun hashCode(): Int {
        return invoiceEntities.hashCode()
    }
}
