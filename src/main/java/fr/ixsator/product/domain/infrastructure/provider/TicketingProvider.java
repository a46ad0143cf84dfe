/*
 * Declares ticketing operations: selecting an offer for a timetable, listing offers, purchases,
 * validations and networks, and three ways of creating a validation. Every validation method
 * returns TicketValidationReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag;
import fr.ixsator.product.domain.model.ticketing.OfferType;
import fr.ixsator.product.domain.model.ticketing.TagReaderType;
import fr.ixsator.product.domain.model.ticketing.TicketValidation;
import fr.ixsator.product.domain.repository.response.ticketing.TicketAllOffersReply;
import fr.ixsator.product.domain.repository.response.ticketing.TicketAllPurchasesReply;
import fr.ixsator.product.domain.repository.response.ticketing.TicketAllValidationsReply;
import fr.ixsator.product.domain.repository.response.ticketing.TicketNetworkReply;
import fr.ixsator.product.domain.repository.response.ticketing.TicketPurchaseReply;
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply;

public interface TicketingProvider {

    /**
     * Both ids are ints, and the reply is a TicketPurchaseReply rather than an offer reply.
     */
    TicketPurchaseReply selectOffer(int offerId, int timeTableId);

    TicketAllOffersReply getAllOffers();

    TicketAllPurchasesReply getPurchases();

    TicketAllValidationsReply getValidations();

    TicketNetworkReply getAllNetworks();

    /**
     * Temporary and interchange validations take a whole TicketValidation, while createValidation
     * takes its fields one by one, with the signature of the validation that a connection continues.
     */
    TicketValidationReply createTemporaryValidation(TicketValidation ticketValidation);

    TicketValidationReply createTemporaryInterChangesValidation(TicketValidation ticketValidation);

    /**
     * Takes ticketCount, the Tag with its TagReaderType, the OfferType, the offer and purchase ids
     * as ints, and a signature String.
     */
    TicketValidationReply createValidation(int ticketCount, Tag tag, TagReaderType tagReaderType, OfferType offerType, int offerId, int purchaseId, String signature);
}
