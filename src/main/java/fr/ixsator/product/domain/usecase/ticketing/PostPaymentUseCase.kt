/*
 * Submits the selection of one offer with one payment id to the ticketing provider and, on
 * success, saves the returned purchase in the repository. Both sides of the Either carry a
 * PurchaseOfferStatusType, so callers read the outcome from the status itself. Since offerId and
 * paymentId are constructor values, each instance handles a single purchase.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.PurchaseOfferStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class PostPaymentUseCase @Inject constructor(
    val ticketingRepository: TicketingRepository,
    val ticketingProvider: TicketingProvider,
    val offerId: Int,
    val paymentId: Int
) : UseKase<PurchaseOfferStatusType, PurchaseOfferStatusType>() {

    /**
     * Any exception maps to DENIED_UNKNOW_USER, whatever its real cause.
     */
    override suspend fun handleFailure(e: Exception): Either<PurchaseOfferStatusType, PurchaseOfferStatusType> {
        return Either.Failure(PurchaseOfferStatusType.DENIED_UNKNOW_USER)
    }

    override suspend fun doExecute(): Either<PurchaseOfferStatusType, PurchaseOfferStatusType> {
        val offerSelectionReply = ticketingProvider.selectOffer(offerId, paymentId)
        return if (offerSelectionReply.statusCodeType.isSuccess()) {
            // The purchase is saved before success is reported; nothing is saved when the provider
            // refuses.
            ticketingRepository.savePurchase(offerSelectionReply.purchase)
            Either.Successful(offerSelectionReply.statusCodeType)
        } else {
            Either.Failure(offerSelectionReply.statusCodeType)
        }
    }

}
