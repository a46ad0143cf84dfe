/*
 * Declares the e-shop operations the domain calls. They cover looking up offers, adding, reading
 * and removing a stored card, editing a basket, paying for a basket, sending receipts, reading
 * order history and a getCEB query. Each method returns its own reply type, and the three basket
 * methods all return BasketReply.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.ticketing.BasketReply;
import fr.ixsator.product.domain.repository.response.ticketing.EShopCardReply;
import fr.ixsator.product.domain.repository.response.ticketing.GenericEShopReply;
import fr.ixsator.product.domain.repository.response.ticketing.GetAvailableOffersReply;
import fr.ixsator.product.domain.repository.response.ticketing.GetCEBReply;
import fr.ixsator.product.domain.repository.response.ticketing.GetOrderHistoryReply;
import fr.ixsator.product.domain.repository.response.ticketing.ProcessPaymentReply;

public interface EShopProvider {


    GetAvailableOffersReply getAvailableOffers(String offerId , String locale);


    EShopCardReply addCard(String number, String expiryDate);


    EShopCardReply  getCard();


    BasketReply deleteItemFromBasket(int itemId);

    BasketReply addItemToBasket(int basketId, int quantity, String offerRef);

    /**
     * basketId is a String here, while addItemToBasket and processPayment take it as an int.
     */
    BasketReply getBasketContents(String basketId);

    ProcessPaymentReply processPayment(int basketId, String cryptedPaymentInfo);

    GenericEShopReply sendReceipt(int orderId , String whoAreYouIdentifier);

    GetOrderHistoryReply getOrderHistory(int pageSize);

    GenericEShopReply removeCard(String siret);

    GetCEBReply getCEB();
}
