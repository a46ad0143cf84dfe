/*
 * Holds the state of the invoice screen: the raw invoices, the pagination data, the invoices
 * grouped by month, and a visual state that starts as Loading. Equality and hashing consider only
 * the raw invoices and the pagination data.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.presentation.model.ViewModel
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity
import fr.ixsator.product.presentation.model.entity.InvoiceListItem
import fr.ixsator.product.presentation.model.entity.PaginationEntity
import fr.ixsator.product.presentation.model.type.VisualState

data class MyInvoicesModel(
    val invoiceEntities: List<AccountMobilityInvoiceEntity> = listOf(),
    val paginationEntity: PaginationEntity = PaginationEntity(),
    val invoiceEntitiesByMonth: List<InvoiceListItem> = listOf(),
    val visualState: VisualState = VisualState.Loading,
) : ViewModel {
    /**
     * invoiceEntitiesByMonth and visualState are not compared, so two models that differ only in
     * those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyInvoicesModel

        if (invoiceEntities != other.invoiceEntities) return false
        if (paginationEntity != other.paginationEntity) return false

        return true
    }

    /**
     * This hashes the same two fields that equals compares, which keeps equal models hashing
     * equal.
     */
    override fun hashCode(): Int {
        var result = invoiceEntities.hashCode()
        result = 31 * result + paginationEntity.hashCode()
        return result
    }
}
