/*
 * Selects a ticket offer for a network through the ticketing provider and, if the reply's status
 * is a success, stores the returned purchase and returns that status as Successful. A non-success
 * status becomes the Failure value, and handleFailure turns any exception it receives into
 * UNKNOW_ERROR.
 */
package fr.ixsator.product.domain.usecase.basket

import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.PurchaseOfferStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

class AddProductToBasketUseCase(
    private val ticketingProvider: TicketingProvider,
    private val ticketingRepository: TicketingRepository,
    private val networkId: Int,
    private val offerId: Int
) : UseKase<PurchaseOfferStatusType, PurchaseOfferStatusType>() {
    override suspend fun handleFailure(e: Exception): Either<PurchaseOfferStatusType, PurchaseOfferStatusType> {
        return Either.Failure(PurchaseOfferStatusType.UNKNOW_ERROR)
    }

    override suspend fun doExecute(): Either<PurchaseOfferStatusType, PurchaseOfferStatusType> =
        ticketingProvider.selectOffer(offerId, networkId).let { ticketPurchaseReply ->
            if (ticketPurchaseReply.statusCodeType.isSuccess()) {
                // The purchase is saved before the Successful value is built, so if savePurchase
                // throws, no success is returned.
                ticketingRepository.savePurchase(ticketPurchaseReply.purchase)

                Either.Successful(ticketPurchaseReply.statusCodeType)
            } else {
                // Both sides carry the same status type, so callers tell the outcome by the Either
                // side rather than by the value.
                Either.Failure(ticketPurchaseReply.statusCodeType)
            }
        }
}
