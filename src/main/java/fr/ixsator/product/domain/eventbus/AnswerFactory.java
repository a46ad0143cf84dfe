/*
 * Builds the answer objects for the event-bus layer. There is one creation method per answer type,
 * and each wraps domain models, status enums, error codes and plain values into a newly
 * constructed instance. Each method forwards its arguments to that answer's constructor. Beyond
 * that, the class adds only two argument reorderings and one method that supplies fixed values. No
 * field is declared, so calls share no state and need no particular order. Nothing here checks,
 * copies or defaults an argument: whatever the caller holds, including null or an empty list,
 * reaches the constructor as given.
 */
package fr.ixsator.product.domain.eventbus;

import fr.ixsator.product.domain.eventbus.answer.AddFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.AddFavoriteErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.AllUserInfoAnswer;
import fr.ixsator.product.domain.eventbus.answer.CheckAccountMobilityServiceSubscriptionAnswer;
import fr.ixsator.product.domain.eventbus.answer.CreateOrUpdateMessagingIdAnswer;
import fr.ixsator.product.domain.eventbus.answer.CreateOrUpdateMessagingIdErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.CreditCardPaymentAnswer;
import fr.ixsator.product.domain.eventbus.answer.CreditCardTokenAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteAccountAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionAnswer;
import fr.ixsator.product.domain.eventbus.answer.DisruptionErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.EditFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.FaresAnswer;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAccountDetailsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityDetailsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityInfoAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityInfoErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityServicesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAccountMobilityServicesErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetBikeStationAvailabilitiesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetBoundaryHoursAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetBoundaryHoursErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetConsumptionDetailsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetDriverLicenseAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetDriverLicenseErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteWithRealTimeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoritesWithRealTimeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineDetailsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineShapeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLineShapeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetLinesErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMapMarkersAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMyConsumptionSummaryAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetMyInvoicesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetNextStopHoursAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetNextStopHoursErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetOppositeStopAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetParkingAvailabilitiesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlansAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlansErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyLinesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetRecentFavoritesAndNearbyTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetScheduleErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetScheduleRouteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetScheduleStopAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetShareURLAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetShareURLErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTimeTableStationErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTimeTableStationSuccessAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsAnswer;
import fr.ixsator.product.domain.eventbus.answer.LineDisruptionsErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.LocalUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.LocalUserAnswerForFragment;
import fr.ixsator.product.domain.eventbus.answer.LoginAnswer;
import fr.ixsator.product.domain.eventbus.answer.MonoCessionErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.ObsoleteVersionAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressNotReceivedErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressReceivedAnswer;
import fr.ixsator.product.domain.eventbus.answer.OpenCloseDoorsCarSharingAnswer;
import fr.ixsator.product.domain.eventbus.answer.PasswordPoliciesAnswer;
import fr.ixsator.product.domain.eventbus.answer.PatchAccountMobilityInfoAnswer;
import fr.ixsator.product.domain.eventbus.answer.PushDriverLicenseDataAnswer;
import fr.ixsator.product.domain.eventbus.answer.PushPrivateVehicleDataAnswer;
import fr.ixsator.product.domain.eventbus.answer.RefreshTokenAnswer;
import fr.ixsator.product.domain.eventbus.answer.ResendActivationMailAnswer;
import fr.ixsator.product.domain.eventbus.answer.ResetPasswordAnswer;
import fr.ixsator.product.domain.eventbus.answer.ScheduleSearchElementsAnswer;
import fr.ixsator.product.domain.eventbus.answer.SelectTripPointAnswer;
import fr.ixsator.product.domain.eventbus.answer.SendMailResetPasswordAnswer;
import fr.ixsator.product.domain.eventbus.answer.SpecificFavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.SubscribeAccountMobilityServiceAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateMonthlyBudgetAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdatePasswordAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateVersionAvailableAnswer;
import fr.ixsator.product.domain.eventbus.answer.UserDetailAnswer;
import fr.ixsator.product.domain.eventbus.answer.VehicleAnswer;
import fr.ixsator.product.domain.eventbus.answer.VehicleObsoleteAnswer;
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsyncDockableAnswer;
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsyncTripDetailAnswer;
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousEndTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousGroupResultAnswer;
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousTripPriceAnswer;
import fr.ixsator.product.domain.eventbus.answer.asynchronoustrip.AsynchronousTripResultAnswer;
import fr.ixsator.product.domain.eventbus.answer.basket.GetBasketAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingAroundMeAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingAssistanceNumberAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingBookingsAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingCancelBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingCategoriesAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingCreateBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingEditBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingEstimatedPriceAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingGetBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingSearchCriteriaAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingSendAssesmentAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingStationRecentSearchAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingStationsAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingUpdateBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.CarSharingVehicleAnswer;
import fr.ixsator.product.domain.eventbus.answer.carSharing.PushPinCodeAnswer;
import fr.ixsator.product.domain.eventbus.answer.carpooling.CarpoolingPlanTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.carpooling.CarpoolingSendMessageAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.AddEShopCardAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetAvailableOffersAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetBasketEShopAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetCEBAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetEShopCardAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.GetOrderHistoryAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.RemoveCardAnswer;
import fr.ixsator.product.domain.eventbus.answer.eshop.RemoveItemFromBasketAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.CancelTaxiBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.GetTaxiPointAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.GetTaxiPointByLocationAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.GetTaxiTripPointRecentSearchAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.SearchTaxiLocationAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiBookingAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiBookingStatusAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiPlanTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.TaxiQuotesAnswer;
import fr.ixsator.product.domain.eventbus.answer.taxi.TrackTaxiAnswer;
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardAnswer;
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerCardOffersAnswer;
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerMaterializationAnswer;
import fr.ixsator.product.domain.eventbus.answer.ter.GetTerProductsAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.ForwardUrlAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.NFCReadingAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketDetailAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketOffersAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketOffersErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketPurchasesAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketPurchasesErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketTemporaryValidationAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationsAnswer;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TicketValidationsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.nfc.NFCResponseType;
import fr.ixsator.product.domain.model.AccountMobilityDetails;
import fr.ixsator.product.domain.model.AccountMobilityInfo;
import fr.ixsator.product.domain.model.ConsumptionDetails;
import fr.ixsator.product.domain.model.ConsumptionSummary;
import fr.ixsator.product.domain.model.Disruption;
import fr.ixsator.product.domain.model.DriverLicense;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.LineDirection;
import fr.ixsator.product.domain.model.Pagination;
import fr.ixsator.product.domain.model.Schedule;
import fr.ixsator.product.domain.model.ScheduleLegend;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.Vehicle;
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails;
import fr.ixsator.product.domain.model.asynchronousplantrip.AsynchronousTripResult;
import fr.ixsator.product.domain.model.asynchronousplantrip.TripPlannerGroupResult;
import fr.ixsator.product.domain.model.asynchronousplantrip.TripPrice;
import fr.ixsator.product.domain.model.basket.Basket;
import fr.ixsator.product.domain.model.carsharing.CarSharingBooking;
import fr.ixsator.product.domain.model.carsharing.CarSharingStation;
import fr.ixsator.product.domain.model.carsharing.CarSharingVehicle;
import fr.ixsator.product.domain.model.Invoice;
import fr.ixsator.product.domain.model.carpooling.CarpoolingTripDetail;
import fr.ixsator.product.domain.model.eshop.CEB;
import fr.ixsator.product.domain.model.eshop.EShopOffer;
import fr.ixsator.product.domain.model.taxi.TaxiTripDetails;
import fr.ixsator.product.domain.model.disruptions.AffectedLine;
import fr.ixsator.product.domain.model.eshop.BasketEShop;
import fr.ixsator.product.domain.model.eshop.EShopCard;
import fr.ixsator.product.domain.model.taxi.TaxiBooking;
import fr.ixsator.product.domain.model.taxi.TaxiBookingStatus;
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint;
import fr.ixsator.product.domain.model.taxi.TrackedTaxi;
import fr.ixsator.product.domain.model.ter.TerCard;
import fr.ixsator.product.domain.model.ter.TerMaterializationSet;
import fr.ixsator.product.domain.model.ter.TerProductSet;
import fr.ixsator.product.domain.model.ticketing.TicketOffer;
import fr.ixsator.product.domain.model.ticketing.TicketPurchase;
import fr.ixsator.product.domain.model.ticketing.TicketValidation;
import fr.ixsator.product.domain.model.trippoint.Dockable;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.UserReply;
import fr.ixsator.product.domain.repository.response.type.GetAvailableOfferStatusType;
import fr.ixsator.product.domain.repository.response.type.GetPurchasesStatusType;
import fr.ixsator.product.domain.repository.response.type.GetValidationsStatusType;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.repository.response.type.ValidationStatusType;
import fr.ixsator.product.domain.type.AccountMobilityErrorCodeType;
import fr.ixsator.product.domain.type.AccountMobilityServiceStatusType;
import fr.ixsator.product.domain.type.AuthenticationType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.QuoteStatusType;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * No constructor is declared, so Java supplies a public no-argument one. With no fields, any two
 * instances give identical results, and the factory itself holds nothing that concurrent callers
 * could contend over.
 */
public class AnswerFactory {

    /**
     * The list reference is handed over untouched. An empty list and null both reach
     * DisruptionAnswer exactly as the caller passed them, because no check is made at this step.
     */
    public DisruptionAnswer createDisruptionAnswer(List<Disruption> disruptions) {
        return new DisruptionAnswer(disruptions);
    }

    /**
     * The three lists are all TripPoint lists. Swapping them would compile, so keep the
     * nearby list second.
     */
    public GetRecentFavoritesAndNearbyTripPointsAnswer createRecentFavoritesAndNearbyTripPointsAnswer(List<TripPoint> recentFavorites,
                                                                                                      List<TripPoint> nearbyTaxiLocations,
                                                                                                      List<TripPoint> taxiLocations) {
        return new GetRecentFavoritesAndNearbyTripPointsAnswer(recentFavorites, nearbyTaxiLocations, taxiLocations);
    }

    /**
     * Because the coordinates are primitive doubles, they cannot be null here. The caller's
     * numbers, for example 48.85 and 2.35, reach the constructor unaltered, in the same
     * latitude-then-longitude order as they arrived. The booking code String and the two enums
     * keep their positions too.
     */
    public TaxiBookingStatusAnswer createTaxiBookingStatusAnswer(StatusCodeType statusCodeType,
                                                                 TaxiBookingStatus taxiBookingStatus, double taxiLat,double taxiLng, String bookingCode,
                                                                 AccountMobilityErrorCodeType errorType) {
        return new TaxiBookingStatusAnswer(statusCodeType, taxiBookingStatus,taxiLat,taxiLng,bookingCode, errorType);
    }

    /**
     * Unlike createDisruptionAnswer, this answer receives no list at all, only the status code.
     */
    public DisruptionErrorAnswer createDisruptionErrorAnswer(StatusCodeType statusCodeType) {
        return new DisruptionErrorAnswer(statusCodeType);
    }

    /**
     * The int operator id is forwarded next to the status with no range check, so 0 or a negative
     * id is passed on exactly as given.
     */
    public GetScheduleErrorAnswer createScheduleErrorAnswer(int operatorId, StatusCodeType statusCodeType) {
        return new GetScheduleErrorAnswer(operatorId, statusCodeType);
    }

    /**
     * The status, quote status and error code have three distinct enum types, so a mix-up between
     * them fails to compile. Only the trip list and its contents rely on the caller.
     */
    public TaxiPlanTripAnswer createTaxiPlanTripAnswer(List<TaxiTripDetails> trips, StatusCodeType statusCodeType, QuoteStatusType quoteStatusType, AccountMobilityErrorCodeType errorType) {
        return new TaxiPlanTripAnswer(trips, statusCodeType, quoteStatusType, errorType);
    }

    /**
     * A single CarSharingBooking is taken here, not a list. Status, booking and error code go into
     * the constructor in the order they arrive, the same layout used by the update, get and create
     * booking methods below.
     */
    public CarSharingEditBookingAnswer createCarSharingEditBookingAnswer(StatusCodeType statusCodeType,
                                                                         CarSharingBooking carSharingBookings, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingEditBookingAnswer(statusCodeType, carSharingBookings, cmErrorType);
    }

    /**
     * The routes argument is a raw List, so the compiler checks nothing about its elements at this
     * call. The two int indexes are not compared either: passing 5 and 2 hands the answer a first
     * index larger than the last, unchanged.
     */
    public GetScheduleRouteAnswer createScheduleRouteAnswer(List routes, ScheduleLegend legend, int firstTripIndex, int lastTripIndex) {
        return new GetScheduleRouteAnswer(routes, legend, firstTripIndex, lastTripIndex);
    }

    /**
     * Six values are passed positionally. The status and underlyingStatus arguments have different
     * enum types, StatusCodeType and ValidationStatusType, so swapping them would not compile. The
     * boolean isCb has no such protection, and the order must be kept at the call site.
     */
    public TicketDetailAnswer createTicketDetailAnswer(TicketValidation validation, StatusCodeType status,
                                                       ValidationStatusType underlyingStatus, TicketOffer offer, boolean isCb,
                                                       AccountMobilityInfo accountMobilityInfo) {
        return new TicketDetailAnswer(validation, status, underlyingStatus, offer, isCb, accountMobilityInfo);
    }

    /**
     * The int, FavoriteType and String are forwarded in the same order. This matches the shape of
     * createAddFavoriteAnswer, where the trailing String is named additionalData.
     */
    public EditFavoriteAnswer createEditFavoriteAnswer(int operatorId, FavoriteType type, String thirdPartyId) {
        return new EditFavoriteAnswer(operatorId, type, thirdPartyId);
    }

    /**
     * Five arguments share the type List<Schedule>, so swapping any of stops, lines, times,
     * journeys and notices would still compile. The order here matches the constructor one for
     * one, and callers must keep the same order.
     */
    public GetScheduleStopAnswer createScheduleStopAnswer(List<Schedule> stops, List<Schedule> lines, List<Schedule> times, List<Schedule> journeys, List<Schedule> notices, LineDirection selectedDirection, ScheduleLegend selectedLegend) {
        return new GetScheduleStopAnswer(stops, lines, times, journeys, notices, selectedDirection, selectedLegend);
    }

    /**
     * The offer list goes in as the only value. The failure path uses
     * createTicketOffersErrorAnswer instead, which takes a status and no list.
     */
    public TicketOffersAnswer createTicketOffersAnswer(List<TicketOffer> offers) {
        return new TicketOffersAnswer(offers);
    }

    /**
     * The fareInformations argument is a raw List, so any element type passes the compiler. The
     * requestId String rides along unchanged, so the answer holds the same id the caller supplied.
     */
    public FaresAnswer createFaresAnswer(String requestId, List fareInformations) {
        return new FaresAnswer(requestId, fareInformations);
    }

    public GetShareURLAnswer createShareUrlAnswer(String shareUrl) {
        return new GetShareURLAnswer(shareUrl);
    }

    /**
     * The status is a GetAvailableOfferStatusType, not the StatusCodeType used by most error
     * answers in this class, so a general status code cannot be passed here without first being
     * mapped.
     */
    public TicketOffersErrorAnswer createTicketOffersErrorAnswer(GetAvailableOfferStatusType status) {
        return new TicketOffersErrorAnswer(status);
    }

    /**
     * This method takes no arguments, yet each call still allocates a new FavoriteUpdateAnswer, so
     * two calls never return the same object.
     */
    public FavoriteUpdateAnswer createFavoriteUpdateAnswer() {
        return new FavoriteUpdateAnswer();
    }

    /**
     * Only a status code is carried. The success counterpart, createShareUrlAnswer, takes just the
     * URL String, so each kind of answer carries a single value.
     */
    public GetShareURLErrorAnswer createShareUrlErrorAnswer(StatusCodeType statusCodeType) {
        return new GetShareURLErrorAnswer(statusCodeType);
    }

    /**
     * The purchase list is the only value. Failures go through createTicketPurchasesErrorAnswer,
     * which takes a GetPurchasesStatusType.
     */
    public TicketPurchasesAnswer createTicketPurchasesAnswer(List<TicketPurchase> purchases) {
        return new TicketPurchasesAnswer(purchases);
    }

    /**
     * A java.net.URL is required, so the address has already been parsed. A malformed string
     * cannot reach this method, because URL's constructor throws MalformedURLException before this
     * call happens.
     */
    public ForwardUrlAnswer createForwardUrlAnswer(URL forwardUrl, String transactionReference) {
        return new ForwardUrlAnswer(forwardUrl, transactionReference);
    }

    /**
     * The StatusCodeType comes first, then one TaxiTripPoint, then the error code, matching the
     * constructor's order exactly.
     */
    public GetTaxiPointAnswer createTaxiPointAnswer(StatusCodeType tripExists, TaxiTripPoint taxiTripPoint, AccountMobilityErrorCodeType errorType) {
        return new GetTaxiPointAnswer(tripExists, taxiTripPoint, errorType);
    }

    /**
     * The status type is GetPurchasesStatusType, specific to purchases, so it is not
     * interchangeable with the offer or validation status types used by the neighbouring ticket
     * error answers.
     */
    public TicketPurchasesErrorAnswer createTicketPurchasesErrorAnswer(GetPurchasesStatusType status) {
        return new TicketPurchasesErrorAnswer(status);
    }

    /**
     * The details object is forwarded by reference, and no status or error code accompanies it.
     * The error case is built separately by createAccountDetailsErrorAnswer.
     */
    public GetAccountMobilityDetailsAnswer createAccountMobilityDetailsAnswer(AccountMobilityDetails details) {
        return new GetAccountMobilityDetailsAnswer(details);
    }

    /**
     * This has the same three-part layout as createTaxiPointAnswer: status, a single TaxiTripPoint
     * (not a list), and error code, each forwarded in place.
     */
    public GetTaxiPointByLocationAnswer createTaxiPointByLocationAnswer(StatusCodeType tripExists, TaxiTripPoint taxiLocations,AccountMobilityErrorCodeType errorType) {
        return new GetTaxiPointByLocationAnswer(tripExists, taxiLocations,errorType);
    }

    /**
     * Only a ValidationStatusType is carried, with no TicketValidation object, unlike
     * createTicketValidationAnswer, which passes the validation itself as well.
     */
    public TicketTemporaryValidationAnswer createTicketTemporaryValidationAnswer(ValidationStatusType status) {
        return new TicketTemporaryValidationAnswer(status);
    }

    /**
     * Two codes travel together: the general StatusCodeType and the AccountMobilityErrorCodeType.
     * Their distinct types stop them from being swapped at the call site.
     */
    public GetAccountDetailsErrorAnswer createAccountDetailsErrorAnswer(StatusCodeType statusCode, AccountMobilityErrorCodeType errorCode) {
        return new GetAccountDetailsErrorAnswer(statusCode, errorCode);
    }

    /**
     * The recent-search list is forwarded as is, with no status or error code alongside it.
     */
    public GetTaxiTripPointRecentSearchAnswer createTaxiTripPointRecentSearchAnswer(List<TaxiTripPoint> recentSearch) {
        return new GetTaxiTripPointRecentSearchAnswer(recentSearch);
    }

    /**
     * The validation comes first, then the StatusCodeType and the ValidationStatusType. All three
     * types differ, so positional mistakes are caught at compile time.
     */
    public TicketValidationAnswer createTicketValidationAnswer(TicketValidation ticketValidation, StatusCodeType statusCode, ValidationStatusType status) {
        return new TicketValidationAnswer(ticketValidation, statusCode, status);
    }

    /**
     * The account info is the only value. The failing case has its own method,
     * createAccountMobilityInfoErrorAnswer.
     */
    public GetAccountMobilityInfoAnswer createAccountMobilityInfoAnswer(AccountMobilityInfo accountMobilityInfo) {
        return new GetAccountMobilityInfoAnswer(accountMobilityInfo);
    }

    /**
     * Success and failure share one answer type. The card, an error message String and the status
     * are passed together, and nothing here clears the message when a card is present, or the card
     * when a message is present.
     */
    public GetTerCardAnswer createTerCardAnswer(TerCard card, String errorMessage, StatusCodeType statusCodeType) {
        return new GetTerCardAnswer(card, errorMessage, statusCodeType);
    }

    /**
     * The list and the status code go in together, so the same answer can hold validations
     * alongside a non-success status if the caller supplies both.
     */
    public TicketValidationsAnswer createTicketValidationsAnswer(List<TicketValidation> validations, StatusCodeType statusCodeType) {
        return new TicketValidationsAnswer(validations, statusCodeType);
    }

    /**
     * Two enums of different types are forwarded in status-then-error order.
     */
    public GetAccountMobilityInfoErrorAnswer createAccountMobilityInfoErrorAnswer(StatusCodeType statusCode, AccountMobilityErrorCodeType errorCodeType) {
        return new GetAccountMobilityInfoErrorAnswer(statusCode, errorCodeType);
    }

    /**
     * The offers argument is a raw List, so its element type is not checked. Like the other TER
     * methods, it passes an error message String and a status next to the data.
     */
    public GetTerCardOffersAnswer createTerCardOffersAnswer(List offers, String errorMessage, StatusCodeType statusCodeType) {
        return new GetTerCardOffersAnswer(offers, errorMessage, statusCodeType);
    }

    /**
     * The status is a GetValidationsStatusType, the third ticketing-specific status type in this
     * class.
     */
    public TicketValidationsErrorAnswer createTicketValidationsErrorAnswer(GetValidationsStatusType status) {
        return new TicketValidationsErrorAnswer(status);
    }

    /**
     * This is a raw List, forwarded without any element check.
     */
    public GetAccountMobilityServicesAnswer createAccountMobilityServicesAnswer(List accountMobilityServicesList) {
        return new GetAccountMobilityServicesAnswer(accountMobilityServicesList);
    }

    /**
     * This follows the same data, message, status layout as createTerCardAnswer, with a
     * TerProductSet as the data.
     */
    public GetTerProductsAnswer createTerProductsAnswer(TerProductSet productSet, String errorMessage, StatusCodeType statusCodeType) {
        return new GetTerProductsAnswer(productSet, errorMessage, statusCodeType);
    }

    public TrackTaxiAnswer createTrackTaxiAnswer(StatusCodeType statusCodeType, TrackedTaxi taxi, AccountMobilityErrorCodeType errorType) {
        // The constructor takes the taxi first and the status second, the reverse of this method's
        // parameters. A call with (status, taxi, error) becomes new TrackTaxiAnswer(taxi, status,
        // error). The types differ, so a wrong order would not compile.
        return new TrackTaxiAnswer(taxi, statusCodeType, errorType);
    }

    public GetAccountMobilityServicesErrorAnswer createAccountMobilityServicesErrorAnswer(StatusCodeType statusCode, AccountMobilityErrorCodeType errorCode) {
        return new GetAccountMobilityServicesErrorAnswer(statusCode, errorCode);
    }

    public GetTimeTableStationErrorAnswer createTimeTableStationErrorAnswer(StatusCodeType statusCode) {
        return new GetTimeTableStationErrorAnswer(statusCode);
    }

    /**
     * This has the same layout as createCarSharingEditBookingAnswer: status, one booking, error
     * code. Only the resulting class differs.
     */
    public CarSharingUpdateBookingAnswer createCarSharingUpdateBookingAnswer(StatusCodeType statusCodeType,
                                                                             CarSharingBooking carSharingBookings, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingUpdateBookingAnswer(statusCodeType, carSharingBookings, cmErrorType);
    }

    /**
     * The account info and the User are bundled into one answer, in that order, and no status code
     * is involved.
     */
    public AllUserInfoAnswer createAllUserInfoAnswer(AccountMobilityInfo accountMobilityInfo, User user) {
        return new AllUserInfoAnswer(accountMobilityInfo, user);
    }

    /**
     * The timetables argument is a raw List, handed over as is.
     */
    public GetTimeTableStationSuccessAnswer createTimeTableStationSuccessAnswer(List timetables) {
        return new GetTimeTableStationSuccessAnswer(timetables);
    }

    /**
     * Only a status and an error code are carried. No budget amount passes through this method.
     */
    public UpdateMonthlyBudgetAnswer createUpdateMonthlyBudgetAnswer(StatusCodeType statusCode, AccountMobilityErrorCodeType errorCode) {
        return new UpdateMonthlyBudgetAnswer( statusCode,errorCode);
    }

    /**
     * This is a raw List of plans with no status. Failures use createPlansErrorAnswer.
     */
    public GetPlansAnswer createPlansAnswer(List plans) {
        return new GetPlansAnswer(plans);
    }

    public GetTripPointRealTimeAnswer createTripPointRealTimeAnswer(List lineRealTime, int tripPointId) {
        // The constructor wants the id before the list, so the two are swapped here. A call
        // createTripPointRealTimeAnswer(list, 42) builds new GetTripPointRealTimeAnswer(42, list).
        // Because the types differ, a wrong order fails to compile.
        return new GetTripPointRealTimeAnswer(tripPointId, lineRealTime);
    }

    /**
     * This takes no arguments and returns a fresh instance on each call.
     */
    public UpdatePasswordAnswer createUpdatePasswordAnswer() {
        return new UpdatePasswordAnswer();
    }

    public GetPlansErrorAnswer createPlansErrorAnswer(StatusCodeType statusCode) {
        return new GetPlansErrorAnswer(statusCode);
    }

    /**
     * Unlike the success method above, the argument order here is kept: status, then the int trip
     * point id.
     */
    public GetTripPointRealTimeErrorAnswer createTripPointRealTimeErrorAnswer(StatusCodeType statusCode, int tripPointId) {
        return new GetTripPointRealTimeErrorAnswer(statusCode, tripPointId);
    }

    /**
     * Only the status code is carried.
     */
    public UpdateUserErrorAnswer createUpdateUserErrorAnswer(StatusCodeType statusCode) {
        return new UpdateUserErrorAnswer(statusCode);
    }

    /**
     * The nearby list and the UserLocation go through unchanged, so the answer keeps the location
     * object the caller used.
     */
    public GetAroundMeAnswer createAroundMeAnswer(List<TripPoint> nearbyTripPoints, UserLocation userLocation) {
        return new GetAroundMeAnswer(nearbyTripPoints, userLocation);
    }

    /**
     * The search String and the UUID are forwarded unchanged with the results. A null UUID is not
     * replaced with a generated one here.
     */
    public GetTripPointsAnswer createTripPointsAnswer(List<TripPoint> tripPoints, String searchQueryUTF8, UUID suggestionsId) {
        return new GetTripPointsAnswer(tripPoints, searchQueryUTF8, suggestionsId);
    }

    /**
     * This takes no arguments and allocates a new instance on each call.
     */
    public UpdateVersionAvailableAnswer createUpdateVersionAvailableAnswer() {
        return new UpdateVersionAvailableAnswer();
    }

    /**
     * The error answer carries only a status, while the success form carries both a list and a
     * location.
     */
    public GetAroundMeErrorAnswer createAroundMeErrorAnswer(StatusCodeType statusCodeType) {
        return new GetAroundMeErrorAnswer(statusCodeType);
    }

    public GetTripPointsErrorAnswer createTripPointsErrorAnswer(StatusCodeType statusCodeType) {
        return new GetTripPointsErrorAnswer(statusCodeType);
    }

    /**
     * The User is the only value, with no status code alongside it.
     */
    public GetUserAnswer createUserAnswer(User user) {
        return new GetUserAnswer(user);
    }

    /**
     * The basket, a shoppingStatus String and a StatusCodeType are passed together. Whether the
     * call is a success is left to the values the caller supplies.
     */
    public GetBasketAnswer createBasketAnswer(Basket basket, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new GetBasketAnswer(basket, shoppingStatus, errorStatusCode);
    }

    /**
     * This overload passes nothing to the constructor. The two-argument overload below passes a
     * status and a parse flag instead.
     */
    public GetUserErrorAnswer createUserErrorAnswer() {
        return new GetUserErrorAnswer();
    }

    /**
     * This takes the same Vehicle argument type as createVehicleObsoleteAnswer. Which method is
     * called alone decides the answer's class.
     */
    public VehicleAnswer createVehicleAnswer(Vehicle vehicle) {
        return new VehicleAnswer(vehicle);
    }

    /**
     * This is the eShop counterpart of createBasketAnswer, with a BasketEShop in place of a Basket
     * and the same status String and code after it.
     */
    public GetBasketEShopAnswer createBasketEShopAnswer(BasketEShop basketEShop, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new GetBasketEShopAnswer(basketEShop, shoppingStatus, errorStatusCode);
    }

    /**
     * The isJsonParseException flag is forwarded verbatim. createUserNotLoggedAnswer calls this
     * same constructor with USER_NOT_CONNECTED and false fixed.
     */
    public GetUserErrorAnswer createUserErrorAnswer(StatusCodeType statusCode, boolean isJsonParseException) {
        return new GetUserErrorAnswer(statusCode,isJsonParseException);
    }

    /**
     * The user fetch found no logged-in user: an error answer with USER_NOT_CONNECTED, not
     * retryable.
     */
    public GetUserErrorAnswer createUserNotLoggedAnswer() {
        return new GetUserErrorAnswer(StatusCodeType.USER_NOT_CONNECTED, false);
    }

    public VehicleObsoleteAnswer createVehicleObsoleteAnswer(Vehicle vehicle) {
        return new VehicleObsoleteAnswer(vehicle);
    }

    /**
     * The trips argument is a raw List, paired with a status, so one answer can hold both data and
     * a status value.
     */
    public GetBoundaryHoursAnswer createBoundaryHoursAnswer(List trips, StatusCodeType status) {
        return new GetBoundaryHoursAnswer(trips, status);
    }

    /**
     * The group result is the only value, with no status attached.
     */
    public AsynchronousGroupResultAnswer createAsynchronousGroupResultAnswer(TripPlannerGroupResult tripPlannerGroupResult) {
        return new AsynchronousGroupResultAnswer(tripPlannerGroupResult);
    }

    public GetBoundaryHoursErrorAnswer createBoundaryHoursErrorAnswer(StatusCodeType statusCodeType) {
        return new GetBoundaryHoursErrorAnswer(statusCodeType);
    }

    /**
     * The directionLinesPT argument is a raw Map, so neither key nor value types are checked at
     * compile time. The map reference itself is handed over.
     */
    public LineDisruptionsAnswer createLineDisruptionsAnswer(AffectedLine disruption, Map directionLinesPT) {
        return new LineDisruptionsAnswer(disruption, directionLinesPT);
    }

    /**
     * This follows the eShop pattern of data, shoppingStatus String and error StatusCodeType, with
     * a list of CEB bundles as the data.
     */
    public GetCEBAnswer createCEBAnswer(List<CEB> bundles, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new GetCEBAnswer(bundles, shoppingStatus, errorStatusCode);
    }

    public LineDisruptionsErrorAnswer createLineDisruptionsErrorAnswer(StatusCodeType statusCode) {
        return new LineDisruptionsErrorAnswer(statusCode);
    }

    /**
     * The assistance number is a plain String, placed between the status and the error code.
     */
    public CarSharingAssistanceNumberAnswer createCarSharingAssistanceNumberAnswer(StatusCodeType statusCodeType, String assistanceNumber, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingAssistanceNumberAnswer(statusCodeType, assistanceNumber, cmErrorType);
    }

    /**
     * The accountStatus StatusCodeType is placed third, after the User and the account info,
     * matching the constructor.
     */
    public UserDetailAnswer createUserDetailAnswer(User user, AccountMobilityInfo accountMobilityInfo, StatusCodeType accountStatus) {
        return new UserDetailAnswer(user, accountMobilityInfo, accountStatus);
    }

    /**
     * This has the same status, list, error code layout as the other car sharing list answers.
     */
    public CarSharingBookingsAnswer createCarSharingBookingsAnswer(StatusCodeType statusCodeType, List<CarSharingBooking> carSharingBookingList, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingBookingsAnswer(statusCodeType, carSharingBookingList, cmErrorType);
    }

    /**
     * The boolean comes before the UserReply. The same two values feed
     * createLocalUserAnswerForFragment, and only the class of the answer differs.
     */
    public LocalUserAnswer createLocalUserAnswer(boolean needConfirmPassword, UserReply localUser) {
        return new LocalUserAnswer(needConfirmPassword, localUser);
    }

    /**
     * The categories are plain Strings, passed in a List between the status and the error code.
     */
    public CarSharingCategoriesAnswer createCarSharingCategoriesAnswer(StatusCodeType statusCodeType, List<String> categoryList, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingCategoriesAnswer(statusCodeType, categoryList, cmErrorType);
    }

    /**
     * This is identical in parameters to createLocalUserAnswer. Choosing this method changes only
     * the resulting answer type.
     */
    public LocalUserAnswerForFragment createLocalUserAnswerForFragment(boolean needConfirmPassword, UserReply localUser) {
        return new LocalUserAnswerForFragment(needConfirmPassword, localUser);
    }

    /**
     * This follows the eShop pattern of card, shoppingStatus String and error code.
     */
    public AddEShopCardAnswer createAddEShopCardAnswer(EShopCard eShopCard, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new AddEShopCardAnswer(eShopCard, shoppingStatus, errorStatusCode);
    }

    /**
     * The price and distance are boxed Double and Integer and are never unboxed here, so null
     * values pass through without a NullPointerException at this step.
     */
    public CarSharingEstimatedPriceAnswer createCarSharingEstimatedPriceAnswer(StatusCodeType statusCodeType, Double estimatedPrice, Integer estimatedDistance, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingEstimatedPriceAnswer(statusCodeType, estimatedPrice, estimatedDistance, cmErrorType);
    }

    /**
     * The two trailing booleans, rememberTokenChosen and logFromToken, sit next to each other, so
     * swapping them compiles. Their order must match the constructor's.
     */
    public LoginAnswer createLoginAnswer(String userMessage, AuthenticationType authenticationType, StatusCodeType errorStatusCode, boolean rememberTokenChosen, boolean logFromToken) {
        return new LoginAnswer(userMessage, authenticationType, errorStatusCode, rememberTokenChosen, logFromToken);
    }

    /**
     * The int operator id, FavoriteType and String are forwarded in order.
     */
    public AddFavoriteAnswer createAddFavoriteAnswer(int operatorId, FavoriteType favoriteType, String additionalData) {
        return new AddFavoriteAnswer(operatorId, favoriteType, additionalData);
    }

    /**
     * The recent-search list is the only argument.
     */
    public CarSharingStationRecentSearchAnswer createCarSharingStationRecentSearchAnswer(List<CarSharingStation> recentSearch) {
        return new CarSharingStationRecentSearchAnswer(recentSearch);
    }

    /**
     * Only an AccountMobilityErrorCodeType is carried, with no StatusCodeType, unlike most account
     * mobility answers here.
     */
    public MonoCessionErrorAnswer createMonoCessionErrorAnswer(AccountMobilityErrorCodeType errorCodeType) {
        return new MonoCessionErrorAnswer(errorCodeType);
    }

    /**
     * A StatusCodeType takes the first position, where the success form, createAddFavoriteAnswer,
     * takes an int operator id. The FavoriteType and String follow unchanged.
     */
    public AddFavoriteErrorAnswer createAddFavoriteErrorAnswer(StatusCodeType statusCodeType,
                                                               FavoriteType favoriteType, String additionalData) {
        return new AddFavoriteErrorAnswer(statusCodeType, favoriteType, additionalData);
    }

    /**
     * The cityList and categoryList arguments are both List<String> and adjacent, so swapping them
     * would compile. The network list has a different element type, CarSharingStation.
     */
    public CarSharingSearchCriteriaAnswer createCarSharingSearchCriteriaAnswer(StatusCodeType statusCodeType, List<CarSharingStation> networkList, List<String> cityList, List<String> categoryList, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingSearchCriteriaAnswer(statusCodeType, networkList, cityList, categoryList, cmErrorType);
    }

    /**
     * The token String and the NFCResponseType status are forwarded in that order.
     */
    public NFCReadingAnswer createNFCReadingAnswer(String token, NFCResponseType status){
        return new NFCReadingAnswer(token, status);
    }

    /**
     * The Dockable is the only value, with no status code.
     */
    public AsyncDockableAnswer createAsyncDockableAnswer(Dockable dockable) {
        return new AsyncDockableAnswer(dockable);
    }

    /**
     * This follows the same status, List<CarSharingStation>, error code layout as
     * createCarSharingAroundMeAnswer.
     */
    public CarSharingStationsAnswer createCarSharingStationsAnswer(StatusCodeType statusCodeType, List<CarSharingStation> tripPoints, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingStationsAnswer(statusCodeType, tripPoints, cmErrorType);
    }

    /**
     * This takes no arguments, and each call yields a distinct instance.
     */
    public ObsoleteVersionAnswer createObsoleteVersionAnswer() {
        return new ObsoleteVersionAnswer();
    }

    /**
     * Two String trip keys are adjacent, so swapping them compiles. The Integer selectedItem is
     * boxed and may be null, which passes through as is.
     */
    public AsyncTripDetailAnswer createAsyncTripDetailAnswer(AsyncTripDetails tripDetail, String tripKeyForTripPlan, String tripKeyForTripDetail, Integer selectedItem) {
        return new AsyncTripDetailAnswer(tripDetail, tripKeyForTripPlan, tripKeyForTripDetail, selectedItem);
    }

    /**
     * This follows the data, status, error code layout, with ConsumptionDetails as the data.
     */
    public GetConsumptionDetailsAnswer createConsumptionDetailsAnswer(ConsumptionDetails consumptionDetails, StatusCodeType statusCode, AccountMobilityErrorCodeType cmErrorCode) {
        return new GetConsumptionDetailsAnswer(consumptionDetails, statusCode, cmErrorCode);
    }

    /**
     * The latitude and longitude are primitive doubles, so they are never null. They are passed
     * after the TripPoint in the same order they arrive.
     */
    public OnAddressReceivedAnswer createOnAddressReceivedAnswer(TripPoint address, double latitude, double longitude) {
        return new OnAddressReceivedAnswer(address, latitude, longitude);
    }

    /**
     * One String key is the only value.
     */
    public AsynchronousEndTripAnswer createAsynchronousEndTripAnswer(String returnTripKey) {
        return new AsynchronousEndTripAnswer(returnTripKey);
    }

    /**
     * The driver license and a token String are forwarded together, and no status is involved.
     */
    public GetDriverLicenseAnswer createDriverLicenseAnswer(DriverLicense driverLicense, String token) {
        return new GetDriverLicenseAnswer(driverLicense, token);
    }

    /**
     * Only the status code is carried.
     */
    public OnAddressNotReceivedErrorAnswer createOnAddressNotReceivedErrorAnswer(StatusCodeType statusCode) {
        return new OnAddressNotReceivedErrorAnswer(statusCode);
    }

    /**
     * The TripPrice is the only value.
     */
    public AsynchronousTripPriceAnswer createAsynchronousTripPriceAnswer(TripPrice price) {
        return new AsynchronousTripPriceAnswer(price);
    }

    /**
     * Only the status code is carried. The success answer from createDriverLicenseAnswer holds the
     * license and a token instead.
     */
    public GetDriverLicenseErrorAnswer createDriverLicenseErrorAnswer(StatusCodeType statusCode) {
        return new GetDriverLicenseErrorAnswer(statusCode);
    }

    /**
     * This carries a status and an error code only, with no vehicle or booking data.
     */
    public OpenCloseDoorsCarSharingAnswer createOpenCloseDoorsCarSharingAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new OpenCloseDoorsCarSharingAnswer(statusCodeType, cmErrorType);
    }

    /**
     * The asynchronous result is forwarded as the only value.
     */
    public AsynchronousTripResultAnswer createAsynchronousTripResultAnswer(AsynchronousTripResult asyncTripResult) {
        return new AsynchronousTripResultAnswer(asyncTripResult);
    }

    /**
     * Two booleans are separated by the card, so a call such as (true, card, false, status)
     * reaches the constructor in exactly that order. Swapping the booleans would still compile.
     */
    public GetEShopCardAnswer createEShopCardAnswer(boolean newCard, EShopCard eShopCard, boolean userAlreadyHasEShopCard, StatusCodeType errorStatusCode) {
        return new GetEShopCardAnswer(newCard,eShopCard, userAlreadyHasEShopCard, errorStatusCode);
    }

    /**
     * This is a raw List with no status.
     */
    public GetParkingAvailabilitiesAnswer createParkingAvailabilitiesAnswer(List parkingAvailabilities) {
        return new GetParkingAvailabilitiesAnswer(parkingAvailabilities);
    }

    /**
     * This is a raw List with no status, the same shape as the parking method above.
     */
    public GetBikeStationAvailabilitiesAnswer createBikeStationAvailabilitiesAnswer(List bikeStationAvailabilities) {
        return new GetBikeStationAvailabilitiesAnswer(bikeStationAvailabilities);
    }

    /**
     * This takes the same Favorites argument as createFavoriteAnswer, and the chosen method alone
     * decides which answer class is produced.
     */
    public GetFavoriteWithRealTimeAnswer createFavoriteWithRealTimeAnswer(Favorites favorites) {
        return new GetFavoriteWithRealTimeAnswer(favorites);
    }

    /**
     * The passwordPolicyMap argument is a raw Map, forwarded without any key or value type checks.
     */
    public PasswordPoliciesAnswer createPasswordPoliciesAnswer(Map passwordPolicyMap) {
        return new PasswordPoliciesAnswer(passwordPolicyMap);
    }

    /**
     * This carries a status and an error code only, with no booking data.
     */
    public CarSharingCancelBookingAnswer createCarSharingCancelBookingAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingCancelBookingAnswer(statusCodeType, cmErrorType);
    }

    /**
     * Only the status code is carried.
     */
    public GetFavoritesWithRealTimeErrorAnswer createFavoritesWithRealTimeErrorAnswer(StatusCodeType statusCodeType) {
        return new GetFavoritesWithRealTimeErrorAnswer(statusCodeType);
    }

    /**
     * This carries two codes of distinct enum types, forwarded in status-then-error order.
     */
    public PatchAccountMobilityInfoAnswer createPatchAccountMobilityInfoAnswer(StatusCodeType statusCode, AccountMobilityErrorCodeType errorCode) {
        return new PatchAccountMobilityInfoAnswer(statusCode, errorCode);
    }

    /**
     * This is the taxi counterpart of createCarSharingCancelBookingAnswer, with the same two enum
     * arguments.
     */
    public CancelTaxiBookingAnswer createCancelTaxiBookingAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new CancelTaxiBookingAnswer(statusCodeType, cmErrorType);
    }

    public GetFavoriteAnswer createFavoriteAnswer(Favorites favorites) {
        return new GetFavoriteAnswer(favorites);
    }

    /**
     * This carries a status and an error code only. None of the pushed licence data comes back in
     * the answer.
     */
    public PushDriverLicenseDataAnswer createPushDriverLicenseDataAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new PushDriverLicenseDataAnswer(statusCodeType, cmErrorType);
    }

    /**
     * The status, station list and error code are forwarded in order.
     */
    public CarSharingAroundMeAnswer createCarSharingAroundMeAnswer(StatusCodeType statusCodeType, List<CarSharingStation> carSharingStations, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingAroundMeAnswer(statusCodeType, carSharingStations, cmErrorType);
    }

    /**
     * The Line and the isDisrupted boolean are passed together, so the flag is whatever the caller
     * computed.
     */
    public GetLineDetailsAnswer createLineDetailsAnswer(Line lineDetails, boolean isDisrupted) {
        return new GetLineDetailsAnswer(lineDetails, isDisrupted);
    }

    /**
     * This carries a status and an error code only.
     */
    public PushPinCodeAnswer createPushPinCodeAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new PushPinCodeAnswer(statusCodeType, cmErrorType);
    }

    /**
     * One booking is carried, with the same layout as the edit, update and create booking methods.
     */
    public CarSharingGetBookingAnswer createCarSharingGetBookingAnswer(StatusCodeType statusCodeType,
                                                                       CarSharingBooking carSharingBooking, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingGetBookingAnswer(statusCodeType, carSharingBooking, cmErrorType);
    }

    /**
     * The int line id comes first and the raw list of shape points second, matching the
     * constructor order.
     */
    public GetLineShapeAnswer createLineShapeAnswer(int lineId, List shapePoints) {
        return new GetLineShapeAnswer(lineId, shapePoints);
    }

    /**
     * This carries a status and an error code only.
     */
    public PushPrivateVehicleDataAnswer createPushPrivateVehicleDataAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new PushPrivateVehicleDataAnswer(statusCodeType, cmErrorType);
    }

    /**
     * This carries a status and an error code only.
     */
    public CarSharingSendAssesmentAnswer createCarSharingSendAssesmentAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingSendAssesmentAnswer(statusCodeType, cmErrorType);
    }

    /**
     * The status and line id keep the same order here as in the constructor, so no reordering is
     * needed, unlike the real-time success method.
     */
    public GetLineShapeErrorAnswer createLineShapeErrorAnswer(StatusCodeType statusCode, int lineId) {
        return new GetLineShapeErrorAnswer(statusCode, lineId);
    }

    /**
     * The amendEvaluationId String comes first, followed by the two enums.
     */
    public TaxiQuotesAnswer createTaxiQuotesAnswer(String amendEvaluationId, StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new TaxiQuotesAnswer(amendEvaluationId, statusCodeType, cmErrorType);
    }

    /**
     * The status, vehicle list and error code are forwarded in order.
     */
    public CarSharingVehicleAnswer createCarSharingVehicleAnswer(StatusCodeType statusCodeType, List<CarSharingVehicle> carSharingVehicleList, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingVehicleAnswer(statusCodeType, carSharingVehicleList, cmErrorType);
    }

    /**
     * This has the same list, search String, UUID layout as createTripPointsAnswer, but with Line
     * elements.
     */
    public GetLinesAnswer createLinesAnswer(List<Line> lines, String searchQueryUTF8, UUID suggestionsId) {
        return new GetLinesAnswer(lines, searchQueryUTF8, suggestionsId);
    }

    /**
     * The single boolean is forwarded as is.
     */
    public RefreshTokenAnswer createRefreshTokenAnswer(boolean refreshTokenAndRetry) {
        return new RefreshTokenAnswer( refreshTokenAndRetry);
    }

    /**
     * The UUID is placed third, between the status and the error code, matching the constructor.
     */
    public CarpoolingPlanTripAnswer createCarpoolingPlanTripAnswer(List<CarpoolingTripDetail> carpoolingTrips, StatusCodeType statusCodeType, UUID uuid, AccountMobilityErrorCodeType cmErrorType) {
        return new CarpoolingPlanTripAnswer( carpoolingTrips,  statusCodeType,  uuid,  cmErrorType);
    }

    public GetLinesErrorAnswer createLinesErrorAnswer(StatusCodeType statusCode) {
        return new GetLinesErrorAnswer(statusCode);
    }

    /**
     * The status comes before shoppingStatus here, the reverse of the other eShop answers. Because
     * the types differ, a wrong order fails to compile.
     */
    public RemoveCardAnswer createRemoveCardAnswer(StatusCodeType statusCode, String shoppingStatus) {
        return new RemoveCardAnswer(statusCode, shoppingStatus);
    }


    /**
     * This carries a status and an error code only.
     */
    public CarpoolingSendMessageAnswer createCarpoolingSendMessageAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new CarpoolingSendMessageAnswer( statusCodeType,  cmErrorType);
    }

    /**
     * This is a raw List of map locations, forwarded without element checks.
     */
    public GetMapMarkersAnswer createMapMarkersAnswer(List mapLocations) {
        return new GetMapMarkersAnswer(mapLocations);
    }

    /**
     * This has the same BasketEShop, status String, error code layout as createBasketEShopAnswer.
     */
    public RemoveItemFromBasketAnswer createRemoveItemFromBasketAnswer(BasketEShop basketEShop, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new RemoveItemFromBasketAnswer(basketEShop, shoppingStatus, errorStatusCode);
    }

    /**
     * The missingInformations argument is a raw List placed between the status and the two other
     * enums. All three enums have distinct types.
     */
    public CheckAccountMobilityServiceSubscriptionAnswer createCheckAccountMobilityServiceSubscriptionAnswer(StatusCodeType statusCode, List missingInformations, AccountMobilityErrorCodeType errorCode, AccountMobilityServiceStatusType serviceStatusType) {
        return new CheckAccountMobilityServiceSubscriptionAnswer(statusCode, missingInformations, errorCode, serviceStatusType);
    }

    /**
     * This follows the TER pattern of data, error message and status.
     */
    public GetTerMaterializationAnswer createTerMaterializationAnswer(TerMaterializationSet terMaterializationSet, String errorMessage, StatusCodeType statusCodeType) {
        return new GetTerMaterializationAnswer(terMaterializationSet,errorMessage,statusCodeType);
    }

    /**
     * The error code here is a String, not an enum, so any text, including null, passes through.
     */
    public ResendActivationMailAnswer createResendActivationMailAnswer(StatusCodeType statusCode, String errorCode) {
        return new ResendActivationMailAnswer(statusCode, errorCode);
    }

    /**
     * One booking is carried, with the same layout as the other booking answers.
     */
    public CarSharingCreateBookingAnswer createCarSharingCreateBookingAnswer(StatusCodeType statusCodeType,
                                                                             CarSharingBooking carSharingBooking, AccountMobilityErrorCodeType cmErrorType) {
        return new CarSharingCreateBookingAnswer(statusCodeType, carSharingBooking, cmErrorType);
    }

    /**
     * This follows the data, status, error code layout, with ConsumptionSummary as the data.
     */
    public GetMyConsumptionSummaryAnswer createMyConsumptionSummaryAnswer(ConsumptionSummary consumptionSummary, StatusCodeType statusCode, AccountMobilityErrorCodeType cmErrorCode) {
        return new GetMyConsumptionSummaryAnswer(consumptionSummary, statusCode, cmErrorCode);
    }

    /**
     * This has the same status and String error code shape as createResendActivationMailAnswer.
     */
    public ResetPasswordAnswer createResetPasswordAnswer(StatusCodeType statusCode, String errorCode) {
        return new ResetPasswordAnswer(statusCode, errorCode);
    }

    /**
     * This takes no arguments and allocates a fresh instance on each call.
     */
    public CreateOrUpdateMessagingIdAnswer createCreateOrUpdateMessagingIdAnswer() {
        return new CreateOrUpdateMessagingIdAnswer();
    }

    /**
     * The invoices are typed List<Object>, so any objects are accepted. The Pagination follows
     * them unchanged.
     */
    public GetMyInvoicesAnswer createMyInvoicesAnswer(List<Object> productInvoices, Pagination pagination, StatusCodeType statusCode, AccountMobilityErrorCodeType cmErrorCode) {
        return new GetMyInvoicesAnswer(productInvoices, pagination, statusCode, cmErrorCode);
    }

    /**
     * Two List<Line> arguments and two List<TripPoint> arguments come in pairs, so swapping within
     * a pair compiles. The Boolean is boxed and may be null.
     */
    public ScheduleSearchElementsAnswer createScheduleSearchElementsAnswer(List<Line> things, List<Line> recentThings, List<TripPoint> allRecentStops, List<TripPoint> recentStops, Boolean allLinesFirst) {
        return new ScheduleSearchElementsAnswer(things, recentThings, allRecentStops, recentStops, allLinesFirst);
    }

    /**
     * This takes no arguments, mirroring the success method above.
     */
    public CreateOrUpdateMessagingIdErrorAnswer createCreateOrUpdateMessagingIdErrorAnswer() {
        return new CreateOrUpdateMessagingIdErrorAnswer();
    }

    /**
     * This is a raw list followed by the int stop id, forwarded in the same order.
     */
    public GetNextStopHoursAnswer createNextStopHoursAnswer(List nextPassingTimeList, int stopId) {
        return new GetNextStopHoursAnswer(nextPassingTimeList, stopId);
    }

    /**
     * The UUID and search String come after the error code, in the constructor's exact order.
     */
    public SearchTaxiLocationAnswer createSearchTaxiLocationAnswer(StatusCodeType statusCodeType, List<TaxiTripPoint> taxiTripPoints, AccountMobilityErrorCodeType cmErrorType,UUID suggestionsId, String searchedTerms) {
        return new SearchTaxiLocationAnswer(statusCodeType,taxiTripPoints,cmErrorType,suggestionsId,searchedTerms);
    }

    /**
     * The redirection URL is a String here, not a java.net.URL as in createForwardUrlAnswer, so it
     * is not parsed. The trailing boolean isSilentOrderError is positional.
     */
    public CreditCardPaymentAnswer createCreditCardPaymentAnswer(StatusCodeType statusCodeType, String redirectionUrl, Basket basket, AccountMobilityErrorCodeType cmErrorType, boolean isSilentOrderError) {
        return new CreditCardPaymentAnswer(statusCodeType, redirectionUrl, basket, cmErrorType, isSilentOrderError);
    }

    /**
     * Only the status code is carried.
     */
    public GetNextStopHoursErrorAnswer createNextStopHoursErrorAnswer(StatusCodeType statusCode) {
        return new GetNextStopHoursErrorAnswer(statusCode);
    }

    /**
     * The selected TripPoint is the only value.
     */
    public SelectTripPointAnswer createSelectTripPointAnswer(TripPoint tripPoint) {
        return new SelectTripPointAnswer(tripPoint);
    }

    /**
     * This carries a status and an error code only.
     */
    public CreditCardTokenAnswer createCreditCardTokenAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType) {
        return new CreditCardTokenAnswer(statusCodeType, cmErrorType);
    }

    /**
     * This follows the eShop pattern of offer list, shoppingStatus String and error code.
     */
    public GetAvailableOffersAnswer createAvailableOffersAnswer(List<EShopOffer> eShopOfferList, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new GetAvailableOffersAnswer(eShopOfferList, shoppingStatus,errorStatusCode);
    }

    /**
     * This has the same status and String error code shape as the other password mail methods.
     */
    public SendMailResetPasswordAnswer createSendMailResetPasswordAnswer(StatusCodeType statusCode, String errorCode) {
        return new SendMailResetPasswordAnswer(statusCode, errorCode);
    }

    /**
     * This carries a status and an error code only.
     */
    public DeleteAccountAnswer createDeleteAccountAnswer(StatusCodeType statusCodeType, AccountMobilityErrorCodeType cmErrorType){
        return new DeleteAccountAnswer(statusCodeType,cmErrorType);
    }

    /**
     * The int specialId and the boolean found flag follow the TripPoint, so the answer can hold a
     * point even when the flag is false, if the caller supplies both.
     */
    public GetOppositeStopAnswer createOppositeStopAnswer(TripPoint oppositeStopTripPoint,int specialId, boolean isOppositeStopFound) {
        return new GetOppositeStopAnswer(oppositeStopTripPoint,specialId, isOppositeStopFound);
    }

    /**
     * One TripPoint is forwarded as the only value.
     */
    public SpecificFavoriteUpdateAnswer createSpecificFavoriteUpdateAnswer(TripPoint removeUpdatedTaxi) {
        return new SpecificFavoriteUpdateAnswer(removeUpdatedTaxi);
    }

    /**
     * This takes no arguments. The error variant below is also argument-free.
     */
    public DeleteFavoriteAnswer createDeleteFavoriteAnswer() {
        return new DeleteFavoriteAnswer();
    }

    /**
     * This follows the eShop pattern of invoice list, shoppingStatus String and error code.
     */
    public GetOrderHistoryAnswer createOrderHistoryAnswer(List<Invoice> invoicesList, String shoppingStatus, StatusCodeType errorStatusCode) {
        return new GetOrderHistoryAnswer(invoicesList, shoppingStatus, errorStatusCode);
    }

    public SubscribeAccountMobilityServiceAnswer createSubscribeAccountMobilityServiceAnswer(StatusCodeType statusCode, AccountMobilityErrorCodeType errorCode) {
        return new SubscribeAccountMobilityServiceAnswer(statusCode, errorCode);
    }

    /**
     * This takes no arguments, so no status reaches the answer.
     */
    public DeleteFavoriteErrorAnswer createDeleteFavoriteErrorAnswer() {
        return new DeleteFavoriteErrorAnswer();
    }

    /**
     * All three arguments are List<Line>, so any swap compiles. The order recentFavorites,
     * nearbyLines, lines must match the constructor, as with the TripPoint variant.
     */
    public GetRecentFavoritesAndNearbyLinesAnswer createRecentFavoritesAndNearbyLinesAnswer(List<Line> recentFavorites, List<Line> nearbyLines, List<Line> lines) {
        return new GetRecentFavoritesAndNearbyLinesAnswer(recentFavorites, nearbyLines, lines);
    }

    /**
     * The status, one TaxiBooking and the error code are forwarded in order.
     */
    public TaxiBookingAnswer createTaxiBookingAnswer(StatusCodeType statusCodeType, TaxiBooking taxiBooking, AccountMobilityErrorCodeType cmErrorType) {
        return new TaxiBookingAnswer(statusCodeType,taxiBooking,cmErrorType);
    }
}
