/*
 * Declares ticketing store operations: bulk storing and single lookups of purchases, offers,
 * networks and validations. It also declares tag checks and validations that answer with a
 * TicketValidationReply, and a call that takes tickets off a purchase. checkTag and validateTag
 * take the same six arguments in the same order: tag, ticket count, reader type, product reference
 * id, offer and network id. refresh and clear take no arguments and act on the store as a whole.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag;
import fr.ixsator.product.domain.model.ticketing.TagReaderType;
import fr.ixsator.product.domain.model.ticketing.TicketNetwork;
import fr.ixsator.product.domain.model.ticketing.TicketOffer;
import fr.ixsator.product.domain.model.ticketing.TicketPurchase;
import fr.ixsator.product.domain.model.ticketing.TicketValidation;
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply;

import java.util.List;

/**
 * Local store of the ticketing data: purchases, offers, networks and validations.
 */
public interface TicketingRepository {

    void clear();

    TicketNetwork getNetwork(String networkCode);

    void savePurchase(TicketPurchase ticketPurchase);

    TicketValidation getValidation(int validationId);

    void storeAllPurchases(List<TicketPurchase> ticketPurchases);

    void refresh();

    TicketOffer getOffer(int offerId);

    TicketOffer getCurrentOffer();

    TicketValidation findValidation(int networkId);

    void storeAllValidations(List<TicketValidation> ticketValidations);

    /**
     * The network id is a String here, as in subtractPurchaseAvailableTicket, but an int in
     * findValidation, updateValidation, validateTag and checkTag.
     */
    TicketPurchase getRelevantPurchaseForUnitOfferType(int ticketCount, String networkId);

    boolean hasOffer(int validationId, boolean onlyWithValidationsInFuture);

    TicketValidation getLastValidation();

    TicketValidation updateValidation(TicketValidation validation, int networkId);

    TicketValidationReply validateTag(Tag tag, int necessaryTicketCount, TagReaderType tagReaderType, int productReferenceId, TicketOffer offer, int networkId);

    void storeAllNetworks(List<TicketNetwork> ticketNetwork);

    TicketPurchase getPurchase(int purchaseId);

    /**
     * The purchase is passed as an int, not as a TicketPurchase object.
     */
    void subtractPurchaseAvailableTicket(int ticketPurchase, int necessaryTicketCount, boolean hasMobilityPass, String networkId);

    void storeAllOffer(List<TicketOffer> ticketOffers);

    TicketValidationReply checkTag(Tag tag, int necessaryTicketCount, TagReaderType tagReaderType, int productReferenceId, TicketOffer offer, int networkId);

    List<TicketValidation> getAllValidations();

    /**
     * Takes one int id, while storeAllOffer works on a whole list.
     */
    void deleteOffer(int offerToInvolvedInNetworkId);

    TicketPurchase getLastPurchase();

    void saveValidation(TicketValidation ticketValidation);
}
