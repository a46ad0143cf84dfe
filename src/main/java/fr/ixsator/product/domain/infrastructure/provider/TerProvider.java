/*
 * Declares TER operations. They read and set a card, list card offers, and get products for a
 * route, departures and arrivals by stop, and services. They also post an offer from a TerSearch,
 * order a TerOffer for a traveller, and read an order's materialization and QR image.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.model.ter.TerOffer;
import fr.ixsator.product.domain.model.ter.TerSearch;
import fr.ixsator.product.domain.repository.response.ter.ArrivalSetReply;
import fr.ixsator.product.domain.repository.response.ter.CardOffersReply;
import fr.ixsator.product.domain.repository.response.ter.CardReply;
import fr.ixsator.product.domain.repository.response.ter.DepartureSetReply;
import fr.ixsator.product.domain.repository.response.ter.ProductSetReply;
import fr.ixsator.product.domain.repository.response.ter.TerImageReply;
import fr.ixsator.product.domain.repository.response.ter.TerMaterializationSetReply;
import fr.ixsator.product.domain.repository.response.ter.TerOfferReply;
import fr.ixsator.product.domain.repository.response.ter.TerOrderReply;
import fr.ixsator.product.domain.repository.response.ter.TerServicesReply;
import fr.ixsator.product.domain.type.TerProductFamilyType;

public interface TerProvider {

    CardReply getCard();

    CardReply putCard(String cardNumber);

    CardOffersReply getCardOffers();

    /**
     * passengersNumber is a boxed Integer and may be null, and productFamily is a single
     * TerProductFamilyType value, not a list.
     */
    ProductSetReply getProducts(Integer passengersNumber,String routeIdString, TerProductFamilyType productFamily);

    DepartureSetReply getDepartures(String stopIdString);

    ArrivalSetReply getArrivals(String stopIdString, String lineIdString, String direction);

    TerServicesReply getTerServices(String serviceId, String outboundSearchString, String lineDirectionId);

    TerOfferReply postOffer(TerSearch terSearch);

    /**
     * Takes the TerOffer object itself plus the traveller id and type as Strings.
     */
    TerOrderReply postOrder(TerOffer offer, String travellerId, String travellerType);

    TerMaterializationSetReply getMaterialization(String order);

    TerImageReply getQrImage(String orderId);
}
