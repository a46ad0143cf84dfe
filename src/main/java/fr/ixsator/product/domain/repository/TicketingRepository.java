package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag;
import fr.ixsator.product.domain.model.ticketing.TagReaderType;
import fr.ixsator.product.domain.model.ticketing.TicketNetwork;
import fr.ixsator.product.domain.model.ticketing.TicketOffer;
import fr.ixsator.product.domain.model.ticketing.TicketPurchase;
import fr.ixsator.product.domain.model.ticketing.TicketValidation;
import fr.ixsator.product.domain.repository.response.ticketing.TicketValidationReply;

import java.util.List;

public interface TicketingRepository {

    TicketValidation findValidation(int id);

    TicketValidation getValidation(int id);

    TicketPurchase getPurchase(int id);

    TicketOffer getOffer(int id);

    TicketNetwork getNetwork(String id);

    /**
     * Applies offerStatus and returns a TicketValidation rather than void.
     */
    TicketValidation updateValidation(TicketValidation validation, int offerStatus);

    void updateOffer(int offerId, int status, boolean isValidated, String deactivationReason);

    void deleteOffer(int id);

    TicketValidation getLastValidation();

    void removeOffers(List offers);

    TicketOffer getCurrentOffer();

    /**
     * A purchase lookup needs both originalId and purchaseCode.
     */
    TicketPurchase findPurchase(int originalId, String purchaseCode);

    void removeTickets(List offers);

    void savePurchase(TicketPurchase output);

    void clear();

    TicketPurchase getLastPurchase();

    List getAllValidations();

    void saveValidations(List validations);

    void saveValidation(TicketValidation obj);

    /**
     * isFake is part of the lookup, so the same id can answer differently.
     */
    boolean hasOffer(int id, boolean isFake);

    /**
     * validateTag and checkTag share their parameter shape except the last int, count here and
     * power in checkTag.
     */
    TicketValidationReply validateTag(Tag tag, int productId, TagReaderType readerType, int mode, TicketOffer offer, int count);

    TicketValidationReply checkTag(Tag data, int readerId, TagReaderType readerType, int mode, TicketOffer offer, int power);

    void refresh();

    void saveTickets(List tickets);

}
