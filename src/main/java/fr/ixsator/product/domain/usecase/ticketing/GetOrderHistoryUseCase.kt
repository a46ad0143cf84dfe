/*
 * Returns the order history and posts it on the event bus as an order-history answer. The
 * repository's stored orders are used when present; otherwise the requested page is fetched from
 * the provider.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository
import fr.ixsator.product.domain.repository.response.ticketing.GetOrderHistoryReply
import fr.ixsator.product.domain.repository.response.type.StatusCodeType
import fr.ixsator.product.domain.usecase.UseCase

class GetOrderHistoryUseCase(
    private val eventBus: EventBus,
    private val answerFactory : AnswerFactory,
    private val eShopProvider: EShopProvider,
    private val page : Int,
    private val orderHistoryRepository: OrderHistoryRepository
) : UseCase {

    override fun onError(e : Exception){
        // Failures post an empty invoice list with UNKNOWN_ERROR and a null message.
        eventBus.post(answerFactory.createOrderHistoryAnswer(emptyList(), null, StatusCodeType.UNKNOWN_ERROR))
    }

    override fun execute() {
        val orders = orderHistoryRepository.getOrders()
        // Cached orders are returned whatever page is requested, since the repository read takes
        // no page.
        val reply = orders?.let { GetOrderHistoryReply(it, "", StatusCodeType.SUCCESS) } ?: run{
            eShopProvider.getOrderHistory(page).also {
                // Invoices are saved whatever the reply's status.
                orderHistoryRepository.saveOrders(it.invoices)
            }
        }
        eventBus.post(answerFactory.createOrderHistoryAnswer(reply.invoices,reply.errorMessage, reply.statusCodeType))
    }
}
