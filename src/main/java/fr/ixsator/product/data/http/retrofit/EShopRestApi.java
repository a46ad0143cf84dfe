/*
 * Declares the e-shop calls as a Retrofit service, each returning an unexecuted Call bound to one
 * relative path. Card, basket, order, payment and receipt operations are POST requests carrying a
 * JSON body. The three reads getAvailableOffers, getCEB and getCard are GET requests. Three calls
 * answer with Void: Retrofit discards their body, so callers learn only the HTTP status.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.ticketing.AddCardRequest;
import fr.ixsator.product.data.http.request.body.ticketing.AddItemToBasketRequest;
import fr.ixsator.product.data.http.request.body.ticketing.ChangePaymentStatusRequest;
import fr.ixsator.product.data.http.request.body.ticketing.ClearBasketRequest;
import fr.ixsator.product.data.http.request.body.ticketing.DeleteItemFromBasketRequest;
import fr.ixsator.product.data.http.request.body.ticketing.GetBasketContentsRequest;
import fr.ixsator.product.data.http.request.body.ticketing.GetOrderHistoryRequest;
import fr.ixsator.product.data.http.request.body.ticketing.ProcessPaymentRequest;
import fr.ixsator.product.data.http.request.body.ticketing.RemoveCardRequest;
import fr.ixsator.product.data.http.request.body.ticketing.SendReceiptRequest;
import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse;
import fr.ixsator.product.data.http.response.eshop.ChangePaymentStatusResponse;
import fr.ixsator.product.data.http.response.eshop.EShopCardResponse;
import fr.ixsator.product.data.http.response.eshop.GetAvailableOffersResponse;
import fr.ixsator.product.data.http.response.eshop.GetCEBResponse;
import fr.ixsator.product.data.http.response.eshop.GetOrderHistoryResponse;
import fr.ixsator.product.data.http.response.eshop.ProcessPaymentResponse;


import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * E-shop endpoints: the customer's card, the basket, the offers and the payment of an order.
 */
public interface EShopRestApi {

    /**
     * Paths end in the operation name and have no leading slash, so they resolve under the base
     * URL's own path.
     */
    String ADD_CARD = "eshop/api/v1/AddCard";
    String ADD_ITEM_TO_BASKET = "eshop/api/v1/AddItemToBasket";
    String CHANGE_PAYMENT_STATUS = "eshop/api/v1/ChangePaymentStatus";
    String CLEAR_BASKET = "eshop/api/v1/ClearBasket";
    String DELETE_ITEM_FROM_BASKET = "eshop/api/v1/DeleteItemFromBasket";
    String GET_AVAILABLE_OFFERS = "eshop/api/v1/GetAvailableOffers";
    String GET_BASKET_CONTENTS = "eshop/api/v1/GetBasketContents";
    String GET_CEB = "eshop/api/v1/GetCEB";
    String GET_CARD = "eshop/api/v1/GetCard";
    String GET_ORDER_HISTORY = "eshop/api/v1/GetOrderHistory";
    String PROCESS_PAYMENT = "eshop/api/v1/ProcessPayment";
    String REMOVE_CARD = "eshop/api/v1/RemoveCard";
    String SEND_RECEIPT = "eshop/api/v1/SendReceipt";

    /**
     * addCard and getCard decode into the same EShopCardResponse.
     */
    @POST(ADD_CARD)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<EShopCardResponse> addCard(@Body AddCardRequest request);

    @POST(ADD_ITEM_TO_BASKET)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BasketEShopResponse> addItemToBasket(@Body AddItemToBasketRequest request);

    @POST(CHANGE_PAYMENT_STATUS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ChangePaymentStatusResponse> changePaymentStatus(@Body ChangePaymentStatusRequest request);

    /**
     * Void answer: the response body is closed unread and body() returns null, so only
     * isSuccessful and the status code matter.
     */
    @POST(CLEAR_BASKET)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> clearBasket(@Body ClearBasketRequest request);

    @POST(DELETE_ITEM_FROM_BASKET)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BasketEShopResponse> deleteItemFromBasket(@Body DeleteItemFromBasketRequest request);

    /**
     * Query keys are written inline; a null cardId or cebId leaves that key out, so a call with a
     * card id and a null CEB id sends only cardId.
     */
    @GET(GET_AVAILABLE_OFFERS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetAvailableOffersResponse> getAvailableOffers(@Query("cardId") String cardId, @Query("cebId") String cebId);

    /**
     * Reading the basket is a POST so that the GetBasketContentsRequest body can travel with it;
     * it decodes into the same BasketEShopResponse as addItemToBasket and deleteItemFromBasket.
     */
    @POST(GET_BASKET_CONTENTS)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<BasketEShopResponse> getBasketContents(@Body GetBasketContentsRequest request);

    /**
     * Takes no argument, so the request carries only the path and the two static headers.
     */
    @GET(GET_CEB)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetCEBResponse> getCEB();

    @GET(GET_CARD)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<EShopCardResponse> getCard();

    @POST(GET_ORDER_HISTORY)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<GetOrderHistoryResponse> getOrderHistory(@Body GetOrderHistoryRequest request);

    /**
     * A Call runs only once; to send the same payment again the caller must clone it, which posts
     * the body anew.
     */
    @POST(PROCESS_PAYMENT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<ProcessPaymentResponse> processPayment(@Body ProcessPaymentRequest processPaymentRequest);

    /**
     * Returns Void like clearBasket, so success is read from the status alone.
     */
    @POST(REMOVE_CARD)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> removeCard(@Body RemoveCardRequest removeCardRequest);

    /**
     * Also Void; the receipt request body is all that is sent.
     */
    @POST(SEND_RECEIPT)
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Call<Void> sendReceipt(@Body SendReceiptRequest sendReceiptRequest);
}
