/*
 * Fetches all networks and all ticket offers from the ticketing provider, stores them in the
 * ticketing repository, and returns the offers as an Either. The offers reply alone decides
 * success. Networks are stored only when both replies succeed, and a failed networks call is
 * otherwise ignored. A failed offers call returns an error answer built from its status.
 */
package fr.ixsator.product.domain.usecase.ticketing

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketOffersAnswer
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketOffersErrorAnswer
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.response.type.GetAvailableOfferStatusType
import fr.ixsator.product.domain.type.Either
import fr.ixsator.product.domain.usecase.UseKase

import javax.inject.Inject

class GetAllOffersAndPeriodUseKase  @Inject constructor(private val answerFactory: AnswerFactory,
                                              private val ticketingProvider: TicketingProvider,
                                              private val ticketingRepository: TicketingRepository)
    : UseKase<TicketOffersErrorAnswer, TicketOffersAnswer>() {

    /**
     * Any exception maps to a failure carrying the UNKNOW_ERROR offer status.
     */
    override suspend fun handleFailure(e: Exception): Either<TicketOffersErrorAnswer, TicketOffersAnswer> {
        return Either.Failure(answerFactory.createTicketOffersErrorAnswer(GetAvailableOfferStatusType.UNKNOW_ERROR))
    }

    override suspend fun doExecute(): Either<TicketOffersErrorAnswer, TicketOffersAnswer> {
        // Networks are requested first and unconditionally, so that call is made even when the
        // offers call then fails and the networks reply is discarded.
        val networksReply = ticketingProvider.getAllNetworks()
        val ticketOffersReply = ticketingProvider.getAllOffers()
        return if (ticketOffersReply.statusCodeType.isSuccess()) {
            ticketingRepository.storeAllOffer(ticketOffersReply.offers)
            // A failed networks reply only skips storing networks; the result stays Successful.
            if (networksReply.statusCodeType.isSuccess()) {
                ticketingRepository.storeAllNetworks(networksReply.networks)
            }
            // The answer is built from the reply's offers, not read back from the repository.
            Either.Successful(answerFactory.createTicketOffersAnswer(ticketOffersReply.offers))
        } else {
            Either.Failure(answerFactory.createTicketOffersErrorAnswer(ticketOffersReply.statusCodeType))
        }
    }
}
