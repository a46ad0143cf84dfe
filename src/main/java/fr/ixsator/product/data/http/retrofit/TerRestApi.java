/*
 * Declares the Retrofit endpoints of the ter API: card and card offers, products, offers, orders,
 * services and a QR image fetched by full URL. Paths are joined from string constants, which must
 * stay literals or concatenations of literals to be legal in annotations. Templates with a
 * correlationId put it right after api/v1/ter. Each method returns a Call that sends nothing until
 * executed.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.data.http.request.body.ter.PutTerCardRequest;
import fr.ixsator.product.data.http.request.body.ter.TerOfferRequest;
import fr.ixsator.product.data.http.request.body.ter.TerOrderRequest;
import fr.ixsator.product.data.http.request.body.ter.TerTripOfferRequest;
import fr.ixsator.product.data.http.request.body.ter.TerZoneOfferRequest;
import fr.ixsator.product.data.http.response.ter.GetCardOfferResponse;
import fr.ixsator.product.data.http.response.ter.GetCardResponse;
import fr.ixsator.product.data.http.response.ter.GetMaterializationResponse;
import fr.ixsator.product.data.http.response.ter.GetProductArrivalsResponse;
import fr.ixsator.product.data.http.response.ter.GetProductDeparturesResponse;
import fr.ixsator.product.data.http.response.ter.GetProductsResponse;
import fr.ixsator.product.data.http.response.ter.TerOfferResultResponse;
import fr.ixsator.product.data.http.response.ter.TerOrderResponse;
import fr.ixsator.product.data.http.response.ter.TerServicesResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface TerRestApi {

    /**
     * The annotations below read these interface-level constants; for example, CARD is
     * api/v1/ter/card. The suffixes have no slash, so templates add one when joining.
     */
    String BASE = "api/v1/ter";

    String CARD = BASE + "/card";
    String CARD_OFFER = BASE + "/card/offer";
    String PRODUCTS = BASE + "/products";
    String ORDERS_SUFFIX = "orders";
    String ARRIVALS_SUFFIX = "arrivals";
    String TRIPS_SUFFIX = "trips";
    String MATERIALIZATION_SUFFIX = "materialization";
    String SERVICES_SUFFIX = "services";
    String PRODUCTS_SUFFIX = "products";
    String DEPARTURES_SUFFIX = "departures";
    String OFFERS_SUFFIX = "offers";

    String OFFER_BY_TRIP = BASE + "/offers/by-trips";


    static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Repeats the interface constants with the same values; the two sets are independent, so a
     * change to one must be mirrored in the other.
     */
    final class Companion{
        static final Companion INSTANCE = new Companion();
        private Companion(){}

        public final static String BASE = "api/v1/ter";

        public final static String CARD = BASE + "/card";
        public final static String CARD_OFFER = BASE + "/card/offer";
        public final static String PRODUCTS = BASE + "/products";
        public final static String ORDERS_SUFFIX = "orders";
        public final static String ARRIVALS_SUFFIX = "arrivals";
        public final static String TRIPS_SUFFIX = "trips";
        public final static String MATERIALIZATION_SUFFIX = "materialization";
        public final static String SERVICES_SUFFIX = "services";
        public final static String PRODUCTS_SUFFIX = "products";
        public final static String DEPARTURES_SUFFIX = "departures";
        public final static String OFFERS_SUFFIX = "offers";

        public final static String OFFER_BY_TRIP = BASE + "/offers/by-trips";

    }

    @GET(CARD)
    Call<GetCardResponse> getCard() throws IOException;

    @GET(CARD_OFFER)
    Call<List<GetCardOfferResponse>> getCardOffers() throws IOException;

    /**
     * Expands to api/v1/ter/trips/{tripId}/materialization. The argument named blockId fills
     * {tripId} and is percent-encoded.
     */
    @GET(BASE + "/" + TRIPS_SUFFIX + "/{tripId}/" + MATERIALIZATION_SUFFIX)
    Call<List<GetMaterializationResponse>> getMaterialization(@Path("tripId") String blockId) throws IOException;

    /**
     * reference is marked encoded, so it is inserted as given and must arrive already encoded;
     * correlationId and code are encoded normally.
     */
    @GET("api/v1/ter/{correlationId}/products/{reference}/{code}/" + ARRIVALS_SUFFIX)
    Call<GetProductArrivalsResponse> getProductArrivals(@Path("correlationId") String correlationId, @Path(value = "reference",encoded = true) String reference, @Path("code") String code) throws IOException;

    /**
     * Built on PRODUCTS, so it has no correlationId segment:
     * api/v1/ter/products/{reference}/departures.
     */
    @GET(PRODUCTS + "/{reference}/" + DEPARTURES_SUFFIX)
    Call<GetProductDeparturesResponse> getProductDepartures(@Path(value = "reference",encoded = true) String reference) throws IOException;

    /**
     * PhoneId and SessionId are sent as headers, as for getAllRoutes. age is primitive and always
     * sent. A null String drops its query parameter.
     */
    @GET(PRODUCTS)
    Call<GetProductsResponse> getProducts(
            @Header("PhoneId") String deviceId,
            @Header("SessionId") String sessionId,
            @Query("age") int age,
            @Query("CustomerCommercialCard") String customerCommercialCard,
            @Query("ProductsFamily") String productsFamily) throws IOException;

    /**
     * Same shape as getProductArrivals, but it ends in services with locationCode as the last
     * placeholder.
     */
    @GET("api/v1/ter/{correlationId}/products/{reference}/{locationCode}/" + SERVICES_SUFFIX)
    Call<TerServicesResponse> getServices(@Path("correlationId")String correlationId,@Path(value = "reference",encoded = true) String reference,@Path("locationCode")String locationCode) throws IOException;

    @PUT(CARD)
    Call<GetCardResponse> putCard(@Body PutTerCardRequest terCardRequest) throws IOException;

    @POST("api/v1/ter/{correlationId}/" + ORDERS_SUFFIX)
    Call<TerOrderResponse> postOrders(@Path("correlationId")String correlationId, @Body TerOrderRequest terOrderRequest)throws IOException;

    /**
     * Posts to the fixed api/v1/ter/offers/by-trips path with no correlationId or reference.
     */
    @POST(OFFER_BY_TRIP)
    Call<TerOfferResultResponse> postOfferByTrip(@Body TerTripOfferRequest terTripOfferRequest) throws IOException;

    @POST("api/v1/ter/{correlationId}/" + OFFERS_SUFFIX + "/{reference}")
    Call<TerOfferResultResponse> postOffers(@Path("correlationId")String correlationId,@Path(value = "reference",encoded = true) String reference, @Body TerOfferRequest terOfferRequest) throws IOException;

    /**
     * Same as postOffers with /by-zone appended and a zone request body.
     */
    @POST("api/v1/ter/{correlationId}/" + OFFERS_SUFFIX + "/{reference}/by-zone")
    Call<TerOfferResultResponse> postZoneOffers(@Path("correlationId")String correlationId,@Path(value = "reference",encoded = true) String reference, @Body TerZoneOfferRequest terZoneOfferRequest) throws IOException;

    @Streaming
    @GET
    Call<ResponseBody> getQrImage(@Url String fileUrl) throws IOException;

    // Endpoints called by RetrofitHttpRequestMaker.
    @GET(BASE + "/routes")
    Call<List<GetRoutesResponse>> getAllRoutes(@Header("PhoneId") String phoneId, @Header("SessionId") String sessionId, @Query("networkId") int networkId);
}
