/*
 * Declares the client-side contract for the app's remote endpoints, with one abstract method per
 * call, covering transit data, disruptions, user accounts, favorites, ticketing, payment, car
 * sharing, taxi and crowdsourcing. Each method takes the request parameters as plain values or
 * domain models and returns an HttpCallback typed with the model that the response body is read
 * into, so the implementation chooses how the request is built and sent. Several features come as
 * plain, V2 and regional variants with the same purpose; the V2 forms often take a user id and
 * token explicitly and wrap the payload in BaseUserResponse or BaseUserListResponse. Most methods
 * declare IOException, so callers must catch or propagate it; a subset does not, and
 * implementations of those cannot throw that checked exception.
 */
package fr.ixsator.product.data.http;

import fr.ixsator.product.data.http.request.body.userv2.BaseUserListResponse;
import fr.ixsator.product.data.http.request.body.userv2.BaseUserResponse;
import fr.ixsator.product.data.http.request.body.userv2.BooleanResultDataResponse;
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertDataResponse;
import fr.ixsator.product.data.http.request.body.userv2.alert.AlertSettingsResponse;
import fr.ixsator.product.data.http.request.body.userv2.favorite.FavoriteDataRequest;
import fr.ixsator.product.data.http.request.body.userv2.notification.UserNotificationsDataResponse;
import fr.ixsator.product.data.http.response.AccountMobilityDetailsResponse;
import fr.ixsator.product.data.http.response.AccountMobilityInfoResponse;
import fr.ixsator.product.data.http.response.AccountMobilityPartnerResponse;
import fr.ixsator.product.data.http.response.AccountMobilityServiceResponse;
import fr.ixsator.product.data.http.response.AddFavoriteResponse;
import fr.ixsator.product.data.http.response.ConnectAccountMobilityResponse;
import fr.ixsator.product.data.http.response.ConsumptionDetailsResponse;
import fr.ixsator.product.data.http.response.ConsumptionSummaryResponse;
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteFavoriteResponse;
import fr.ixsator.product.data.http.response.DeleteScheduledWatchdogResponse;
import fr.ixsator.product.data.http.response.DeleteUserResponse;
import fr.ixsator.product.data.http.response.DeleteWatchdogResponse;
import fr.ixsator.product.data.http.response.GenDataResponse;
import fr.ixsator.product.data.http.response.GetAddressFromLatLngResponse;
import fr.ixsator.product.data.http.response.GetAllPartnersResponse;
import fr.ixsator.product.data.http.response.GetAroundMeResponse;
import fr.ixsator.product.data.http.response.GetBikeStationAvailabilitiesResponse;
import fr.ixsator.product.data.http.response.GetBoundaryHoursResponse;
import fr.ixsator.product.data.http.response.GetFavoritesDataResponse;
import fr.ixsator.product.data.http.response.GetFavoritesResponse;
import fr.ixsator.product.data.http.response.GetLineHoursResponse;
import fr.ixsator.product.data.http.response.GetLinesDetailsResponse;
import fr.ixsator.product.data.http.response.GetLinesSearchResponse;
import fr.ixsator.product.data.http.response.GetLinesShapesResponse;
import fr.ixsator.product.data.http.response.GetMonitoredStopPointsResponse;
import fr.ixsator.product.data.http.response.GetNetworksResponse;
import fr.ixsator.product.data.http.response.GetParkingAvailabilitiesResponse;
import fr.ixsator.product.data.http.response.GetRealTimeResponse;
import fr.ixsator.product.data.http.response.GetScheduleRouteResponse;
import fr.ixsator.product.data.http.response.GetScheduleStopResponse;
import fr.ixsator.product.data.http.response.GetStopHoursResponse;
import fr.ixsator.product.data.http.response.GetTimeTableStationResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxResponse;
import fr.ixsator.product.data.http.response.GetTripPointByBoundingBoxV3Response;
import fr.ixsator.product.data.http.response.GetTripPointResponse;
import fr.ixsator.product.data.http.response.GetTripPointsResponse;
import fr.ixsator.product.data.http.response.HttpCallback;
import fr.ixsator.product.data.http.response.InvoiceResponse;
import fr.ixsator.product.data.http.response.LineAttributesResponse;
import fr.ixsator.product.data.http.response.LineDisruptionsResponse;
import fr.ixsator.product.data.http.response.MticketAuthResponse;
import fr.ixsator.product.data.http.response.MticketLogOffResponse;
import fr.ixsator.product.data.http.response.PasswordPoliciesResponse;
import fr.ixsator.product.data.http.response.PaymentMethodResponse;
import fr.ixsator.product.data.http.response.PoiCategoryResponse;
import fr.ixsator.product.data.http.response.RemoteConfigsResponse;
import fr.ixsator.product.data.http.response.SearchResponse;
import fr.ixsator.product.data.http.response.ServiceUsageResponse;
import fr.ixsator.product.data.http.response.ShareResponse;
import fr.ixsator.product.data.http.response.SimpleResponse;
import fr.ixsator.product.data.http.response.StatusCodeResponse;
import fr.ixsator.product.data.http.response.StopDetailsResponse;
import fr.ixsator.product.data.http.response.StructuringLinesResponse;
import fr.ixsator.product.data.http.response.SubscribeToPushResponse;
import fr.ixsator.product.data.http.response.SubscriptionServiceResponse;
import fr.ixsator.product.data.http.response.TripPointResponseWithData;
import fr.ixsator.product.data.http.response.TripResultResponse;
import fr.ixsator.product.data.http.response.UpdateUserResponse;
import fr.ixsator.product.data.http.response.UserResponse;
import fr.ixsator.product.data.http.response.algolia.AlgoliaTripPointResponse;
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingRefreshResponse;
import fr.ixsator.product.data.http.response.asynchronoustripplanner.TripTrackingSubscribeResponse;
import fr.ixsator.product.data.http.response.basket.BasketReferenceResponse;
import fr.ixsator.product.data.http.response.basket.BasketResponse;
import fr.ixsator.product.data.http.response.basket.BasketStateResponse;
import fr.ixsator.product.data.http.response.bike.BikeIdentificationResponse;
import fr.ixsator.product.data.http.response.bike.BikeSubscriptionResponse;
import fr.ixsator.product.data.http.response.carpooling.CarpoolingTripDetailResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingAllBookingsResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingBookingStatusResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingStationResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleOfferResponse;
import fr.ixsator.product.data.http.response.carsharing.CarSharingVehicleResponse;
import fr.ixsator.product.data.http.response.crowdsourcing.EventCreationResponse;
import fr.ixsator.product.data.http.response.crowdsourcing.GetUserScoreResponse;
import fr.ixsator.product.data.http.response.crowdsourcing.LikeOrDislikeEventResponse;
import fr.ixsator.product.data.http.response.crowdsourcing.RoadEventResponse;
import fr.ixsator.product.data.http.response.crowdsourcing.TripEventStatisticResponse;
import fr.ixsator.product.data.http.response.crowdsourcing.TripStopEventResponse;
import fr.ixsator.product.data.http.response.disruptions.DisruptionResponse;
import fr.ixsator.product.data.http.response.disruptions.GetAllDisruptedLinesResponse;
import fr.ixsator.product.data.http.response.disruptions.GetDisruptionsByTypeResponse;
import fr.ixsator.product.data.http.response.disruptions.GetDisruptionsPreviewResponse;
import fr.ixsator.product.data.http.response.disruptions.GetSingleDisruptionResponse;
import fr.ixsator.product.data.http.response.eshop.BasketEShopResponse;
import fr.ixsator.product.data.http.response.eshop.ChangePaymentStatusResponse;
import fr.ixsator.product.data.http.response.eshop.EShopCardResponse;
import fr.ixsator.product.data.http.response.eshop.GetAvailableOffersResponse;
import fr.ixsator.product.data.http.response.eshop.GetCEBResponse;
import fr.ixsator.product.data.http.response.eshop.GetOrderHistoryResponse;
import fr.ixsator.product.data.http.response.eshop.ProcessPaymentResponse;
import fr.ixsator.product.data.http.response.faresprofiles.GetFareProfilesResponse;
import fr.ixsator.product.data.http.response.faresprofiles.GetProfileResponse;
import fr.ixsator.product.data.http.response.faresprofiles.PossibleFareProfileResponse;
import fr.ixsator.product.data.http.response.faresprofiles.PricedTripResponse;
import fr.ixsator.product.data.http.response.faresprofiles.SaveProfileResponse;
import fr.ixsator.product.data.http.response.media.TransportModeResponse;
import fr.ixsator.product.data.http.response.media.disruption.GetAllDisruptionsResponse;
import fr.ixsator.product.data.http.response.payment.EnrollCreditCardResponse;
import fr.ixsator.product.data.http.response.plans.GetPlanResponse;
import fr.ixsator.product.data.http.response.settings.GetApplicationSettingsResponse;
import fr.ixsator.product.data.http.response.taxi.CurrentTaxiBookingResponse;
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripDetailsResponse;
import fr.ixsator.product.data.http.response.taxi.GetTaxiTripIdResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiBookingResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiBookingStatusResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiGeoCodeTripPointResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiLocationByQueryResponse;
import fr.ixsator.product.data.http.response.taxi.TaxiTrackingResponse;
import fr.ixsator.product.data.http.response.ter.GetCardOfferResponse;
import fr.ixsator.product.data.http.response.ter.GetCardResponse;
import fr.ixsator.product.data.http.response.ter.GetMaterializationResponse;
import fr.ixsator.product.data.http.response.ter.GetProductArrivalsResponse;
import fr.ixsator.product.data.http.response.ter.GetProductDeparturesResponse;
import fr.ixsator.product.data.http.response.ter.GetProductsResponse;
import fr.ixsator.product.data.http.response.ter.TerOfferResultResponse;
import fr.ixsator.product.data.http.response.ter.TerOrderResponse;
import fr.ixsator.product.data.http.response.ter.TerServicesResponse;
import fr.ixsator.product.data.http.response.ticketing.AccountMobilitySubscribeResponse;
import fr.ixsator.product.data.http.response.ticketing.PaymentReceiptResponse;
import fr.ixsator.product.data.http.response.ticketing.QrCodeResponse;
import fr.ixsator.product.data.http.response.ticketing.SelectOfferResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllNetworkResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllOffersResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllPurchasesResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingAllValidationsResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingOfferResponse;
import fr.ixsator.product.data.http.response.ticketing.TicketingPurchaseStatusResponse;
import fr.ixsator.product.data.http.response.ticketing.TransactionResponse;
import fr.ixsator.product.data.http.response.ticketing.ValidationResponse;
import fr.ixsator.product.data.http.response.traffic.AssetResponse;
import fr.ixsator.product.data.http.response.traffic.TrafficEventResponse;
import fr.ixsator.product.data.http.retrofit.AccountContractInfoResponse;
import fr.ixsator.product.data.http.retrofit.AccountMobilityAccountsResponse;
import fr.ixsator.product.data.http.retrofit.AccountMobilityServicesDTO;
import fr.ixsator.product.data.http.retrofit.AccountRgpdDeleteRequestResponse;
import fr.ixsator.product.data.http.retrofit.AnnouncementsResponse;
import fr.ixsator.product.data.http.retrofit.BasicInfoUserResponse;
import fr.ixsator.product.data.http.retrofit.CarSharingDataResponse;
import fr.ixsator.product.data.http.retrofit.ConfigurationResponse;
import fr.ixsator.product.data.http.retrofit.ContractsWithCompanyResponse;
import fr.ixsator.product.data.http.retrofit.DataProfile;
import fr.ixsator.product.data.http.retrofit.DeleteSpecificFavoriteResponse;
import fr.ixsator.product.data.http.retrofit.EndOfTripNotificationResponse;
import fr.ixsator.product.data.http.retrofit.FavoritesInfo;
import fr.ixsator.product.data.http.retrofit.FrequentTripResponse;
import fr.ixsator.product.data.http.retrofit.GetAllProfileResponse;
import fr.ixsator.product.data.http.retrofit.GetAllVehicleResponse;
import fr.ixsator.product.data.http.retrofit.GetApplicationConfigResponse;
import fr.ixsator.product.data.http.retrofit.GetBetaLineResponse;
import fr.ixsator.product.data.http.retrofit.GetDuplicatedGPSHistoryResponse;
import fr.ixsator.product.data.http.retrofit.GetExcelSessionStatusResponse;
import fr.ixsator.product.data.http.retrofit.GetLinesResponse;
import fr.ixsator.product.data.http.retrofit.GetMonthlyBudgetResponse;
import fr.ixsator.product.data.http.retrofit.GetRoutesResponse;
import fr.ixsator.product.data.http.retrofit.GetSpecificFavoriteResponse;
import fr.ixsator.product.data.http.retrofit.GetUserApplicationConfigurationResponseData;
import fr.ixsator.product.data.http.retrofit.TaxiAggregatedTrackingResponse;
import fr.ixsator.product.data.http.retrofit.TicketingCounterfoilResponse;
import fr.ixsator.product.data.http.retrofit.TicketingProductResponse;
import fr.ixsator.product.data.http.retrofit.UserEndOfTripNotificationsDataResponse;
import fr.ixsator.product.domain.model.AccountMobilityInfo;
import fr.ixsator.product.domain.model.PlanTripOption;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier;
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings;
import fr.ixsator.product.domain.model.ter.TerOffer;
import fr.ixsator.product.domain.model.ter.TerSearch;
import fr.ixsator.product.domain.model.ticketing.OfferType;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.NecessaryTermsType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * This contains all the http request with all their parameters and the callBack with their Response class
 * for each request.
 */

public interface HttpRequestMaker
{

    /**
     *         returns HttpCallback<LineAttributesResponse>
     */
    HttpCallback<LineAttributesResponse> processGetLineAttributesResponse(final String lineId, final String language) throws IOException;

    /**
     * returns HttpCallback<LineDisruptionsResponse>
     */
    HttpCallback<LineDisruptionsResponse> processGetLineDisruptionsResponse(final String lineId, final String language, final String date) throws IOException;


    /**
     * returns HttpCallback<GenDataResponse<GetAllDisruptedLinesResponse>>
     */
    HttpCallback<GenDataResponse<GetAllDisruptedLinesResponse>> processGetAllDisruptedLines(final String language) throws IOException;

    /**
     *         returns HttpCallback<GetAllDisruptionsResponse>
     */
    HttpCallback<GetAllDisruptionsResponse> processGetAllDisruptions() throws IOException;

    /**
     *         returns HttpCallback<GetDisruptionsByTypeResponse>
     */
    HttpCallback<GetDisruptionsByTypeResponse> processGetDisruptionByLine(final String lineId, final String type, final String language) throws IOException;

    /**
     *         returns HttpCallback<GetDisruptionsByTypeResponse>
     */
    HttpCallback<GetDisruptionsByTypeResponse> processGetDisruptionByStop(final String stopId, final String type, final String language) throws IOException;

    /**
     *         returns HttpCallback<GetSingleDisruptionResponse>
     */
    HttpCallback<GetSingleDisruptionResponse> processGetDisruption(final String disruptionId, final String language) throws IOException;

    /**
     *         returns HttpCallback<GetDisruptionsPreviewResponse>
     */
    HttpCallback<GetDisruptionsPreviewResponse> processGetDisruptionsPreviewResponse(final String language) throws IOException;


    /**
     *         returns HttpCallback<List<InvoiceResponse>>
     */
    HttpCallback<List<InvoiceResponse>> processGetMyInvoicesHttpRequest(final int year, final int trimester) throws IOException;

    /**
     * 
     * returns HttpCallback<List<CarpoolingTripDetailResponse>>
     */
    HttpCallback<List<CarpoolingTripDetailResponse>> processPlanTripCarpooling(final double latFrom, final double lngFrom, final double latTo, final double lngTo, final String departureDate) throws IOException;

    /**
     *         returns HttpCallback<SimpleResponse>
     */
    HttpCallback<SimpleResponse> processPatchAccountMobilityInfoHttpRequest(final AccountMobilityInfo accountMobilityNature) throws IOException;

    /**
     *         returns HttpCallback<GetLinesDetailsResponse>
     */
    HttpCallback<GetLinesDetailsResponse> processGetLinesDetailsResponse(final String id, final String token, final String language) throws IOException;

    /**
     *         returns HttpCallback<GetTripPointResponse>
     */
    HttpCallback<GetTripPointResponse> processGetStopDetailsHttpRequest(final int id) throws IOException;

    /**
     *         returns HttpCallback<GetTripPointResponse>
     */
    HttpCallback<GetTripPointResponse> processGetOppositeStopHttpRequest(final int id, final int lineId) throws IOException;

    /**
     *         returns HttpCallback<StopDetailsResponse>
     */
    HttpCallback<StopDetailsResponse> processGetStopHourDetailsHttpRequest(final int id, final int lineId) throws IOException;

    /**
     *         returns HttpCallback<TripResultResponse>
     */
    HttpCallback<TripResultResponse> processPlanTripHttpRequest(final TripPoint departure, final TripPoint arrival, final PlanTripOption option, final PlanTripDateType dateType, final PlanTripAlgorithmType algorithmType, final String date, final boolean isFavorite, final String time, final String carSharingCategory) throws IOException;

    /**
     *         returns HttpCallback<GetPlanResponse>
     */
    HttpCallback<GetPlanResponse> processGetAllPlan( final int tripId) throws IOException;

    /**
     *         returns HttpCallback<TripResultResponse>
     */
    HttpCallback<TripResultResponse> processGetTripDetailsFromCacheHttpRequest(final String language,final int idTrip)throws IOException;

    /**
     *         returns HttpCallback<ShareResponse>
     */
    HttpCallback<ShareResponse> processGetShareURL(final String language, final int idTrip, final int order) throws IOException;

    /**
     *         returns HttpCallback<ServiceUsageResponse>
     */
    HttpCallback<ServiceUsageResponse> processGetPortFolioUsageHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<ServiceUsageResponse>
     */
    HttpCallback<ServiceUsageResponse> processGetOnGoingUsageHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<ConsumptionDetailsResponse>
     */
    HttpCallback<ConsumptionDetailsResponse> processGetConsumptionDetailsHttpRequest(final String serviceId) throws IOException;

    /**
     *         returns HttpCallback<ConsumptionSummaryResponse>
     */
    HttpCallback<ConsumptionSummaryResponse> processGetMyConsumptionSummaryHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<AccountMobilityInfoResponse>
     */
    HttpCallback<AccountMobilityInfoResponse> processGetAccountMobilityInfoHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<AccountMobilityDetailsResponse>
     */
    HttpCallback<AccountMobilityDetailsResponse> processGetAccountMobilityDetailsHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processUpdateMonthlyBudgetHttpRequest(final int budget) throws IOException;

    /**
     *         returns HttpCallback<ResponseBody>
     */
    HttpCallback<ResponseBody> processGetDownloadResponse(final String downloadUrl) throws IOException;

    /**
     * GEOCODING
     */

    /**
     *         returns HttpCallback<GetAddressFromLatLngResponse>
     */
    HttpCallback<GetAddressFromLatLngResponse> processGetTripPointFromLatLngHttpRequest(final double latitude, final double longitude) throws IOException;


    /**
     * UTILISATEURS
     */

    /**
     *         returns HttpCallback<UserResponse>
     */
    HttpCallback<UserResponse> processGetUserHttpRequest(final String token) throws IOException;

    /**
     *         returns HttpCallback<UserResponse>
     */
    HttpCallback<UserResponse> processGetUserHttpRequestV2(final String token) throws IOException;

    /**
     *         returns HttpCallback<UpdateUserResponse>
     */
    HttpCallback<UpdateUserResponse> processUpdateUserHttpRequest(final User user) throws IOException;

    /**
     *         returns HttpCallback<UpdateUserResponse>
     */
    HttpCallback<UpdateUserResponse> processUpdateUserHttpRequestV2(final User user, final AccountNotificationSettings notificationSettings) throws IOException;

    /**
     *         returns HttpCallback<TicketingAllOffersResponse>
     */
    HttpCallback<TicketingAllOffersResponse> processGetAllOffers() throws IOException;

    /**
     *         returns HttpCallback<TicketingOfferResponse>
     */
    HttpCallback<TicketingOfferResponse> processGetCurrentOffer() throws IOException;

    /**
     *         returns HttpCallback<SelectOfferResponse>
     */

    HttpCallback<SelectOfferResponse>  processSelectOffer(int networkId, int lineId);

    /**
     *         returns HttpCallback<QrCodeResponse>
     */

    HttpCallback<QrCodeResponse>  processGetQrCode(int purchaseId, int token)throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processSendAssessment(int orderId, String email, String assessment) throws IOException;

    /**
     * 
     * returns HttpCallback<Void>
     */
    HttpCallback<Void> processCarpoolingSendMessage(final String driverId,final int idTrip,final int order) throws IOException;

    /**
     *         returns HttpCallback<BasketResponse>
     */
    HttpCallback<BasketResponse> processGetBasket() throws IOException;

    /**
     *         returns HttpCallback<BasketResponse>
     */
    HttpCallback<BasketResponse> processResetBasket() throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processClearBasket(String token) throws IOException;

    /**
     *         returns HttpCallback<SimpleResponse>
     */
    HttpCallback<SimpleResponse> processDeleteBasket(String token) throws IOException;

    /**
     *         returns HttpCallback<TicketingPurchaseStatusResponse>
     */
    HttpCallback<TicketingPurchaseStatusResponse> processCheckStatusPayment(final String paymentId) throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processDeleteTripSubscription(final String subscriptionId) throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processDeleteAccount() throws IOException;

    /**
     *         returns HttpCallback<List<PoiCategoryResponse>>
     */
    HttpCallback<List<PoiCategoryResponse>> processGetPoiCategoriesHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<GetTripPointsResponse>
     */
    HttpCallback<GetTripPointsResponse> processGetTripPointsHttpRequest(final String searchText, final List<Integer> lineIds, final List<String> addressTypes, final List<String> locationTypes,final int limit) throws IOException;

    /**
     *         returns HttpCallback<List<TransportModeResponse>>
     */
    HttpCallback<List<TransportModeResponse>> processGetTransportModes();

    /**
     *         returns HttpCallback<TicketingAllPurchasesResponse>
     */
    HttpCallback<TicketingAllPurchasesResponse> processGetPurchases() throws IOException;

    /**
     *         returns HttpCallback<GetApplicationSettingsResponse>
     */
    HttpCallback<GetApplicationSettingsResponse> processGetApplicationSettingsHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<ChangePaymentStatusResponse>
     */
    HttpCallback<ChangePaymentStatusResponse> processChangePaymentStatus(int paymentId, int cardId, String lang);

    /**
     *         returns HttpCallback<ProcessPaymentResponse>
     */
    HttpCallback<ProcessPaymentResponse> processPaymentProcess(int paymentId, String lang);

    /**
     *         returns HttpCallback<GetOrderHistoryResponse>
     */
    HttpCallback<GetOrderHistoryResponse> processGetOrderHistory(int idUserSSO)throws IOException;

    /**
     * GEO PUBLIC
     */
    /**
     *         returns HttpCallback<GetLinesSearchResponse>
     */
    HttpCallback<GetLinesSearchResponse> processGetLinesSearchHttpRequest(String query, String date, String language);

    /**
     *         returns HttpCallback<GetLinesSearchResponse>
     */
    HttpCallback<GetLinesSearchResponse> processGetAllLinesHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<StructuringLinesResponse>
     */
    HttpCallback<StructuringLinesResponse> processStructuringLinesResponse() throws IOException;

    /**
     * GEO FOR
     */
    /**
     *         returns HttpCallback<List<TripPointResponseWithData>>
     */
    HttpCallback<List<TripPointResponseWithData>> processGetAroundMeTripPointsHttpRequest(final double latitude, final double longitude, final int radius, final List<Integer> lineIds, final boolean useSortKeyFilter, final List<Integer> stopPointTypes, final List<Integer> boardingTypes, String language) throws IOException;

    /**
     *         returns HttpCallback<GetAroundMeResponse>
     * @see [processGetAroundMeTripPointsHttpRequest]
     */
    HttpCallback<GetAroundMeResponse> processGetAroundMeTripPointsHttpRequestOld(final double latitude, final double longitude, final int radius, final List<Integer> lineIds, final boolean useSortKeyFilter, final List<Integer> stopPointTypes, final List<Integer> boardingTypes) throws IOException;


    /**
     *         returns HttpCallback<ResponseBody>
     */
    HttpCallback<ResponseBody> processGetDownloadWithSSOAuthenticationResponse(final String downloadUrl) throws IOException;

    /**
     *         returns HttpCallback<PasswordPoliciesResponse>
     */
    HttpCallback<PasswordPoliciesResponse> processGetPasswordPoliciesHttpRequest() throws IOException;

    /**
     *         returns HttpCallback<GetAllPartnersResponse>
     */
    HttpCallback<GetAllPartnersResponse> processGetAllWebPartners(String lang) throws IOException;

    /**
     *         returns HttpCallback<AlgoliaTripPointResponse>
     */
    HttpCallback<AlgoliaTripPointResponse> processGetTripPointsHttpRequestWithAlgolia(String query, List<Integer> lineIds, List<String> addressTypes, List<String> locationTypes) throws IOException;

    /**
     *         returns HttpCallback<List<PricedTripResponse>>
     */
    HttpCallback<List<PricedTripResponse>>  processGetFaresForAllTrips( String language)throws  IOException;

    /**
     *         returns HttpCallback<List<PricedTripResponse>>
     */
    HttpCallback<List<PricedTripResponse>>  processGetFaresForSpecificTrip( final String tripId, String language)throws  IOException;

    /**
     *         returns HttpCallback<SubscriptionServiceResponse>
     */
    HttpCallback<SubscriptionServiceResponse> processGetActivationServiceState(String sid) throws IOException;

    /**
     *         returns HttpCallback<GetCEBResponse>
     */
    HttpCallback<GetCEBResponse> processGetCEB()throws IOException;

    /**
     *         returns HttpCallback<ConnectAccountMobilityResponse>
     */
    HttpCallback<ConnectAccountMobilityResponse> processConnectAccountMobility()throws IOException;
    /**
     *         returns HttpCallback<PasswordPoliciesResponse>
     */
    HttpCallback<PasswordPoliciesResponse> processGetPasswordPoliciesHttpRequestV2() throws IOException;

    /**
     *         returns HttpCallback<List<PossibleFareProfileResponse>>
     */
    HttpCallback<List<PossibleFareProfileResponse>> processGetAllFareProfiles() throws IOException;

    /**
     *         returns HttpCallback<Boolean>
     */
    HttpCallback<Boolean> processIsSsoMandatory();

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processSendReceipt(int userId, String token) ;

    /**
     *         returns HttpCallback<List<GetCardOfferResponse>>
     */
    public HttpCallback<List<GetCardOfferResponse>> processGetTerCardOffers()throws IOException;

    /**
     *         returns HttpCallback<GetCardResponse>
     */
    public HttpCallback<GetCardResponse> processGetTerCard()throws IOException;

    /**
     *         returns HttpCallback<TerServicesResponse>
     */
    public HttpCallback<TerServicesResponse> processGetTerServices(String stopId, String date, String language)throws IOException;

    /**
     * 
     * returns HttpCallback<TerOfferResultResponse>
     */
    public HttpCallback<TerOfferResultResponse> processPostOffer(TerSearch search)throws IOException;

    /**
     *         returns HttpCallback<GetCardResponse>
     */
    public HttpCallback<GetCardResponse> processPutTerCard(String email)throws IOException;

    /**
     *         returns HttpCallback<TerOrderResponse>
     */
    public HttpCallback<TerOrderResponse> processPostOrder(TerOffer offer, String orderDate, String email)throws IOException;

    /**
     *         returns HttpCallback<List<GetMaterializationResponse>>
     */
    public HttpCallback<List<GetMaterializationResponse>> processGetTerMaterialization(String email)throws IOException;


    /**
     *         returns HttpCallback<ResponseBody>
     */
    public HttpCallback<ResponseBody> processGetTerQrImage(String ref)throws IOException;

    /**
     *         returns HttpCallback<DeleteUserResponse>
     */
    public HttpCallback<DeleteUserResponse> processDeleteAccountV1(int userId, String token)throws IOException;

    /**
     *         returns HttpCallback<DeleteUserResponse>
     */
    public HttpCallback<DeleteUserResponse> processDeleteAccountV2(int userId, String token)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoritePoiV2(int userId, String token, int poiId, SpecificFavoriteType type, String name)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoriteAddressV2(int userId, String token, int addressId, SpecificFavoriteType type, String name)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoriteJourneyV2(int userId, String token, String name, TripPoint departure, TripPoint arrival, PlanTripDateType departureDate, PlanTripAlgorithmType optimization)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoriteLineDirectionAlertV2(int userId, String token, int line, int direction)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoriteLineAlertV2(int userId, int line, String token)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoriteStopAlertV2(int userId, String token, int line, String stopId, int direction, Integer alertType)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processDeleteFavoritePoiV2(int userId, String token, int poiId)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processDeleteFavoriteAddressV2(int userId, String token, int addressId)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processDeleteFavoriteJourneyV2(int userId, String token, int journeyId)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processDeleteFavoriteLineAlertV2(int userId, String token, int line, int direction)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processDeleteFavoriteStopAlertV2(int userId, String token, int line, int stopId, Integer alertType)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoriteV2(int userId, String token, FavoriteDataRequest favorite, boolean replaceExisting)throws IOException;

    /**
     *         returns HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>>
     */
    public HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>> processGetFavoritesV2(int userId, String token, List<FavoriteType> types, List<Integer> ids)throws IOException;

    /**
     *         returns HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>>
     */
    public HttpCallback<BaseUserListResponse<GetFavoritesDataResponse>> processGetSpecificFavoritesV2(final int idUserSSO,final String token)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processSubscribeToPushV2(int userId, String token)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processUnsubscribeToPushV2(int userId, String token)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processToggleAlerts(int userId)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<UserNotificationsDataResponse>>
     */
    public HttpCallback<BaseUserResponse<UserNotificationsDataResponse>> processUpdateNotificationsV2(int userId, String token, boolean alertStatus, boolean messagingStatus, boolean newsletterEmail, boolean newsletterSMS, boolean promotionsAndPartnersEmailStatus, AlertSettingsResponse alertsSettings)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<UserNotificationsDataResponse>>
     */
    public HttpCallback<BaseUserResponse<UserNotificationsDataResponse>> processGetNotificationsV2(int userId, String token)throws IOException;

    /**
     *         returns HttpCallback<BaseUserListResponse<AlertDataResponse>>
     */
    public HttpCallback<BaseUserListResponse<AlertDataResponse>> processGetAlertsV2(int userId, String token)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddSpecificFavoriteV2(int userId, String token, FavoriteType favType, int favoriteId, String specificType, SpecificFavoriteType type, String city, String country,  int order, String name)throws IOException;

    /**
     *         returns HttpCallback<BaseUserResponse<BooleanResultDataResponse>>
     */
    public HttpCallback<BaseUserResponse<BooleanResultDataResponse>> processDeleteFavoriteV2(int userId, String token,  int favId, FavoriteType favType)throws IOException;

    /**
     *         returns HttpCallback<GetProfileResponse>
     */
    public HttpCallback<GetProfileResponse> processGetProfile(int userId, String token, List<String> fields);

    /**
     *         returns HttpCallback<GetProfileResponse>
     */
    public HttpCallback<GetProfileResponse> processGetProfileV2(int userId, String token, List<String> fields);

    /**
     *         returns HttpCallback<SaveProfileResponse>
     */
    public HttpCallback<SaveProfileResponse> processSaveProfile(int userId, String token, Boolean transmitHabits);

    /**
     *         returns HttpCallback<SaveProfileResponse>
     */
    public HttpCallback<SaveProfileResponse> processSaveProfileV2(int userId, String token, Boolean transmitHabits);

    /**
     *
     * returns HttpCallback<StatusCodeResponse>
     */
    public HttpCallback<StatusCodeResponse> processSetFareProfile(int userId, String token, String profileId, List<Integer> subscriptionIds);

    /**
     *
     * returns HttpCallback<StatusCodeResponse>
     */
    public HttpCallback<StatusCodeResponse> processSetFareProfileV2(int userId, String token, String profileId, List<Integer> subscriptionIds);

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoritesHttpRequest(String lang, FavoriteType favoriteType,int platformId)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddFavoritesAddressHttpRequest(String lang, FavoriteType favoriteType, int favoriteId, String specificType, double latitude, double longitude)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddSpecificFavoritesHttpRequest(String lang, FavoriteType favoriteType, int favoriteId, String city, Double latitude, Double longitude, SpecificFavoriteType specificFavoriteType)throws IOException;

    /**
     *         returns HttpCallback<AddFavoriteResponse>
     */
    public HttpCallback<AddFavoriteResponse> processAddTripFavoriteHttpRequest(String lang, FavoriteType favoriteType, Trip trip)throws IOException;

    /**
     *         returns HttpCallback<GetFavoritesResponse>
     */
    public HttpCallback<GetFavoritesResponse> processGetFavoritesHttpRequest(String lang)throws IOException;

    /**
     *         returns HttpCallback<GetFavoritesResponse>
     */
    public HttpCallback<GetFavoritesResponse> processGetSpecificFavoritesHttpRequest(String lang)throws IOException;

    /**
     *         returns HttpCallback<DeleteFavoriteResponse>
     */
    public HttpCallback<DeleteFavoriteResponse> processDeleteFavoritesHttpRequest(String lang, FavoriteType favoriteType, int favoriteId)throws IOException;

    /**
     *         returns HttpCallback<DeleteScheduledWatchdogResponse>
     */
    public HttpCallback<DeleteScheduledWatchdogResponse> processDeleteScheduledWatchdogRequest(UUID scheduleId)throws IOException;

    /**
     *         returns HttpCallback<DeleteWatchdogResponse>
     */
    public HttpCallback<DeleteWatchdogResponse> processDeleteWatchdogRequest(UUID watchdogId)throws IOException;

    /**
     *         returns HttpCallback<MticketAuthResponse>
     */
    HttpCallback<MticketAuthResponse> processConnectMticket(long idUser) throws IOException;

    /**
     *         returns HttpCallback<MticketLogOffResponse>
     */
    HttpCallback<MticketLogOffResponse> processDisconnectMticket(long idUser) throws IOException;

    /**
     *         returns HttpCallback<SimpleResponse>
     */
    HttpCallback<SimpleResponse> processPatchNecessaryTermsHttpRequest(List<NecessaryTermsType> necessaryTermsType);


    /**
     *         returns HttpCallback<TicketingAllNetworkResponse>
     */
    public HttpCallback<TicketingAllNetworkResponse> processGetAllNetworks() throws IOException;

    /**
     *         returns HttpCallback<EShopCardResponse>
     */
    public HttpCallback<EShopCardResponse> processGetCard() throws IOException;

    /**
     *         returns HttpCallback<EShopCardResponse>
     */
    public HttpCallback<EShopCardResponse> processAddCard(String orderNumber, String cardNumber) throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    public HttpCallback<Void> processRemoveCard(String cardNumber) throws IOException;

    /**
     *         returns HttpCallback<EnrollCreditCardResponse>
     */
    public HttpCallback<EnrollCreditCardResponse> processEnrollCreditCardForPrepayment(String orderNumber, String numCarte, double amount, String cvc, boolean withPrepayment, boolean saveCard) throws IOException;

    /**
     * Validation
     */
    /**
     *         returns HttpCallback<TicketingAllValidationsResponse>
     */
    public HttpCallback<TicketingAllValidationsResponse> processGetValidations() throws IOException;

    /**
     *         returns HttpCallback<ValidationResponse>
     */
    public HttpCallback<ValidationResponse> processCreateTicketValidation(int idValidationCat, String idValidationRef,String validationEquipId,Long validationTime,String ticketTypeId ,String flowId,String ticketProductId, Integer ticketProductType, Integer idLineForControl, OfferType offerType, boolean isTransaction);

    /**
     *         returns HttpCallback<ValidationResponse>
     */
    public HttpCallback<ValidationResponse> processGetActiveValidation() throws IOException;

    /**
     * End validation
     */

    /**
     *         returns HttpCallback<List<SearchResponse>>
     */
    public HttpCallback<List<SearchResponse>> processSearch(String name, int hits, List<Integer> transportModes, Double latitude, Double longitude)throws IOException;

    /**
     *         returns HttpCallback<List<CarSharingStationResponse>>
     */
    public HttpCallback<List<CarSharingStationResponse>> processGetCarSharingStations() throws IOException;

    /**
     *         returns HttpCallback<List<CarSharingStationResponse>>
     */
    public HttpCallback<List<CarSharingStationResponse>> processGetCarSharingStationsAroundMe(final double latitude, final double longitude, final int range) throws IOException;

    /**
     *         returns HttpCallback<List<CarSharingStationResponse>>
     */
    public HttpCallback<List<CarSharingStationResponse>> processGetCarSharingStationsByCity(String city) throws IOException;

    /**
     *         returns HttpCallback<List<String>>
     */
    public HttpCallback<List<String>> processGetCarSharingCities() throws IOException;


    /**
     *         returns HttpCallback<String>
     */
    public HttpCallback<String> processGetCarSharingAssistanceNumber() throws IOException;

    /**
     *         returns HttpCallback<CarSharingVehicleResponse>
     */
    public HttpCallback<CarSharingVehicleResponse> processGetVehicleDetail(int vehicleId) throws IOException;

    /**
     *         returns HttpCallback<List<CarSharingVehicleResponse>>
     */
    public HttpCallback<List<CarSharingVehicleResponse>> processSearchCarSharingVehicleOffers(String startDate, String endDate, int stationId, String category) throws IOException;

    /**
     *         returns HttpCallback<List<String>>
     */
    public HttpCallback<List<String>> processGetCarSharingCategories() throws IOException;

    /**
     *         returns HttpCallback<CarSharingVehicleOfferResponse>
     */
    public HttpCallback<CarSharingVehicleOfferResponse> processGetCarSharingEstimatedPrice(int vehicleId, String operator, String stationId, Integer life) throws IOException;

    /**
     *         returns HttpCallback<CarSharingBookingResponse>
     */
    public HttpCallback<CarSharingBookingResponse> processUpdateCarSharingBooking(int bookingId, int vehicleId, String operator, String stationId, Integer offerId) throws IOException;

    /**
     * Sends four opaque string fields and expects no payload back, because a Void type argument
     * can only ever carry null. The cjid parameter name also appears on processPushPinCode and
     * processGetPinCode, and processPushPrivateVehicleData takes a cjids string, so these calls
     * share an identifier that the caller must supply. The explicit public modifier adds nothing,
     * since interface methods are public and abstract by default.
     */
    public  HttpCallback<Void> processPushDriverLicenseData(String type, String idn, String cjid, String coun) throws IOException;

    /**
     * Takes a payment-method id and a CVC as strings and returns a PaymentMethodResponse.
     * processGetCvc further down returns the same model, so a read and an update can be handled by
     * one consumer of that type. No format is enforced at the type level; whatever the server
     * accepts is decided downstream.
     */
    public HttpCallback<PaymentMethodResponse> processUpdateCvc(String id, String cvc) throws IOException;

    /**
     * Deletes the payment card identified by a string id and returns HttpCallback<Void>, so
     * success or failure has to be read from the callback itself rather than from a body, which is
     * always null for Void.
     */
    public HttpCallback<Void> processDeletePaymentCard(String id) throws IOException;

    /**
     * Fetches a receipt by a string reference id into PaymentReceiptResponse. It sits beside
     * processGetPaymentTransactionHttpRequest, which takes a transaction id instead; the two ids
     * are distinct parameters and must not be swapped.
     */
    public HttpCallback<PaymentReceiptResponse> processGetPaymentReceiptHttpRequest(String refId) throws IOException;

    /**
     * Looks up one payment transaction by its string id and maps it to TransactionResponse. It
     * declares IOException like most of its neighbours, so callers must wrap it in a try block or
     * rethrow.
     */
    public HttpCallback<TransactionResponse> processGetPaymentTransactionHttpRequest(String transactionId) throws IOException;

    /**
     * Has exactly the same parameter list and return type as processUpdateCarSharingBooking above,
     * so a caller can pass the same booking id, vehicle id, operator, station id and offer id to
     * both. offerId is a boxed Integer, so the signature admits null where the int ids do not;
     * unboxing a null into an int elsewhere would throw NullPointerException.
     */
    public HttpCallback<CarSharingBookingResponse> processValidUpdateCarSharingBooking(int bookingId, int vehicleId, String operator, String stationId, Integer offerId) throws IOException;

    /**
     *         returns HttpCallback<CarSharingAllBookingsResponse>
     */
    public HttpCallback<CarSharingAllBookingsResponse> processGetCarSharingBookings() throws IOException;

    /**
     *         returns HttpCallback<CarSharingBookingStatusResponse>
     */
    public HttpCallback<CarSharingBookingStatusResponse> processCheckCarSharingBookingStatus(int bookingId)throws IOException;

    /**
     * returns HttpCallback<CarSharingBookingResponse>
     */
    public HttpCallback<CarSharingBookingResponse> processCreateCarSharingBooking(int vehicleId, String operator, String stationId, Integer offerId) throws IOException;

    /**
     * returns HttpCallback<Void>
     */
    public HttpCallback<Void> processCancelCarSharingBooking(int bookingId) throws IOException;

    /**
     * returns HttpCallback<Void>
     */
    public HttpCallback<Void> processCarSharingBookingOpenCloseDoors(int bookingId) throws IOException;

    /**
     * BIKE
     */

    /**
     *         returns HttpCallback<BikeIdentificationResponse>
     */
    HttpCallback<BikeIdentificationResponse> processGetBikeIdentification() throws IOException;

    /**
     *         returns HttpCallback<List<BikeSubscriptionResponse>>
     */
    HttpCallback<List<BikeSubscriptionResponse>> processGetBikeSubscription() throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processPushPinCode(String pin, String cjid) throws IOException;

    /**
     *         returns HttpCallback<String>
     */
    HttpCallback<String> processGetPinCode(String cjid) throws IOException;

    /**
     *         returns HttpCallback<List<TrafficEventResponse>>
     */
    HttpCallback<List<TrafficEventResponse>>  processGetTrafficEventsInBounds(boolean b, String language, Double swLatitude, Double swLongitude, Double neLatitude, Double neLongitude, boolean includePrivateEvents) throws IOException;

    /**
     *         returns HttpCallback<List<AssetResponse>>
     */
    HttpCallback<List<AssetResponse>> processGetTrafficAssetsInBounds(boolean b, String language, Double swLatitude, Double swLongitude, Double neLatitude, Double neLongitude) throws IOException;

    /**
     *         returns HttpCallback<List<TripEventStatisticResponse>>
     */
    HttpCallback<List<TripEventStatisticResponse>> processGetTripEventStatistics(String language) throws IOException;

    /**
     *         returns HttpCallback<List<TripStopEventResponse>>
     */
    HttpCallback<List<TripStopEventResponse>> processGetTripStopEvents(List<EventIdentifier> likedEventIdentifiers) throws IOException;

    /**
     *         returns HttpCallback<GetUserScoreResponse>
     */
    HttpCallback<GetUserScoreResponse> processGetUserScore();

    /**
     *         returns HttpCallback<LikeOrDislikeEventResponse>
     */
    HttpCallback<LikeOrDislikeEventResponse> processLikeOrDislikeStopEvent(String eventId, boolean liked) throws IOException;

    /**
     *         returns HttpCallback<LikeOrDislikeEventResponse>
     */
    HttpCallback<LikeOrDislikeEventResponse> processLikeOrDislikeTripEvent(String eventId, boolean liked) throws IOException;

    /**
     *         returns HttpCallback<LikeOrDislikeEventResponse>
     */
    HttpCallback<LikeOrDislikeEventResponse> processLikeOrDislikeRoadEvent(String eventId, boolean liked) throws IOException;

    /**
     *         returns HttpCallback<EventCreationResponse>
     */
    HttpCallback<EventCreationResponse> processPostTripEvent(String lineCode, String journeyCode, String stopRef, String day, String eventCode, Integer minuteDelay, String direction) throws IOException;

    /**
     *         returns HttpCallback<EventCreationResponse>
     */
    HttpCallback<EventCreationResponse> processPostStopEquipmentEvent(String intteEquipmentCode, String stopRef, String comment, String imageData) throws IOException;

    /**
     *         returns HttpCallback<EventCreationResponse>
     */
    HttpCallback<EventCreationResponse> processPostStopPositionEvent(String stopRef, String positionType, double latitude, double longitude) throws IOException;

    /**
     *         returns HttpCallback<EventCreationResponse>
     */
    HttpCallback<EventCreationResponse> processPostRoadEvent(double latitude, double longitude, String type) throws IOException;

    /**
     *         returns HttpCallback<List<RoadEventResponse>>
     */
    HttpCallback<List<RoadEventResponse>> processGetRoadEvents(int neLatitude, int neLongitude, Double sw_latitude, Double sw_longitude, Double new_latitude, Double new_longitude, String language) throws IOException;

    /**
     *         returns HttpCallback<GetTripPointsResponse>
     */
    HttpCallback<GetTripPointsResponse> processTripPointAutoCompV3HttpRequest(String address, List<Integer> lines, List<String> addressTypes, List<String> filters, String key, String language, int radius, List<String> envelope, String approval) throws IOException;

    /**
     *         returns HttpCallback<GetTripPointByBoundingBoxResponse>
     */
    HttpCallback<GetTripPointByBoundingBoxResponse> processGetMapMarkersByBoundingBox(double northEastLat, double northEastLong, double southWestLat, double southWestLong, List<Integer> lines, List<Integer> stop_point_types, List<Integer> boarding_types, Integer limit)throws IOException;

    /**
     *         returns HttpCallback<GetTripPointByBoundingBoxV3Response>
     */
    HttpCallback<GetTripPointByBoundingBoxV3Response> processGetMapMarkersByBoundingBoxV3(double lngEast, double latNorth, double lngWest, double latSouth, List<Integer> lines, List<Integer> stop_point_types, List<Integer> boarding_types)throws IOException;

    /**
     *         returns HttpCallback<CurrentTaxiBookingResponse>
     */
    HttpCallback<CurrentTaxiBookingResponse> processGetCurrentTaxiBooking() throws IOException;

    /**
     *         returns HttpCallback<GetTaxiTripDetailsResponse>
     */
    HttpCallback<GetTaxiTripDetailsResponse> processGetTaxiTripDetails(String tripId)throws IOException;

    /**
     *         returns HttpCallback<TaxiBookingResponse>
     */
    HttpCallback<TaxiBookingResponse> processCreateTaxiBooking(String tripId, int amountSeats, int amountDoors, String bookerPhoneNumber, String passengerName, String fcmToken, String language) throws IOException;

    /**
     *         returns HttpCallback<TaxiBookingResponse>
     */
    HttpCallback<TaxiBookingResponse> processGetTaxiBooking(String bookingId) throws IOException;

    /**
     *         returns HttpCallback<TaxiBookingStatusResponse>
     */
    HttpCallback<TaxiBookingStatusResponse> processGetTaxiBookingStatus(String bookingId) throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processCancelTaxiBooking(String bookingId, String fcmToken) throws IOException;

    /**
     *         returns HttpCallback<TaxiTrackingResponse>
     */
    HttpCallback<TaxiTrackingResponse> processtrackTaxiPosition(String bookingId) throws IOException;

    /**
     *         returns HttpCallback<TaxiGeoCodeTripPointResponse>
     */
    HttpCallback<TaxiGeoCodeTripPointResponse> processGetTaxiTripPointByLocationCallback(double latitude, double longitude)throws IOException;

    /**
     *         returns HttpCallback<TaxiGeoCodeTripPointResponse>
     */
    HttpCallback<TaxiGeoCodeTripPointResponse> processGetTaxiTripPointLocation(String plan)throws IOException;

    /**
     *         returns HttpCallback<List<TaxiLocationByQueryResponse>>
     */
    HttpCallback<List<TaxiLocationByQueryResponse>> processSearchTaxiLocationbyQuery(String query)throws IOException;

    /**
     *         returns HttpCallback<GetTaxiTripIdResponse>
     */
    HttpCallback<GetTaxiTripIdResponse> processGetTaxiTripId(String boardingLocation, String alighingLocation, String departureDate, int amountSeats, boolean medcityCard)throws IOException;

    /**
     *         returns HttpCallback<List<TaxiLocationByQueryResponse>>
     */
    HttpCallback<List<TaxiLocationByQueryResponse>> processSearchTaxiLocationByQuery(String query) throws IOException;

    /**
     *         returns HttpCallback<TripTrackingSubscribeResponse>
     */
    HttpCallback<TripTrackingSubscribeResponse>  processSubscribeToTrip(String origin, String destination, String baseUrl, String fcm, int numSeats)throws IOException;

    /**
     *         returns HttpCallback<TripTrackingRefreshResponse>
     */
    HttpCallback<TripTrackingRefreshResponse> processCheckRefresh(String time)throws IOException;

    /**
     *         returns HttpCallback<CreateWatchdogResponse>
     */
    HttpCallback<CreateWatchdogResponse> processCreateWatchdogRequest(String token, String lineId, int brtId, String stopId)throws IOException;

    /**
     *         returns HttpCallback<DisruptionResponse>
     */

    HttpCallback<DisruptionResponse> processGetDisruptionResponse(String key, boolean isProp, boolean trChange)throws IOException;

    /**
     *         returns HttpCallback<DisruptionResponse>
     */

    HttpCallback<DisruptionResponse> processGetDisruptionResponse(String key, boolean isProp, boolean trChange, List<Integer> lines)throws IOException;

    /**
     *         returns HttpCallback<DisruptionResponse>
     */

    HttpCallback<DisruptionResponse> processGetDisruptionsAtStopResponse(String key, int transportMode, String stopId)throws IOException;

    /**
     * RemoteConfig
     */

    /**
     *         returns HttpCallback<RemoteConfigsResponse>
     */

    HttpCallback<RemoteConfigsResponse> processGetRemoteConfigsHttpRequest(String configName)throws IOException;

    /**
     * Account mobility
     * **/

    /**
     *         returns HttpCallback<List<AccountMobilityServiceResponse>>
     */

    HttpCallback<List<AccountMobilityServiceResponse>> processGetServices(boolean toFilter)throws IOException;

    /**
     *         returns HttpCallback<List<AccountMobilityPartnerResponse>>
     */
    HttpCallback<List<AccountMobilityPartnerResponse>> processGetPartnersDescription()throws IOException;

    /**
     *         returns HttpCallback<List<AccountMobilitySubscribeResponse>>
     */
    HttpCallback<List<AccountMobilitySubscribeResponse>> processSubscribeService(List<String> serviceIds)throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processUnsubscribeService(List<String> serviceIds)throws IOException;

    /**
     *         returns HttpCallback<CreateScheduledWatchDogResponse>
     */
    HttpCallback<CreateScheduledWatchDogResponse> processCreateScheduledWatchdogRequest(String code, String lineId, int wlast, String stopId, String[] days, String title)throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processDisconnectAccountMobility(String token)throws IOException;

    /**
     *         returns HttpCallback<SubscribeToPushResponse>
     */
    HttpCallback<SubscribeToPushResponse> processSubscribeToPushHttpRequest(String id, String push)throws IOException;

    /**
     *         returns HttpCallback<SubscribeToPushResponse>
     */
    HttpCallback<SubscribeToPushResponse> processUnsubscribeToPushHttpRequest(String token, String push) throws IOException;

    /**
     *         returns HttpCallback<GetRealTimeResponse>
     */

    HttpCallback<GetRealTimeResponse> processGetRealTimeHttpRequest(double latitude, double longitude, String transportModes, String bike, String num, String stopId) throws IOException;
    /**
     *         returns HttpCallback<GetRealTimeResponse>
     */
    HttpCallback<GetRealTimeResponse> processGetRealTimeBikeStationHttpRequest(String stationId) throws IOException;
    /**
     *         returns HttpCallback<GetRealTimeResponse>
     */
    HttpCallback<GetRealTimeResponse> processGetRealTimeParkingHttpRequest(String num) throws IOException;

    /**
     *         returns HttpCallback<GetStopHoursResponse>
     */
    HttpCallback<GetStopHoursResponse> processGetStopHoursResponse(int lineId, int brtId, String key, String code, int plan, String query) throws IOException;

    /**
     *         returns HttpCallback<GetStopHoursResponse>
     */
    HttpCallback<GetStopHoursResponse> processGetNextStopHoursResponse(List<Integer> lineIds, int brtId, String key, String code, String query, int plan) throws IOException;

    /**
     *         returns HttpCallback<GetScheduleRouteResponse>
     */
    HttpCallback<GetScheduleRouteResponse> processGetScheduleRouteResponse(int lineId, int direction, String date, Integer stopId, String language);

    /**
     *         returns HttpCallback<GetScheduleStopResponse>
     */
    HttpCallback<GetScheduleStopResponse> processGetScheduleStopResponse(int lineId, int direction, int stopId, String date, Boolean isRealTime, String language);

    /**
     *         returns HttpCallback<GetLineHoursResponse>
     */
    HttpCallback<GetLineHoursResponse> processGetLineHoursResponse(int timeoutId, int transportModes, String funcName, String key, int plan, String lang)throws IOException;

    /**
     *         returns HttpCallback<GetLineHoursResponse>
     */
    HttpCallback<GetLineHoursResponse> processGetLineHoursResponse(int timeoutId, int transportModes, String funcName, int plan, String lang, int limit, String time) throws IOException;

    /**
     *         returns HttpCallback<GetLineHoursResponse>
     */
    HttpCallback<GetLineHoursResponse> processGetLineHoursResponse(int timeoutId, int transportModes, String funcName, String key,String lang, String time) throws IOException;

    /**
     *         returns HttpCallback<GetLineHoursResponse>
     */
    HttpCallback<GetLineHoursResponse> processGetCurrentVehicleJourneyResponse(int timeoutId, int transportModes)throws IOException;

    /**
     *         returns HttpCallback<GetBoundaryHoursResponse>
     */
    HttpCallback<GetBoundaryHoursResponse> processGetBoundaryHours(int timeoutId, int transportModes, int timeTableCode, String key) throws IOException;

    /**
     *         returns HttpCallback<GetLinesShapesResponse>
     */
    HttpCallback<GetLinesShapesResponse> processGetLinesShapesResponse(int timeoutId, int transportModes, String funcName) throws IOException;

    /**
     *         returns HttpCallback<GetMonitoredStopPointsResponse>
     */
    HttpCallback<GetMonitoredStopPointsResponse> processGetMonitoredStopPointsHttpRequest() throws IOException;

    /**
     * Fetches e-shop offers using a caller-supplied token and language, unlike the many
     * parameterless calls that supply no token. It is one of the eshop-package calls alongside the
     * basket methods that follow, and its result type GetAvailableOffersResponse is not shared
     * with the ticketing offer calls.
     */
    HttpCallback<GetAvailableOffersResponse> processGetAvailableOffers(String token, String language)throws IOException;

    /**
     *         returns HttpCallback<EnrollCreditCardResponse>
     */
    HttpCallback<EnrollCreditCardResponse> processEnrollCreditCard(String userToken, String num) throws IOException;

    /**
     *         returns HttpCallback<BasketEShopResponse>
     */
    HttpCallback<BasketEShopResponse> processAddItemToBasket(int after, int city, String key)throws IOException;
    /**
     *         returns HttpCallback<BasketEShopResponse>
     */
    HttpCallback<BasketEShopResponse> processDeleteItemFromBasket(int itemId)throws IOException;

    /**
     *         returns HttpCallback<BasketReferenceResponse>
     */
    HttpCallback<BasketReferenceResponse> processGetBasketReference() throws IOException;

    /**
     *         returns HttpCallback<BasketStateResponse>
     */
    HttpCallback<BasketStateResponse> processGetBasketState() throws IOException;

    /**
     *         returns HttpCallback<BasketEShopResponse>
     */
    HttpCallback<BasketEShopResponse> processGetBasketContents(String key)throws IOException;

    /**
     *         returns HttpCallback<GetProductsResponse>
     */
    HttpCallback<GetProductsResponse> processGetTerProducts(String ref, String key, Integer limite, String startDate, String endDate)throws IOException;

    /**
     *         returns HttpCallback<GetProductDeparturesResponse>
     */
    HttpCallback<GetProductDeparturesResponse> processGetTerProductDepartures(String lang)throws IOException;

    /**
     *         returns HttpCallback<GetProductArrivalsResponse>
     */
    HttpCallback<GetProductArrivalsResponse> processGetTerProductArrivals(String key, String lang, String ref)throws IOException;

    /**
     *         returns HttpCallback<Void>
     */
    HttpCallback<Void> processPushPrivateVehicleData(String serial, String cjids)throws IOException;

    /**
     *         returns HttpCallback<GetTimeTableStationResponse>
     */
    HttpCallback<GetTimeTableStationResponse> processGetStationTimeTableHttpRequest(final int timeTableLineId, final int stationId, final String stationUrl)throws IOException;

    /**
     *         returns HttpCallback<GetNetworksResponse>
     */
    HttpCallback<GetNetworksResponse> processGetNetworks()throws IOException;

    /**
     *         returns HttpCallback<GetBikeStationAvailabilitiesResponse>
     */
    HttpCallback<GetBikeStationAvailabilitiesResponse> processGetBikeStationAvailabilities(
              final String token, final List<String> stationIds, final String begin, final String end
      );

    /**
     * Mirrors processGetBikeStationAvailabilities in shape: a token, a list of ids, and begin and
     * end bounds passed as strings, so their format is not checked by the compiler. Like that
     * method it declares no IOException, so a caller can invoke it without a try block.
     */
    HttpCallback<GetParkingAvailabilitiesResponse> processGetParkingAvailabilities(
            final String token, final List<String> parkingIds, final String begin, final String end
    );

    /**
     * Returns the fare profiles for the given user id and token as GetFareProfilesResponse. This
     * is a different model from the List<PossibleFareProfileResponse> returned by
     * processGetAllFareProfiles, so results from the two calls cannot be used interchangeably. No
     * checked exception is declared.
     */
    HttpCallback<GetFareProfilesResponse> processGetFareProfiles(final int userId,final String token);

    /**
     * Has the same parameters and return type as processGetFareProfiles, so switching between the
     * two needs no change at the call site apart from the name. It parallels the
     * processSetFareProfile and processSetFareProfileV2 pair, which are also free of checked
     * exceptions.
     */
    HttpCallback<GetFareProfilesResponse> processGetFareProfilesV2(final int userId,final String token);

    /**
     * Endpoints that RetrofitHttpRequestMaker implements beyond the ones above; each returns the
     * endpoint's answer as it comes.
     */
    HttpCallback<AccountRgpdDeleteRequestResponse> processDeleteData(List<String> data) throws IOException;

    /**
     * Takes the favorite id as a String, whereas processDeleteFavoritesHttpRequest and
     * processDeleteFavoriteV2 take an int id, so callers must convert the id to text. The
     * FavoriteType argument selects the category, and the response model differs from the
     * DeleteFavoriteResponse and BaseUserResponse results of those other delete calls.
     */
    HttpCallback<DeleteSpecificFavoriteResponse> processDeleteSpecificFavorite(FavoriteType favoriteType, String id) throws IOException;

    /**
     * Uses Kotlin's Unit as the type argument, written fully qualified because it is not imported.
     * Java callers therefore need the Kotlin standard library on the classpath, and the payload
     * holds no information beyond completion. The productId and ticketId pair is the same pair
     * taken by processGetCounterfoilsV2Response.
     */
    HttpCallback<kotlin.Unit> processDeleteTicketHttpRequest(String productId, String ticketId) throws IOException;

    /**
     * Takes no user id, while its V2 forms below take one, so whose contract data comes back here
     * depends on the implementation. All three variants return AccountContractInfoResponse, so one
     * consumer can handle the result of any of them.
     */
    HttpCallback<AccountContractInfoResponse> processGetAccountContractInfoResponse() throws IOException;

    /**
     * Adds an int userId to the plain form but keeps the same result model. This differs from
     * processGetAllProfilesByUserID, which takes the user id as a String, so the same id may have
     * to be passed in two forms.
     */
    HttpCallback<AccountContractInfoResponse> processGetAccountContractInfoResponseV2(int userId) throws IOException;

    /**
     * Extends the V2 form with a single categoryIDs string, not a list. Any joining of several ids
     * into that one string is the caller's job, and the expected separator is not fixed by this
     * signature.
     */
    HttpCallback<AccountContractInfoResponse> processGetAccountContractInfoResponseV2OverCategoryIDs(int userId, String categoryIDs) throws IOException;

    /**
     * Fetches the account-mobility accounts with no arguments into
     * AccountMobilityAccountsResponse. This is a different model from AccountMobilityInfoResponse
     * and AccountMobilityDetailsResponse returned by the earlier account-mobility getters.
     */
    HttpCallback<AccountMobilityAccountsResponse> processGetAccountMobilityAccountHttpRequest() throws IOException;

    /**
     * Returns a bare list of AccountMobilityServicesDTO, while the V2 form below wraps the same
     * element type in BaseUserResponse. Code moving between the two must unwrap that envelope
     * before it reaches the list.
     */
    HttpCallback<List<AccountMobilityServicesDTO>> processGetAccountMobilityServices() throws IOException;

    /**
     * Has the same element type as processGetAccountMobilityServices, but the list sits inside
     * BaseUserResponse, so a caller reads the wrapper first. It takes no user id, unlike most
     * other V2 calls in this interface.
     */
    HttpCallback<BaseUserResponse<List<AccountMobilityServicesDTO>>> processGetAccountMobilityServicesV2() throws IOException;

    /**
     * Narrows the V2 service list by a single categoryIDs string, in the same way
     * processGetAccountContractInfoResponseV2OverCategoryIDs narrows contract info. The same
     * caller-side formatting rule applies to the id string.
     */
    HttpCallback<BaseUserResponse<List<AccountMobilityServicesDTO>>> processGetAccountMobilityServicesV2OverCategoryIDs(String categoryIDs) throws IOException;

    /**
     * Reads the monthly budget into GetMonthlyBudgetResponse. The matching write is
     * processUpdateMonthlyBudgetHttpRequest, which takes an int and returns Void, so a caller that
     * updates the budget must call this method again to see the stored value.
     */
    HttpCallback<GetMonthlyBudgetResponse> processGetAccountMonthlyBudgetHttpRequest() throws IOException;

    /**
     * Returns DisruptionResponse, the same model used by the processGetDisruptionResponse
     * overloads, processGetDisruptionsAtStopResponse, the code-alert calls and
     * processGetGTFSAlerts, so one parser serves all of them. The operator id list uses Integer
     * elements, whereas processGetAllLines uses string operator gids.
     */
    HttpCallback<DisruptionResponse> processGetActiveDisruption(String userLanguage, boolean roadMap, boolean sendGTFS, List<Integer> disruptOperatorsIds) throws IOException;

    /**
     * Returns a list of TaxiAggregatedTrackingResponse, a different element type from the
     * List<TaxiTrackingResponse> of processGetAllTaxiPosition. The two position feeds therefore
     * cannot be merged without mapping one into the other.
     */
    HttpCallback<List<TaxiAggregatedTrackingResponse>> processGetAggregatedTaxiPosition() throws IOException;

    /**
     * Fetches every announcement in one call with no filter or paging parameter, so any narrowing
     * of the results happens after the response arrives.
     */
    HttpCallback<AnnouncementsResponse> processGetAllAnnouncements() throws IOException;

    /**
     * Overloads processGetAllLines. With one List argument, Java resolves the call to this form,
     * and with no argument to the next one. Even a literal null resolves here, because only one
     * single-argument overload exists. Both return List<GetLinesResponse>, unlike
     * processGetAllLinesHttpRequest, which returns GetLinesSearchResponse.
     */
    HttpCallback<List<GetLinesResponse>> processGetAllLines(List<String> operatorGids) throws IOException;

    /**
     * The argument-free overload of processGetAllLines, with the same return type as the filtered
     * form. Dropping the operator list at a call site switches to this method without changing how
     * the result is read.
     */
    HttpCallback<List<GetLinesResponse>> processGetAllLines() throws IOException;

    /**
     * The regional counterpart of the filtered processGetAllLines, with an identical parameter and
     * return type. A caller can therefore choose between the two by name alone and keep the same
     * downstream handling.
     */
    HttpCallback<List<GetLinesResponse>> processGetAllLinesRegional(List<String> operatorGids) throws IOException;

    /**
     * The argument-free regional overload. As with processGetAllLines, a one-argument call
     * resolves to the List form and a zero-argument call resolves to this one.
     */
    HttpCallback<List<GetLinesResponse>> processGetAllLinesRegional() throws IOException;

    /**
     * Returns GetAllProfileResponse with no parameters. processGetAllProfilesByUserID returns the
     * same model, while processGetAllProfilesV2 uses a different
     * BaseUserResponse<List<DataProfile>> shape.
     */
    HttpCallback<GetAllProfileResponse> processGetAllProfiles() throws IOException;

    /**
     * Takes the user id as a String, whereas processGetAllProfilesV2 and most other user-scoped
     * calls take an int, so callers holding an int id must convert it. The result model is the
     * same as processGetAllProfiles.
     */
    HttpCallback<GetAllProfileResponse> processGetAllProfilesByUserID(String userId) throws IOException;

    /**
     * The V2 profile list wraps DataProfile items in BaseUserResponse and takes an int user id, so
     * its result cannot be read as GetAllProfileResponse like the two calls above.
     */
    HttpCallback<BaseUserResponse<List<DataProfile>>> processGetAllProfilesV2(int userID) throws IOException;

    /**
     * Returns a bare list of GetSpecificFavoriteResponse for one FavoriteType. The V2 form below
     * returns FavoritesInfo items inside BaseUserResponse instead, so the two calls differ in both
     * the envelope and the element type.
     */
    HttpCallback<List<GetSpecificFavoriteResponse>> processGetAllSpecificFavorites(FavoriteType favoriteType) throws IOException;

    /**
     * Adds an int user id to the plain call and changes the element type to FavoritesInfo inside
     * BaseUserResponse. Callers must adapt to both of these differences when moving from
     * processGetAllSpecificFavorites to this method.
     */
    HttpCallback<BaseUserResponse<List<FavoritesInfo>>> processGetAllSpecificFavoritesV2(int userId, FavoriteType favoriteType) throws IOException;

    /**
     * Uses TaxiTrackingResponse elements, the same type that processtrackTaxiPosition returns for
     * one booking. A single mapping can therefore serve both the per-booking result and this list
     * of all positions.
     */
    HttpCallback<List<TaxiTrackingResponse>> processGetAllTaxiPosition() throws IOException;

    /**
     * Takes a phone id, a session id and an int network id and returns a list of
     * GetRoutesResponse. The sessionId and phoneId pair also appears in
     * processGetExcelSessionStatusWithPhoneId, so the two calls can be fed the same values.
     */
    HttpCallback<List<GetRoutesResponse>> processGetAllTerRoutesHttpRequest(String phoneId, String sessionId, int networkId) throws IOException;

    /**
     * Returns a single TicketingProductResponse rather than a list, even though it fetches all
     * tickets, so iterating over tickets happens inside that model. processDeleteTicketHttpRequest
     * and processGetCounterfoilsV2Response both address a ticket by the productId and ticketId
     * pair.
     */
    HttpCallback<TicketingProductResponse> processGetAllTicketsHttpRequest() throws IOException;

    /**
     * The byMode flag is the only parameter, and true and false reach the same result type. How
     * the flag changes the request is left to the implementation.
     */
    HttpCallback<List<GetAllVehicleResponse>> processGetAllVehicle(boolean byMode) throws IOException;

    /**
     * The regional twin of processGetAllVehicle, with the same flag and the same
     * List<GetAllVehicleResponse> result, so callers can switch between them without changing the
     * type they read.
     */
    HttpCallback<List<GetAllVehicleResponse>> processGetAllVehicleRegional(boolean byMode) throws IOException;

    /**
     * Returns GetApplicationConfigResponse, the same model as processGetApplicationConfigRegional.
     * The V2 form below wraps a different data type, GetUserApplicationConfigurationResponseData,
     * inside BaseUserResponse.
     */
    HttpCallback<GetApplicationConfigResponse> processGetApplicationConfiguration() throws IOException;

    /**
     * The V2 configuration call takes no user id despite its user-oriented wrapper, and its
     * payload type differs from the plain form, so the two results are not interchangeable.
     */
    HttpCallback<BaseUserResponse<GetUserApplicationConfigurationResponseData>> processGetApplicationConfigurationV2() throws IOException;

    /**
     * Regional variant of processGetApplicationConfiguration with an identical signature shape and
     * result model, mirroring how the lines and vehicle calls pair a plain form with a regional
     * one.
     */
    HttpCallback<GetApplicationConfigResponse> processGetApplicationConfigRegional() throws IOException;

    /**
     * Takes a boolean and returns ConfigurationResponse, the same model as the parameterless
     * processGetConfigurationResponse. The effect of showBasicInfos is decided by the
     * implementation, not by this signature.
     */
    HttpCallback<ConfigurationResponse> processGetBasicInfos(boolean showBasicInfos) throws IOException;

    /**
     * Takes operator gids like the filtered processGetAllLines and returns the same
     * List<GetLinesResponse>, so beta lines can be shown with the same code as regular lines.
     */
    HttpCallback<List<GetLinesResponse>> processGetBetaLines(List<String> operatorGids) throws IOException;

    /**
     * Returns a list of GetBetaLineResponse even though the method name refers to vehicles, so the
     * element type, not the method name, tells a caller what to parse.
     */
    HttpCallback<List<GetBetaLineResponse>> processGetBetaVehicle() throws IOException;

    /**
     * Fetches car-sharing data with no arguments into CarSharingDataResponse. This model is
     * separate from the station, vehicle and booking models returned by the other car-sharing
     * methods.
     */
    HttpCallback<CarSharingDataResponse> processGetCarSharingData() throws IOException;

    /**
     * Takes one alert code string and returns DisruptionResponse, matching the internal-alert call
     * below, so one alert code can be sent to either method and read the same way.
     */
    HttpCallback<DisruptionResponse> processGetCodeAlerts(String codeAlert) throws IOException;

    /**
     * Identical in shape to processGetCodeAlerts: the same single codeAlert string and the same
     * DisruptionResponse result. Only the method name tells the two requests apart at a call site.
     */
    HttpCallback<DisruptionResponse> processGetCodeInternalAlerts(String codeAlert) throws IOException;

    /**
     * The parameterless configuration fetch. Its V2 counterpart below returns
     * BasicInfoUserResponse inside BaseUserResponse instead of ConfigurationResponse.
     */
    HttpCallback<ConfigurationResponse> processGetConfigurationResponse() throws IOException;

    /**
     * Wraps BasicInfoUserResponse in BaseUserResponse, so callers moving from
     * processGetConfigurationResponse must unwrap the envelope and read a different payload model.
     */
    HttpCallback<BaseUserResponse<BasicInfoUserResponse>> processGetConfigurationV2Response() throws IOException;

    /**
     * Fetches contracts with no arguments into ContractsWithCompanyResponse. This model is
     * separate from the AccountContractInfoResponse returned by the account contract info calls.
     */
    HttpCallback<ContractsWithCompanyResponse> processGetContractHttpRequest() throws IOException;

    /**
     * Addresses a ticket by the same productID and ticketID pair as
     * processDeleteTicketHttpRequest. It returns a list of TicketingCounterfoilResponse wrapped in
     * BaseUserResponse, so the list is reached through the wrapper.
     */
    HttpCallback<BaseUserResponse<List<TicketingCounterfoilResponse>>> processGetCounterfoilsV2Response(String productID, String ticketID) throws IOException;

    /**
     * Types the result as a plain String, so the body is handed over as text with no model
     * mapping. HttpCallback<String> is also used by processGetCarSharingAssistanceNumber and
     * processGetPinCode.
     */
    HttpCallback<String> processGetCrowdSourcingPage() throws IOException;

    /**
     * Reads into PaymentMethodResponse, the model also returned by processUpdateCvc. It takes no
     * id, unlike the update call, so which payment method is read is decided by the
     * implementation.
     */
    HttpCallback<PaymentMethodResponse> processGetCvc() throws IOException;

    /**
     * Returns GetDuplicatedGPSHistoryResponse with no parameters, so any date or user scoping
     * happens outside this signature.
     */
    HttpCallback<GetDuplicatedGPSHistoryResponse> processGetDuplicatedGPSHistoryHttpRequest() throws IOException;

    /**
     * The plain end-of-trip notification call returns EndOfTripNotificationResponse with no user
     * id. The V2 form below takes an int userId and returns a different data type inside
     * BaseUserResponse.
     */
    HttpCallback<EndOfTripNotificationResponse> processGetEndOfTripNotification() throws IOException;

    /**
     * Requires the user id that the plain form does not take, and nests
     * UserEndOfTripNotificationsDataResponse in BaseUserResponse, so its result cannot be read as
     * EndOfTripNotificationResponse.
     */
    HttpCallback<BaseUserResponse<UserEndOfTripNotificationsDataResponse>> processGetEndOfTripNotificationV2(int userId) throws IOException;

    /**
     * Polls a session by id into GetExcelSessionStatusResponse. The overload-like variant below
     * adds a phoneId but keeps the same result type, so one status handler can serve both.
     */
    HttpCallback<GetExcelSessionStatusResponse> processGetExcelSessionStatus(String sessionId) throws IOException;

    /**
     * Has the same result as processGetExcelSessionStatus and adds the phone id second. Both
     * parameters are strings, so swapping the session id and the phone id compiles without error.
     */
    HttpCallback<GetExcelSessionStatusResponse> processGetExcelSessionStatusWithPhoneId(String sessionId, String phoneId) throws IOException;

    /**
     * Fetches frequent trips with no arguments into FrequentTripResponse. This is a different
     * model from the Trip domain type that processAddTripFavoriteHttpRequest accepts.
     */
    HttpCallback<FrequentTripResponse> processGetFrequentTripsHttpRequest() throws IOException;

    /**
     * Every argument is a String, including latitude, longitude, distance and the period start.
     * The caller must format numbers into text, and no numeric range is checked at the type level.
     * The result is DisruptionResponse, shared with the other disruption and alert calls.
     */
    HttpCallback<DisruptionResponse> processGetGTFSAlerts(String operatorId, String lat, String lng, String distance, String lineRefFilter, String filterPeriodStart) throws IOException;
}
