/*
 * Builds successive OrderHistoryModel snapshots for the order history screen and keeps the latest
 * one in a private field that currentModel exposes. Each invoice load adds mapped entities to
 * those already held. Error and no-result builds change only the visual state and keep any
 * invoices loaded so far.
 */
package fr.ixsator.product.presentation.model.eshop

import fr.ixsator.product.domain.model.Invoice
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.InvoiceEntity
import fr.ixsator.product.presentation.model.mapper.EShopMapper
import fr.ixsator.product.presentation.model.type.VisualState

import javax.inject.Inject

class OrderHistoryModelBuilder @Inject constructor(private val EShopMapper: EShopMapper) {

    private var orderHistoryModel = DEFAULT_MODEL

    val currentModel: OrderHistoryModel
        get() = orderHistoryModel

    /**
     * Returns the default model without resetting the stored one, so currentModel still holds any
     * invoices added earlier.
     */
    fun buildInitialModel(): OrderHistoryModel {
        return DEFAULT_MODEL
    }

    /**
     * Each call appends rather than replaces, so two pages of 10 invoices give 20 entities, and
     * repeated invoices are kept.
     */
    fun buildModelWithInvoices(invoices: List<Invoice>): OrderHistoryModel {
        orderHistoryModel = orderHistoryModel.copy(
            invoiceEntities = orderHistoryModel.invoiceEntities.plus(
                EShopMapper.toInvoiceEntities(invoices)
            ),
            visualState = VisualState.Result
        )
        return orderHistoryModel
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement): OrderHistoryModel {
        orderHistoryModel = orderHistoryModel.copy(visualState = VisualState.Error(genericErrorElement))
        return orderHistoryModel
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): OrderHistoryModel {
        orderHistoryModel = orderHistoryModel.copy(visualState = VisualState.NoResult(genericErrorElement))
        return orderHistoryModel
    }

    /**
     * Matches by InvoiceEntity equality and returns -1 when no entity matches.
     */
    fun getIndexOfItem(invoiceEntity: InvoiceEntity): Int {
        return orderHistoryModel.invoiceEntities.indexOf(invoiceEntity)
    }

    companion object Factory {
        private val DEFAULT_MODEL = OrderHistoryModel()
    }
}
