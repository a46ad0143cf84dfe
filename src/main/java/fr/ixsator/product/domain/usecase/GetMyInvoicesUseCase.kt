/*
 * Fetches one page of invoices from the customers provider and posts them, with pagination and
 * status, as a single answer on the event bus.
 */
package fr.ixsator.product.domain.usecase

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.model.Pagination
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType

class GetMyInvoicesUseCase(private val eventBus: EventBus, private val answerFactory: AnswerFactory, private val customersProvider: CustomersProvider, private val page : Int) : UseCase {
    override fun execute() {
        // The page number is passed through unchanged, and every field of the reply, including a
        // failure status, goes into the answer.
        val listInvoicesReply = customersProvider.getMyInvoices(page)
        eventBus.post(answerFactory.createMyInvoicesAnswer(listInvoicesReply.invoices, listInvoicesReply.pagination, listInvoicesReply.statusCodeType, listInvoicesReply.cmErrorCodeType))
    }
    override fun onError(exception : Exception) {
        // An exception yields an empty list, a default Pagination and UNKNOWN_ERROR.
        eventBus.post(
            answerFactory.createMyInvoicesAnswer(
                emptyList(),
                Pagination(),
                StatusCodeType.UNKNOWN_ERROR,
                AccountMobilityErrorCodeType.NO_ERROR
            )
        )
    }
}
