/*
 * Keeps one MyInvoicesModel per builder and rebuilds it by copying: each build method stores its
 * copy in myInvoicesModel and returns it, so later calls start from that result. Each change to
 * the invoice list also regenerates the grouped list with date headers, while error and no-result
 * builds touch only the visual state. Index-based methods address the flat invoiceEntities list,
 * not the grouped one.
 */
package fr.ixsator.product.presentation.model.account

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.model.Pagination
import fr.ixsator.product.domain.model.payment.AccountMobilityInvoice
import fr.ixsator.product.presentation.model.entity.AccountMobilityInvoiceEntity
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.InvoiceHeaderItem
import fr.ixsator.product.presentation.model.entity.InvoiceListItem
import fr.ixsator.product.presentation.model.entity.PaginationEntity
import fr.ixsator.product.presentation.model.mapper.CustomersMapper
import fr.ixsator.product.presentation.model.mapper.HeaderMapper
import fr.ixsator.product.presentation.model.mapper.TicketingEntityMapper
import fr.ixsator.product.presentation.model.type.DownloadStateType
import fr.ixsator.product.presentation.model.type.VisualState

import javax.inject.Inject

class MyInvoicesModelBuilder @Inject constructor(
    private val customersMapper: CustomersMapper,
    private val headerMapper: HeaderMapper,
    private val ticketingEntityMapper: TicketingEntityMapper,
    private val dateTimeManager: DateTimeManager

) {
    /**
     * Groups invoices by dateTimeManager.getEndOfDay(creationDate), orders the groups by that key
     * newest first, and puts an InvoiceHeaderItem before each group's invoices, which are also
     * newest first. Example: A 09:00, B 10:00 and B 18:00, with day B later, give header B, B
     * 18:00, B 10:00, header A, A 09:00. Empty input gives an empty list.
     */
    private fun sortAndAddHeaderItems(invoiceEntities: List<AccountMobilityInvoiceEntity>): List<InvoiceListItem> {
        val items = mutableListOf<InvoiceListItem>()

        val eventsByDate = invoiceEntities.groupBy { invoiceEntity ->
            dateTimeManager.getEndOfDay(invoiceEntity.creationDate)
        }

        eventsByDate.entries.sortedByDescending { it.key }.forEach { (date, events) ->
            items.add(InvoiceHeaderItem(date))
            items.addAll(events.sortedByDescending { it.creationDate })
        }

        return items
    }

    /**
     * Starts as the shared DEFAULT_MODEL; builds replace it with copies and never mutate it.
     */
    private var myInvoicesModel: MyInvoicesModel = DEFAULT_MODEL

    /**
     * Keeps the loaded invoices and pagination, so the list data survives an error state.
     */
    fun buildErrorModel(genericErrorElement: GenericErrorElement): MyInvoicesModel {
        myInvoicesModel = myInvoicesModel.copy(
            visualState = VisualState.Error(genericErrorElement = genericErrorElement)
        )
        return myInvoicesModel
    }

    fun buildInitialModel(
        invoiceEntities: List<AccountMobilityInvoiceEntity>,
        paginationEntity: PaginationEntity
    ): MyInvoicesModel {
        // The mapped list replaces any invoices already held rather than being appended.
        val updatedEntities = customersMapper.updateDownloadStateType(invoiceEntities)
        myInvoicesModel = myInvoicesModel.copy(
            invoiceEntities = updatedEntities,
            paginationEntity = paginationEntity,
            invoiceEntitiesByMonth = sortAndAddHeaderItems(updatedEntities),
            visualState = if (invoiceEntities.isEmpty()) VisualState.Loading else VisualState.Result
        )
        return myInvoicesModel
    }

    fun buildModelWithInvoices(
        invoices: List<AccountMobilityInvoice>,
        pagination: Pagination
    ): MyInvoicesModel {
        // Appends the new page after the invoices already held, with no duplicate check, so a
        // repeated invoice is listed twice.
        val entities = myInvoicesModel.invoiceEntities + customersMapper.toInvoiceEntities(
            invoices
        )
        myInvoicesModel = myInvoicesModel.copy(
            invoiceEntities = entities,
            paginationEntity = headerMapper.toPaginationEntity(pagination),
            invoiceEntitiesByMonth = sortAndAddHeaderItems(entities),
            visualState = VisualState.Result
        )
        return myInvoicesModel
    }

    fun buildModelWithUpdatedDownloadingState(
        invoiceEntity: AccountMobilityInvoiceEntity,
        downloadStateType: DownloadStateType
    ): MyInvoicesModel {
        // Every entry equal to invoiceEntity is updated; with no match the list stays as is, but
        // the state still becomes Result.
        val invoiceEntities = myInvoicesModel.invoiceEntities.toMutableList()
        invoiceEntities.indices.forEach { i ->
            if (invoiceEntities[i] == invoiceEntity) {
                invoiceEntities[i] = invoiceEntities[i].copy(
                    downloadStateType = downloadStateType.id
                )
            }
        }
        return myInvoicesModel.copy(
            invoiceEntities = invoiceEntities,
            invoiceEntitiesByMonth = sortAndAddHeaderItems(invoiceEntities),
            visualState = VisualState.Result
        ).also {
            myInvoicesModel = it
        }
    }

    fun buildModelWithUpdatedDownloadingState(
        index: Int,
        downloadStateType: DownloadStateType
    ): MyInvoicesModel {
        // The index addresses the flat invoiceEntities list and throws when out of range; every
        // entry equal to the one found is updated.
        return buildModelWithUpdatedDownloadingState(
            myInvoicesModel.invoiceEntities[index],
            downloadStateType
        )
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): MyInvoicesModel {
        myInvoicesModel = myInvoicesModel.copy(
            visualState = VisualState.NoResult(genericErrorElement = genericErrorElement)
        )
        return myInvoicesModel
    }

    fun getCurrentModel(): MyInvoicesModel {
        return myInvoicesModel
    }

    /**
     * Returns -1 when the invoice is not held.
     */
    fun getIndexOfItem(invoiceEntity: AccountMobilityInvoiceEntity): Int {
        return myInvoicesModel.invoiceEntities.indexOf(invoiceEntity)
    }

    fun getItem(index: Int): AccountMobilityInvoiceEntity {
        return myInvoicesModel.invoiceEntities[index]
    }


    companion object Factory {
        private val DEFAULT_MODEL = MyInvoicesModel()
    }
}
