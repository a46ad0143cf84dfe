/*
 * Builds use case objects on demand for search, disruptions, schedules, favorites, accounts,
 * ticketing and payment, car sharing, taxi, TER, crowdsourcing, carpooling and trip tracking.
 * Every collaborator arrives once through the JSR-330 injected constructor. Each factory method
 * combines its own arguments with the subset of collaborators that one use case needs, returns the
 * constructed object and calls nothing on it. Because one injected instance is handed to many use
 * cases, objects built by the same factory share state. Examples are the basket and offer memory
 * caches, the four search histories and the user repository. Executing a returned use case is left
 * to whoever receives it.
 */
package fr.ixsator.product.domain.infrastructure

import fr.ixsator.product.domain.DomainObjectFactory
import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController
import fr.ixsator.product.domain.infrastructure.controller.LogoutController
import fr.ixsator.product.domain.infrastructure.controller.MessagingController
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy
import fr.ixsator.product.domain.infrastructure.location.PositionManager
import fr.ixsator.product.domain.infrastructure.payment.PaymentController
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider
import fr.ixsator.product.domain.infrastructure.provider.ConfigsProvider
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider
import fr.ixsator.product.domain.infrastructure.provider.LineProvider
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider
import fr.ixsator.product.domain.infrastructure.provider.ScheduleElementsProvider
import fr.ixsator.product.domain.infrastructure.provider.StationProvider
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider
import fr.ixsator.product.domain.infrastructure.provider.TerProvider
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider
import fr.ixsator.product.domain.infrastructure.provider.UserProvider
import fr.ixsator.product.domain.model.AccountMobilityGenericProduct
import fr.ixsator.product.domain.model.AccountMobilityInfo
import fr.ixsator.product.domain.model.AccountMobilityServiceType
import fr.ixsator.product.domain.model.CustomerInfo
import fr.ixsator.product.domain.model.Favorizable
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.model.Trip
import fr.ixsator.product.domain.model.asynchronousplantrip.AsyncTripDetails
import fr.ixsator.product.domain.model.asynchronousplantrip.TripGroupResultType
import fr.ixsator.product.domain.model.carsharing.CarSharingStation
import fr.ixsator.product.domain.model.crowdsourcing.EventIdentifier
import fr.ixsator.product.domain.model.notification.AccountNotificationSettings
import fr.ixsator.product.domain.model.notification.AlertSettings
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint
import fr.ixsator.product.domain.model.ter.TerOffer
import fr.ixsator.product.domain.model.ter.TerSearch
import fr.ixsator.product.domain.model.ticketing.TagReaderType
import fr.ixsator.product.domain.model.ticketing.TicketValidationController
import fr.ixsator.product.domain.model.trippoint.TripPoint
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository
import fr.ixsator.product.domain.repository.AsyncTripRepository
import fr.ixsator.product.domain.repository.CarSharingRepository
import fr.ixsator.product.domain.repository.ConsumptionRepository
import fr.ixsator.product.domain.repository.DisruptionRepository
import fr.ixsator.product.domain.repository.DriverLicenseRepository
import fr.ixsator.product.domain.repository.FareProfilesRepository
import fr.ixsator.product.domain.repository.FavoritesLocalRepository
import fr.ixsator.product.domain.repository.FavoritesServerRepository
import fr.ixsator.product.domain.repository.IdPairRepository
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository
import fr.ixsator.product.domain.repository.NetworksRepository
import fr.ixsator.product.domain.repository.PaymentMethodRepository
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository
import fr.ixsator.product.domain.repository.PrivateVehicleRepository
import fr.ixsator.product.domain.repository.RemoteConfigsRepository
import fr.ixsator.product.domain.repository.ResourceConfigRepository
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.repository.StructuringLinesRepository
import fr.ixsator.product.domain.repository.TicketingRepository
import fr.ixsator.product.domain.repository.TrainTicketRepository
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository
import fr.ixsator.product.domain.repository.TripPointsRepository
import fr.ixsator.product.domain.repository.TripRepository
import fr.ixsator.product.domain.repository.UserRepository
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository
import fr.ixsator.product.domain.repository.eshop.BasketRepository
import fr.ixsator.product.domain.repository.eshop.CEBRepository
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository
import fr.ixsator.product.domain.repository.response.GetTripPointRealTimeUseCase
import fr.ixsator.product.domain.type.AuthenticationType
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.CrowdsourcingType
import fr.ixsator.product.domain.type.FavoriteType
import fr.ixsator.product.domain.type.NecessaryTermsType
import fr.ixsator.product.domain.type.SpecificFavoriteType
import fr.ixsator.product.domain.type.TerProductFamilyType
import fr.ixsator.product.domain.type.PointType
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.domain.type.TripPointType
import fr.ixsator.product.domain.usecase.AcceptNecessaryTermsUseKase
import fr.ixsator.product.domain.usecase.DeactivateAccountUseCase
import fr.ixsator.product.domain.usecase.DeleteAccountUseCase
import fr.ixsator.product.domain.usecase.EditSelectPersonalTripPointUseCase
import fr.ixsator.product.domain.usecase.FaresProvider
import fr.ixsator.product.domain.usecase.GetAccountMobilityDetailsUseCase
import fr.ixsator.product.domain.usecase.GetAccountMobilityInfoUseCase
import fr.ixsator.product.domain.usecase.GetAccountMobilityServicesUseCase
import fr.ixsator.product.domain.usecase.GetAllPlanUseCase
import fr.ixsator.product.domain.usecase.GetAllPlanUseCaseWhenOffline
import fr.ixsator.product.domain.usecase.GetAroundMeUseCase
import fr.ixsator.product.domain.usecase.GetBikeStationAvailabilitiesUseKase
import fr.ixsator.product.domain.usecase.GetBoundaryHoursUseCase
import fr.ixsator.product.domain.usecase.GetConsumptionDetailsUseCase
import fr.ixsator.product.domain.usecase.GetDisruptionUseCase
import fr.ixsator.product.domain.usecase.GetDriverLicenseUseCase
import fr.ixsator.product.domain.usecase.GetLineDetailsUseKase
import fr.ixsator.product.domain.usecase.GetLineDisruptionsUseCase
import fr.ixsator.product.domain.usecase.GetLineShapeUseCase
import fr.ixsator.product.domain.usecase.GetLocalServicesUsekase
import fr.ixsator.product.domain.usecase.GetLocalUserDetailUseCase
import fr.ixsator.product.domain.usecase.GetLocalUserUseCase
import fr.ixsator.product.domain.usecase.GetMapMarkersUseCase
import fr.ixsator.product.domain.usecase.GetMyConsumptionSummaryUseCase
import fr.ixsator.product.domain.usecase.GetMyInvoicesUseCase
import fr.ixsator.product.domain.usecase.GetNearestRoadUseCase
import fr.ixsator.product.domain.usecase.GetNetworksUseKase
import fr.ixsator.product.domain.usecase.GetNextDeparturesAndArrivalsUseCase
import fr.ixsator.product.domain.usecase.GetNextStopHoursUseCase
import fr.ixsator.product.domain.usecase.GetOneCarSharingBookingUseCase
import fr.ixsator.product.domain.usecase.GetOnlyMarkersUseKase
import fr.ixsator.product.domain.usecase.GetOppositeStopUseKase
import fr.ixsator.product.domain.usecase.GetParkingAvailabilitiesUseKase
import fr.ixsator.product.domain.usecase.GetPasswordPoliciesUseCase
import fr.ixsator.product.domain.usecase.GetRealTimeDataUseCase
import fr.ixsator.product.domain.usecase.GetRecentFavoritesAndNearbyLinesUseCase
import fr.ixsator.product.domain.usecase.GetRecentFavoritesAndNearbyTripPointsUseCase
import fr.ixsator.product.domain.usecase.GetRemoteConfigsUseKase
import fr.ixsator.product.domain.usecase.GetScheduleRouteUseCase
import fr.ixsator.product.domain.usecase.GetScheduleSearchElementsUseKase
import fr.ixsator.product.domain.usecase.GetScheduleStopUseCase
import fr.ixsator.product.domain.usecase.GetShareURLUseCase
import fr.ixsator.product.domain.usecase.GetTrafficElementsInBoundsUseKase
import fr.ixsator.product.domain.usecase.GetUserInfoUseKase
import fr.ixsator.product.domain.usecase.GetUserUseCase
import fr.ixsator.product.domain.usecase.GetWebPartnerNetworksUseKase
import fr.ixsator.product.domain.usecase.IsUserConnectedUseKase
import fr.ixsator.product.domain.usecase.LoginUseCase
import fr.ixsator.product.domain.usecase.LogoutUseCase
import fr.ixsator.product.domain.usecase.OpenCloseDoorsCarSharingUseCase
import fr.ixsator.product.domain.usecase.PatchAccountMobilityInfoUseCase
import fr.ixsator.product.domain.usecase.ProcessAccountMobilityCreationUseCase
import fr.ixsator.product.domain.usecase.PushDriverLicenseDataUseCase
import fr.ixsator.product.domain.usecase.PushPinCodeUseCase
import fr.ixsator.product.domain.usecase.PushPrivateVehicleDataUseCase
import fr.ixsator.product.domain.usecase.RefreshTokenUseCase
import fr.ixsator.product.domain.usecase.ResendActivationMailUseCase
import fr.ixsator.product.domain.usecase.ResetPasswordUseCase
import fr.ixsator.product.domain.usecase.SearchCarSharingVehicleUseCase
import fr.ixsator.product.domain.usecase.SearchLinesUseKase
import fr.ixsator.product.domain.usecase.SearchTripPointsUseCase
import fr.ixsator.product.domain.usecase.SelectPersonalTripPointUseCase
import fr.ixsator.product.domain.usecase.SelectTripPointUseCase
import fr.ixsator.product.domain.usecase.SendAssessmentUseCase
import fr.ixsator.product.domain.usecase.SendMailResetPasswordUseCase
import fr.ixsator.product.domain.usecase.StoreCarSharingStationAsRecentSearchUseCase
import fr.ixsator.product.domain.usecase.StoreRecentLineSearchToHistoryUseCase
import fr.ixsator.product.domain.usecase.SubscribeAccountMobilityServiceUseCase
import fr.ixsator.product.domain.usecase.TokenizeCreditCardUseCase
import fr.ixsator.product.domain.usecase.UpdateMonthlyBudgetUseCase
import fr.ixsator.product.domain.usecase.UpdatePasswordUseCase
import fr.ixsator.product.domain.usecase.UseCase
import fr.ixsator.product.domain.usecase.UseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.DeleteTrackedTripUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.GetTrackedTripUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.LoadTripDetailsUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.RefreshTripTrackingUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.StoreTrackedTripUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.StoreTripDetailsUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.SubscribeToTripUseKase
import fr.ixsator.product.domain.usecase.asynchronousplantrip.UnsubscribeToTripUseKase
import fr.ixsator.product.domain.usecase.basket.AddProductToBasketUseCase
import fr.ixsator.product.domain.usecase.basket.BasketPaymentUseCase
import fr.ixsator.product.domain.usecase.basket.CheckValidBasketStateUseKase
import fr.ixsator.product.domain.usecase.basket.DeleteBasketUseKase
import fr.ixsator.product.domain.usecase.basket.GetBasketStateUseKase
import fr.ixsator.product.domain.usecase.basket.GetBasketUseKase
import fr.ixsator.product.domain.usecase.basket.ResetBasketUseKase
import fr.ixsator.product.domain.usecase.bike.GetBikeIdentificationUseKase
import fr.ixsator.product.domain.usecase.bike.GetBikeSubscriptionUseKase
import fr.ixsator.product.domain.usecase.carSharing.CarSharingCancelBookingUseCase
import fr.ixsator.product.domain.usecase.carSharing.CarSharingEditBookingUseCase
import fr.ixsator.product.domain.usecase.carSharing.CarSharingHistoricRecentStationUseCase
import fr.ixsator.product.domain.usecase.carSharing.CarSharingValidUpdateBookingUseCase
import fr.ixsator.product.domain.usecase.carSharing.CreateCarSharingBookingUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingAllStationsUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingAssistanceNumberUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingBookingsUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingCategoriesUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingEstimatedPriceUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingSearchCriteriaUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingStationsAroundMeUseCase
import fr.ixsator.product.domain.usecase.carSharing.GetCarSharingStationsByCityUseCase
import fr.ixsator.product.domain.usecase.carpooling.CarpoolingPlanTripUseCase
import fr.ixsator.product.domain.usecase.carpooling.CarpoolingSendMessageUseCase
import fr.ixsator.product.domain.usecase.crowdsourcing.GetRoadEventsUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.GetTripEventStatisticsUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.GetTripStopEventsUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.GetUserScoreUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.IsSsoMandatoryUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.LikeOrDislikeEventUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.PostRoadEventUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.PostStopEventUseKase
import fr.ixsator.product.domain.usecase.crowdsourcing.PostTripEventUseKase
import fr.ixsator.product.domain.usecase.disruptions.GetAllDisruptedLinesUseKase
import fr.ixsator.product.domain.usecase.disruptions.GetDisruptionsPreviewUseKase
import fr.ixsator.product.domain.usecase.fareprofiles.GetFareProfileUseKase
import fr.ixsator.product.domain.usecase.fareprofiles.GetFaresForAllTripsUseKase
import fr.ixsator.product.domain.usecase.fareprofiles.GetIsSeveralNetworksUseKase
import fr.ixsator.product.domain.usecase.fareprofiles.GetPossibleProfilesUseKase
import fr.ixsator.product.domain.usecase.fareprofiles.SaveProfileUseKase
import fr.ixsator.product.domain.usecase.fareprofiles.SetFareProfileUseKase
import fr.ixsator.product.domain.usecase.favorite.AddFavoriteUseCase
import fr.ixsator.product.domain.usecase.favorite.DeleteFavoriteUseCase
import fr.ixsator.product.domain.usecase.favorite.EditFavoriteUseCase
import fr.ixsator.product.domain.usecase.favorite.GetUserFavoriteUseCase
import fr.ixsator.product.domain.usecase.notification.ClearLocalNotificationSettingsUseCase
import fr.ixsator.product.domain.usecase.notification.GetAccountNotificationSettingsUseCase
import fr.ixsator.product.domain.usecase.notification.GetNotificationPhoneUseCase
import fr.ixsator.product.domain.usecase.notification.UpdateAccountNotificationSettingUseCase
import fr.ixsator.product.domain.usecase.notification.UpdateLocalNotificationSettingsUseCase
import fr.ixsator.product.domain.usecase.notification.UpdateToggleAlertsUseCase
import fr.ixsator.product.domain.usecase.notification.UpdateUserUseCase
import fr.ixsator.product.domain.usecase.taxi.BookATaxiUseCase
import fr.ixsator.product.domain.usecase.taxi.CancelTaxiBookingUseCase
import fr.ixsator.product.domain.usecase.taxi.FindTaxiTripPointLocationUseCase
import fr.ixsator.product.domain.usecase.taxi.GetTaxiBookingStatusUseCase
import fr.ixsator.product.domain.usecase.taxi.GetTaxiBookingUseCase
import fr.ixsator.product.domain.usecase.taxi.GetTaxiPointByLocationUseCase
import fr.ixsator.product.domain.usecase.taxi.SearchTaxiTripPointUseCase
import fr.ixsator.product.domain.usecase.taxi.StoreTaxiTripPointAsRecentSearchUseCase
import fr.ixsator.product.domain.usecase.taxi.TaxiHistoricTripPointUseCase
import fr.ixsator.product.domain.usecase.taxi.TaxiPlanTripUseCase
import fr.ixsator.product.domain.usecase.taxi.TaxiQuotesUseCase
import fr.ixsator.product.domain.usecase.taxi.TrackTaxiUseCase
import fr.ixsator.product.domain.usecase.ter.DownloadTerQrCodeUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerArrivalsUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerCardOffersUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerCardUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerDeparturesUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerMaterializationUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerMaterializationsUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerProductsUseCase
import fr.ixsator.product.domain.usecase.ter.GetTerServicesUseKase
import fr.ixsator.product.domain.usecase.ter.PostTerOrderUseKase
import fr.ixsator.product.domain.usecase.ter.PostTerSearchOfferUseKase
import fr.ixsator.product.domain.usecase.ter.UpdateTerCardUseKase
import fr.ixsator.product.domain.usecase.ticketing.AddCardUseCase
import fr.ixsator.product.domain.usecase.ticketing.AddItemToBasketUseCase
import fr.ixsator.product.domain.usecase.ticketing.CheckAccountMobilityServiceSubscriptionUsekase
import fr.ixsator.product.domain.usecase.ticketing.CheckPaymentStatusUsekase
import fr.ixsator.product.domain.usecase.ticketing.ClearPersistentBasketUseCase
import fr.ixsator.product.domain.usecase.ticketing.ConnectMticketUseKase
import fr.ixsator.product.domain.usecase.ticketing.DeleteCardUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetAllOffersAndPeriodUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetAvailableOffersUseCase
import fr.ixsator.product.domain.usecase.ticketing.GetBasketUseCase
import fr.ixsator.product.domain.usecase.ticketing.GetCardUseCase
import fr.ixsator.product.domain.usecase.ticketing.GetCurrentMonthValidationsUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetMainPartnerUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetOfferListDataUseCase
import fr.ixsator.product.domain.usecase.ticketing.GetOrderHistoryUseCase
import fr.ixsator.product.domain.usecase.ticketing.GetPaymentCardUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetPaymentReceiptUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetPinCodeUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetProductUsageUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetPurchaseHistoryUseKase
import fr.ixsator.product.domain.usecase.ticketing.GetValidationHistoryUseKase
import fr.ixsator.product.domain.usecase.ticketing.PostPaymentUseCase
import fr.ixsator.product.domain.usecase.ticketing.PrePaymentUseCase
import fr.ixsator.product.domain.usecase.ticketing.ProcessPaymentUseCase
import fr.ixsator.product.domain.usecase.ticketing.RemoveCardUseCase
import fr.ixsator.product.domain.usecase.ticketing.RemoveItemFromBasketUseCase
import fr.ixsator.product.domain.usecase.ticketing.SendReceiptUseCase
import fr.ixsator.product.domain.usecase.ticketing.TicketDetailUseKase
import fr.ixsator.product.domain.usecase.ticketing.TicketingValidationUseCase

import java.io.File
import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

/**
 * Holds each injected dependency as a public read-only property so the factory methods can pass it
 * along. The class body declares no other state, and since all properties are val the references
 * never change after construction. Four SearchHistoryRepository properties differ only by type
 * argument: TripPoint, Line, CarSharingStation and TaxiTripPoint. When editing a call, pick the
 * one whose element type fits. The plain productType, isFeatureEnabled and configIntValue values
 * are injected alongside the objects and reused by several methods.
 */
class UseCaseFactory @Inject constructor(
    val eventBus: EventBus,
    val answerFactory: AnswerFactory,
    val userRepository: UserRepository,
    val domainObjectFactory: DomainObjectFactory,
    val disruptionProvider: DisruptionProvider,
    val networksProvider: NetworksProvider,
    val tripPointsRepository: TripPointsRepository,
    val tripPointsProvider: TripPointsProvider,
    val tripDetailsProvider: TripDetailsProvider,
    val tripFilterStrategy: TripFilterStrategy,
    val tripDetailsCacheRepository: TripDetailsCacheRepository,
    val persistentPlannedTripRepository: PersistentPlannedTripRepository,
    val structuringLinesRepository: StructuringLinesRepository,
    val structuringLineController: StructuringLineController,
    val loggerWrapper: LoggerWrapper,
    val favoritesServerRepository: FavoritesServerRepository,
    val favoriteProvider: FavoriteProvider,
    val lineProvider: LineProvider,
    val favoritesLocalRepository: FavoritesLocalRepository,
    val commonLocationPreference: CommonLocationPreference,
    val positionManager: PositionManager,
    val authenticationController: AuthenticationController,
    val mergeFavoriteHandler: MergeFavoriteHandler,
    val userProvider: UserProvider,
    val userPreferences: UserPreferences,
    val downloadFileProvider: DownloadFileProvider,
    val faresProvider: FaresProvider,
    val stationProvider: StationProvider,
    val carSharingProvider: CarSharingProvider,
    val realTimeProvider: RealTimeProvider,
    val dateTimeManager: DateTimeManager,
    val searchHistoryRepository: SearchHistoryRepository<TripPoint>,
    val authenticationProvider: AuthenticationProvider,
    val searchHistoryLineRepository: SearchHistoryRepository<Line>,
    val trafficEventsProvider: TrafficEventsProvider,
    val trainStationIdPairRepository: IdPairRepository,
    val customersProvider: CustomersProvider,
    val carSharingRepository: CarSharingRepository,
    val accountMobilityServiceProvider: AccountMobilityServiceProvider,
    val accountMobilityInfoRepository: AccountMobilityInfoRepository,
    val accountMobilityServiceRepository: AccountMobilityServiceRepository,
    val driverLicenseRepository: DriverLicenseRepository,
    val privateVehicleRepository: PrivateVehicleRepository,
    val paymentMethodRepository: PaymentMethodRepository,
    val carSharingStationSearchHistoryRepository: SearchHistoryRepository<CarSharingStation>,
    val taxiProvider: TaxiProvider,
    val eShopProvider: EShopProvider,
    val productConfigController: ProductConfigController,
    val carpoolingProvider: CarpoolingProvider,
    val ticketingProvider: TicketingProvider,
    val paymentController: PaymentController,
    val paymentProvider: PaymentProvider,
    val ticketingRepository: TicketingRepository,
    val tagContentTranslator: TagContentTranslator,
    val taxiTripPointSearchHistoryRepository: SearchHistoryRepository<TaxiTripPoint>,
    val crowdsourcingProvider: CrowdsourcingProvider,
    val eShopCardRepository: EShopCardRepository,
    val basketMemoryCache: BasketRepository,
    val cebMemoryCache: CEBRepository,
    val availableOfferMemoryCache: AvailableOfferRepository,
    val networksRepository: NetworksRepository,
    val orderHistoryMemoryCache: OrderHistoryRepository,
    val disruptionRepository: DisruptionRepository,
    val bikeProvider: BikeProvider,
    val ticketValidationController: TicketValidationController,
    val fareProfilesProvider: FareProfilesProvider,
    val fareProfilesRepository: FareProfilesRepository,
    val userFareProfilePreferences: UserFareProfilePreferences,
    val consumptionRepository: ConsumptionRepository,
    val logoutController: LogoutController,
    val basketProvider: BasketProvider,
    val tripTrackingProvider: TripTrackingProvider,
    val asyncTripRepository: AsyncTripRepository,
    val tripRepository: TripRepository,
    val notificationSettingsProvider: NotificationSettingsProvider,
    val asyncTripDetailsRepository: AsyncTripDetailsRepository,
    val terProvider: TerProvider,
    val trainTicketRepository: TrainTicketRepository,
    val zoomLevelTypeManager: ZoomLevelTypeManager,
    val localNotificationSettingsRepository: LocalNotificationSettingsRepository,
    val userNotificationPreferences: UserNotificationPreferences,
    val messagingController: MessagingController,
    val scheduleElementsProvider: ScheduleElementsProvider,
    @Named val productType: String,
    @Named val isFeatureEnabled: Boolean,
    val remoteConfigsProvider: ConfigsProvider,
    val remoteConfigsRepository: RemoteConfigsRepository,
    val resourceConfigsRepository: ResourceConfigRepository,
    @Named val configIntValue: Int,
) {

    /* Usecase search */
    fun searchTripPoints(
        searchedTerms: String,
        searchId: UUID,
        filterTypes: List<TripPointType>,
        filterTransportModes: List<TransportModeType>,
        filterCategoryType: List<CategoryType>,
        useDefaults: Boolean,
        maxResults: Int,
        excludedCategories: List<CategoryType>,
        withDisruptions: Boolean,
        sortByTime: Boolean = false
    ): UseCase =
        SearchTripPointsUseCase(
            eventBus,
            answerFactory,
            searchedTerms,
            searchId,
            tripPointsProvider,
            commonLocationPreference,
            positionManager,
            filterTypes,
            filterTransportModes,
            filterCategoryType,
            useDefaults,
            maxResults,
            excludedCategories,
            withDisruptions,
            sortByTime
        )


    // Builds the line search from the query, the optional transport mode and network filters, and
    // an optional request id. The constructor receives networkIds before requestId, the reverse of
    // this parameter list. Named arguments on the caller side do not change that mapping. With no
    // declared type, the method exposes SearchLinesUseKase itself.
    fun searchLines(
        searchQuery: String,
        transportModeList: String = "",
        requestId: UUID? = null,
        networkIds: String = "",
    ) = SearchLinesUseKase(
        lineProvider, searchQuery, transportModeList, networkIds, requestId, answerFactory
    )

    // The line is passed ahead of eventBus here. It goes with the Line-typed search history, not
    // the TripPoint history that selectTripPoint uses.
    fun storeRecentLineSearchToHistory(line: Line) =
        StoreRecentLineSearchToHistoryUseCase(line, eventBus, answerFactory, searchHistoryLineRepository)

    /* Usecase disruption */
    fun getAllDisruptedLines() = GetAllDisruptedLinesUseKase(disruptionProvider)
    // Takes a line id and an optional date string. Only lineProvider and answerFactory are
    // attached, with no eventBus.
    fun getLineDetails(lineId: String, dateForDisruption: String = "") =
        GetLineDetailsUseKase(lineProvider, answerFactory, lineId, dateForDisruption)


    // Takes no arguments. The resulting object gets only disruptionProvider, the same instance
    // that getAllDisruptedLines, getDisruption and getLineDisruptions receive.
    fun getDisruptionsPreview() = GetDisruptionsPreviewUseKase(disruptionProvider)

    // refresh and the nullable filter list go through unchanged, so a null filter list reaches the
    // use case as null rather than as an empty list. Declared without an explicit type, the method
    // exposes GetDisruptionUseCase itself, unlike getLineDisruptions, which declares UseCase.
    fun getDisruption(
        refresh: Boolean,
        filters: List<Int>?,
    ) =
        GetDisruptionUseCase(eventBus, answerFactory, disruptionProvider, refresh, filters)

    // The user-chosen Date is handed over after the line id, with dateTimeManager appended last.
    // The declared return type is UseCase, so callers see only that type.
    fun getLineDisruptions(lineId: String, dateChosenByUser: Date): UseCase =
        GetLineDisruptionsUseCase(
            eventBus, answerFactory, disruptionProvider, lineId, dateChosenByUser, dateTimeManager
        )

    // The line id, direction id and date string are forwarded in that order after lineProvider.
    // The two Int ids can be swapped without a compile error.
    fun getLineShape(lineId: Int, directionId: Int, date: String): UseCase =
        GetLineShapeUseCase(eventBus, answerFactory, lineProvider, lineId, directionId, date)

    /* Usecase traffic*/
    fun getTrafficElementsInBounds(
        minLatitude: Double,
        minLongitude: Double,
        maxLatitude: Double,
        maxLongitude: Double,
        includeEvents: Boolean,
        includeAssets: Boolean,
    ) =
        GetTrafficElementsInBoundsUseKase(
            trafficEventsProvider,
            minLatitude,
            minLongitude,
            maxLatitude,
            maxLongitude,
            includeEvents,
            includeAssets
        )


    /* Usecase favorite */
    fun getUserFavorite(
        withServerFavorites: Boolean,
        withRealTime: Boolean,
        includeStopPoints: Boolean,
        lineFilters: MutableList<FavoriteType>? = null,
        tripFilters: MutableList<Int>? = null,
    ): UseCase = GetUserFavoriteUseCase(
        eventBus,
        answerFactory,
        userRepository,
        favoriteProvider,
        favoritesServerRepository,
        favoritesLocalRepository,
        commonLocationPreference,
        mergeFavoriteHandler,
        positionManager,
        withServerFavorites,
        withRealTime,
        includeStopPoints,
        lineFilters,
        tripFilters
    )

    //BIK
    fun getBikeSubscription() = GetBikeSubscriptionUseKase(bikeProvider)

    // Like getBikeSubscription, this wires only bikeProvider. Neither bike method takes arguments
    // or gets eventBus or answerFactory.
    fun getBikeIdentification() = GetBikeIdentificationUseKase(bikeProvider)

    // deleteFavorite, addFavorite and editFavorite pass the same seven arguments in the same
    // order, with the favorite object last. They differ only in the class they build. All three
    // get both the server and local favorite repositories, so they work on the same repository
    // instances.
    fun deleteFavorite(favorizable: Favorizable): UseCase = DeleteFavoriteUseCase(
        eventBus,
        answerFactory,
        userRepository,
        favoriteProvider,
        favoritesServerRepository,
        favoritesLocalRepository,
        favorizable
    )

    // Same wiring as deleteFavorite: eventBus, answerFactory, the user repository, the favorite
    // provider and both favorite repositories, then the favorite. Only the constructed class
    // differs.
    fun addFavorite(favorizable: Favorizable): UseCase = AddFavoriteUseCase(
        eventBus,
        answerFactory,
        userRepository,
        favoriteProvider,
        favoritesServerRepository,
        favoritesLocalRepository,
        favorizable
    )

    // Same wiring as addFavorite and deleteFavorite, with the edited favorite as the final
    // argument.
    fun editFavorite(favorizable: Favorizable): UseCase = EditFavoriteUseCase(
        eventBus,
        answerFactory,
        userRepository,
        favoriteProvider,
        favoritesServerRepository,
        favoritesLocalRepository,
        favorizable
    )

    // Converts each TripPointType to its pointType value before construction, keeping list order.
    // Two entries give a two-element list, and an empty list gives an empty one. The constructor
    // gets radius and walkDistance before onlyAccessible, which differs from this parameter order.
    // dateTimeManager is appended after timestamp.
    fun getAroundMe(
        categoryTypeGroup: List<CategoryType>,
        maxCount: Int,
        latitude: Double,
        longitude: Double,
        onlyAccessible: Boolean,
        pointTypeList: List<TripPointType>,
        transportModeTypeList: List<TransportModeType>,
        radius: Double,
        walkDistance: Double,
        timestamp: Int
    ): UseCase = GetAroundMeUseCase(
        eventBus,
        answerFactory,
        tripPointsProvider,
        tripPointsRepository,
        categoryTypeGroup,
        maxCount,
        latitude,
        longitude,
        radius,
        walkDistance,
        onlyAccessible,
        pointTypeList.map { it.pointType },
        transportModeTypeList,
        timestamp,
        dateTimeManager
    )

    // Uses the Line-typed search history together with the trip point, user and both favorite
    // repositories. The caller's transport mode list is passed last.
    fun getRecentFavoritesAndNearbyLines(transportModeList: List<TransportModeType>) =
        GetRecentFavoritesAndNearbyLinesUseCase(
            eventBus,
            answerFactory,
            searchHistoryLineRepository,
            tripPointsRepository,
            userRepository,
            favoritesLocalRepository,
            favoritesServerRepository,
            transportModeList
        )

    // The comparator is supplied on each call rather than injected, so each call can use its own
    // ordering. The filters and maxCount follow commonLocationPreference in signature order. This
    // method uses the TripPoint-typed history, not the Line one used by
    // getRecentFavoritesAndNearbyLines.
    fun getRecentFavoritesAndNearbyTripPoints(
        tripPointFavoriteComparator: TripPointFavoriteComparator,
        tripPointTypeFilter: List<TripPointType>,
        transportModeList: List<TransportModeType>,
        listCategoryType: List<CategoryType>,
        maxCount: Int,
    ) =
        GetRecentFavoritesAndNearbyTripPointsUseCase(
            eventBus,
            answerFactory,
            searchHistoryRepository,
            tripPointsRepository,
            userRepository,
            favoritesLocalRepository,
            favoritesServerRepository,
            tripPointFavoriteComparator,
            commonLocationPreference,
            tripPointTypeFilter,
            transportModeList,
            listCategoryType,
            maxCount
        )


    //User usecase
    fun deactivateAccount() = DeactivateAccountUseCase(
        eventBus,
        answerFactory,
        customersProvider,
        userRepository,
        favoritesServerRepository,
        accountMobilityInfoRepository,
        driverLicenseRepository,
        paymentMethodRepository,
        privateVehicleRepository,
        ticketingRepository,
        ticketValidationController,
        trainTicketRepository,
    )

    // email, token and password are forwarded in that order. All three are Strings, so a swapped
    // argument still compiles. Only authenticationProvider is attached besides eventBus and
    // answerFactory.
    fun resetPassword(email: String, token: String, password: String): UseCase = ResetPasswordUseCase(
        eventBus,
        answerFactory,
        authenticationProvider,
        email,
        token,
        password
    )

    // Only the email is needed. It goes through the same authenticationProvider instance as
    // resetPassword and resendActivationMail.
    fun sendMailResetPassword(email: String): UseCase = SendMailResetPasswordUseCase(
        eventBus,
        answerFactory,
        authenticationProvider,
        email
    )

    // The parameter shadows the injected productType property. Its default is read from
    // this.productType on each call, so omitting it uses the injected value and passing one
    // overrides it for this use case only. Only logoutController is attached.
    fun logout(productType: String = this.productType) = LogoutUseCase(
        logoutController,
        productType
    )

    // fromServer is the last argument. userRepository, userProvider and userPreferences are all
    // attached so the use case has both the stored user and the provider.
    fun getUser(fromServer: Boolean) = GetUserUseCase(
        eventBus,
        answerFactory,
        userRepository,
        userProvider,
        userPreferences,
        fromServer
    )

    // Same collaborators as sendMailResetPassword, with the email passed last.
    fun resendActivationMail(email: String): UseCase =
        ResendActivationMailUseCase(eventBus, answerFactory, authenticationProvider, email)

    // Required parameters follow the defaulted ones. A caller that skips authenticationType,
    // password or externalToken must therefore name loginWorkflow, productType and autoConnect.
    // productType here is the parameter, which shadows the injected property, so the injected
    // value is not used. The constructor takes twenty-nine arguments and receives
    // authenticationType ahead of mail and password, so any addition must keep this exact order.
    fun login(
        mail: String,
        authenticationType: AuthenticationType = AuthenticationType.DEFAULT,
        password: String = "",
        externalToken: String = "",
        loginWorkflow: String,
        productType: String,
        autoConnect: Boolean,
    ): UseCase = LoginUseCase(
        eventBus,
        answerFactory,
        authenticationController,
        userProvider,
        userRepository,
        eShopCardRepository,
        authenticationType,
        favoritesLocalRepository,
        favoriteProvider,
        eShopProvider,
        accountMobilityServiceProvider,
        accountMobilityServiceRepository,
        driverLicenseRepository,
        privateVehicleRepository,
        paymentMethodRepository,
        accountMobilityInfoRepository,
        customersProvider,
        mail,
        password,
        externalToken,
        loginWorkflow,
        productType,
        userPreferences,
        fareProfilesProvider,
        userFareProfilePreferences,
        autoConnect,
        localNotificationSettingsRepository,
        userNotificationPreferences,
        messagingController
    )

    // preferLocalAnswer defaults to true, so a bare getLocalUser() call passes true. Only
    // userRepository is attached, with no provider.
    fun getLocalUser(
        preferLocalAnswer: Boolean = true
    ): UseCase = GetLocalUserUseCase(
        eventBus,
        answerFactory,
        userRepository,
        preferLocalAnswer
    )

    // Gets the account mobility info repository and the user repository only. No provider is
    // attached, and the caller supplies no arguments.
    fun getLocalUserDetail() = GetLocalUserDetailUseCase(
        eventBus,
        answerFactory,
        accountMobilityInfoRepository,
        userRepository
    )

    // Only userProvider is passed along with eventBus and answerFactory. The caller supplies
    // nothing.
    fun getPasswordPolicies(): UseCase = GetPasswordPoliciesUseCase(
        eventBus, answerFactory, userProvider
    )

    // The old password precedes the new one. Both are Strings, so swapping them compiles and would
    // reverse their roles. Callers should name the arguments.
    fun updatePassword(oldPassword: String, newPassword: String): UseCase = UpdatePasswordUseCase(
        eventBus, answerFactory, userRepository, userProvider, oldPassword, newPassword
    )

    /* usecases schedule */

    fun getNextStopHours(
        stopIdList: List<String>, useCurrentLocation: Boolean, fromHour: Int? = null, toHour: Int = 0
    ): UseCase = GetNextStopHoursUseCase(
        eventBus, answerFactory, lineProvider, stopIdList, commonLocationPreference, useCurrentLocation, fromHour, toHour
    )

    // Parameters are forwarded in declaration order: direction, lineId, dateTime, stopId. The
    // three Int values can be swapped silently.
    fun getBoundaryHours(direction: Int, lineId: Int, dateTime: String, stopId: Int): UseCase =
        GetBoundaryHoursUseCase(eventBus, answerFactory, lineProvider, direction, lineId, dateTime, stopId)

    // direction and dayOffset are nullable and forwarded as is, so a null reaches the use case
    // unchanged.
    fun getScheduleRoute(lineId: Int, stopId: Int, direction: String?, dayOffset: Int?): UseCase =
        GetScheduleRouteUseCase(eventBus, answerFactory, lineProvider, lineId, stopId, direction, dayOffset)

    // realTime is the final flag. The three ids and the date string keep their declared order
    // after lineProvider.
    fun getScheduleStop(lineId: Int, directionId: Int, stopId: Int, date: String, realTime: Boolean): UseCase =
        GetScheduleStopUseCase(
            eventBus, answerFactory, lineProvider, lineId, directionId, stopId, date, realTime
        )

    // stopId comes before stationProvider here, unlike the schedule methods above, which put
    // lineProvider before the caller's values.
    fun getNextDeparturesAndArrivals(stopId: Int): UseCase =
        GetNextDeparturesAndArrivalsUseCase(eventBus, answerFactory, stopId, stationProvider)

    // tripPointsProvider precedes answerFactory, and no eventBus is given. stopId, lineId and
    // refresh follow in declaration order.
    fun getOppositeStop(stopId: Int, lineId: Int, refresh: Boolean) =
        GetOppositeStopUseKase(tripPointsProvider, answerFactory, stopId, lineId, refresh)

    // Mirrors getBikeStationAvailabilities argument for argument. realTimeProvider, answerFactory
    // and dateTimeManager come first, then the place ids, the refs string and the operator code.
    fun getParkingAvailabilities(placeIds: List<String>, parkingRefs: String = "", operatorCode: String = "") =
        GetParkingAvailabilitiesUseKase(
            realTimeProvider, answerFactory, dateTimeManager, placeIds, parkingRefs, operatorCode
        )

    // Same wiring as getParkingAvailabilities, with the same realTimeProvider and dateTimeManager
    // instances. placeIds is a list and the refs and operator code are Strings.
    fun getBikeStationAvailabilities(placeIds: List<String>, bikeStationRefs: String = "", operatorCode: String = "") =
        GetBikeStationAvailabilitiesUseKase(
            realTimeProvider, answerFactory, dateTimeManager, placeIds, bikeStationRefs, operatorCode
        )

    // Receives both the Line and TripPoint search histories, plus local favorites, the schedule
    // elements provider, the location preference, structuring lines and the position manager.
    // searchTerms and limit come last. No eventBus is given.
    fun getScheduleSearchElements(searchTerms: String, limit: Int) = GetScheduleSearchElementsUseKase(
        answerFactory,
        searchHistoryLineRepository,
        searchHistoryRepository,
        favoritesLocalRepository,
        scheduleElementsProvider,
        commonLocationPreference,
        structuringLinesRepository,
        positionManager,
        searchTerms,
        limit
    )

    // The online plan download goes through downloadFileProvider for a single network id.
    fun getAllPlan(networkId: Int): UseCase = GetAllPlanUseCase(eventBus, answerFactory, downloadFileProvider, networkId)

    // The offline variant gets no provider at all. It is given only the list of downloaded plan
    // references and a parent directory.
    fun getAllPlanWhenOffline(downloadedPlansReferences: List<String>, parentDirectory: File): UseCase =
        GetAllPlanUseCaseWhenOffline(eventBus, answerFactory, downloadedPlansReferences, parentDirectory)


    // cacheKey, tripId and modeId go to the share URL use case together with tripDetailsProvider.
    // tripId and modeId are both Int, so their order matters.
    fun getShareUrl(cacheKey: String, tripId: Int, modeId: Int): UseCase =
        GetShareURLUseCase(
            eventBus,
            answerFactory,
            tripDetailsProvider,
            cacheKey,
            tripId,
            modeId
        )

    // CEB usecases

    fun getAvailableOffers(cardId: String, cebId: String, refresh: Boolean): UseCase =
        GetAvailableOffersUseCase(
            eventBus,
            answerFactory,
            availableOfferMemoryCache,
            eShopProvider,
            cardId,
            cebId,
            refresh
        )

    // Shares basketMemoryCache and availableOfferMemoryCache with removeItemFromBasket,
    // getOfferListData and removeCard. All of them act on the same cache instances for the life of
    // this factory. itemId, quantity and cebId are passed last.
    fun addItemToBasket(itemId: Int, quantity: Int, cebId: String): UseCase = AddItemToBasketUseCase(
        eventBus,
        answerFactory,
        basketMemoryCache,
        availableOfferMemoryCache,
        eShopProvider,
        itemId,
        quantity,
        cebId
    )

    // Identifies the item by its index rather than by id. It gets the same basket and offer caches
    // as addItemToBasket.
    fun removeItemFromBasket(itemIndex: Int): UseCase = RemoveItemFromBasketUseCase(
        eventBus,
        answerFactory,
        basketMemoryCache,
        availableOfferMemoryCache,
        eShopProvider,
        itemIndex
    )

    // Builds the ticketing package's basket use case for one card, backed by basketMemoryCache and
    // eShopProvider. getBasket further down builds a different type backed by basketProvider.
    fun getBasketForCard(cardId: String): UseCase = GetBasketUseCase(
        eventBus,
        answerFactory,
        basketMemoryCache,
        eShopProvider,
        cardId
    )


    // The boolean, named like the method, is forwarded last to the persistent basket clearing use
    // case. That use case also receives basketMemoryCache and eShopCardRepository, the same
    // instances the card and basket methods use.
    fun clearServer(clearServer: Boolean): UseCase = ClearPersistentBasketUseCase(
        eventBus,
        answerFactory,
        basketMemoryCache,
        eShopCardRepository,
        eShopProvider,
        clearServer
    )

    // Receives the basket, CEB and available offer memory caches, then the card id and the CEB id.
    // The nullable requested CEB id is passed through unchanged.
    fun getOfferListData(cardId: String, cebId: String, requestedCebId: String?): UseCase = GetOfferListDataUseCase(
        eventBus,
        answerFactory,
        basketMemoryCache,
        cebMemoryCache,
        availableOfferMemoryCache,
        eShopProvider,
        cardId,
        cebId,
        requestedCebId
    )

    // Passes the card id followed by all four eShop memory caches this factory holds: CEB, basket,
    // order history and available offers. Each is the same instance the other ticketing methods
    // receive.
    fun removeCard(cardId: String): UseCase = RemoveCardUseCase(
        eventBus,
        answerFactory,
        eShopCardRepository,
        eShopProvider,
        cardId,
        cebMemoryCache,
        basketMemoryCache,
        orderHistoryMemoryCache,
        availableOfferMemoryCache
    )

    // forceRefresh is the last argument. eShopCardRepository and eShopProvider are supplied
    // together with userRepository.
    fun getCard(forceRefresh: Boolean): UseCase =
        GetCardUseCase(eventBus, answerFactory, userRepository, eShopCardRepository, eShopProvider, forceRefresh)

    // The card serial number and birth date are both Strings, forwarded in that order after the
    // card repository and eShopProvider.
    fun addCard(cardSerialNumber: String, birthDate: String): UseCase =
        AddCardUseCase(eventBus, answerFactory, eShopCardRepository, eShopProvider, cardSerialNumber, birthDate)

    // Combines basketProvider with accountMobilityServiceRepository. The caller supplies no
    // arguments.
    fun getBasketState() = GetBasketStateUseKase(
        basketProvider,
        accountMobilityServiceRepository
    )

    // Only basketProvider is attached, the same instance getBasket, checkValidBasketState,
    // deleteBasket and basketPayment use.
    fun resetBasket() = ResetBasketUseKase(
        basketProvider
    )

    // answerFactory comes before basketProvider. Compare getBasketForCard, which uses
    // basketMemoryCache instead.
    fun getBasket() = GetBasketUseKase(
        answerFactory,
        basketProvider
    )

    // quantity defaults to 0 when omitted. The service type and quantity are passed after the
    // repository and basketProvider.
    fun checkValidBasketState(
        accountMobilityServiceType: AccountMobilityServiceType,
        quantity: Int = 0
    ) = CheckValidBasketStateUseKase(
        accountMobilityServiceRepository,
        basketProvider,
        accountMobilityServiceType,
        quantity
    )

    // The basket id is passed after basketProvider, with no answerFactory or eventBus.
    fun deleteBasket(id: String) = DeleteBasketUseKase(
        basketProvider,
        id
    )

    // Receives orderHistoryMemoryCache, the same instance getOrderHistory and removeCard get. The
    // order id comes just before it.
    fun processPayment(orderId: Int): UseCase = ProcessPaymentUseCase(
        eventBus,
        answerFactory,
        eShopProvider,
        userRepository,
        orderId,
        orderHistoryMemoryCache
    )

    // page precedes the order history cache, and no userRepository is attached here, unlike
    // processPayment.
    fun getOrderHistory(page: Int): UseCase = GetOrderHistoryUseCase(
        eventBus,
        answerFactory,
        eShopProvider,
        page,
        orderHistoryMemoryCache
    )

    // Builds the receipt use case for an order id with eShopProvider and userRepository, without
    // the order history cache.
    fun sendReceipt(orderId: Int): UseCase = SendReceiptUseCase(
        eventBus,
        answerFactory,
        eShopProvider,
        userRepository,
        orderId
    )

    // Only customersProvider is attached.
    fun connectMticket() = ConnectMticketUseKase(customersProvider)

    // The purchase history, validation history and all-offers methods take the same three
    // collaborators in the same order: answerFactory, ticketingProvider, ticketingRepository.
    fun getPurchaseHistory() = GetPurchaseHistoryUseKase(
        answerFactory, ticketingProvider, ticketingRepository
    )

    // Same wiring as getPurchaseHistory.
    fun getValidationHistory() = GetValidationHistoryUseKase(
        answerFactory, ticketingProvider, ticketingRepository
    )

    // ticketId is passed last, after dateTimeManager and the account mobility info repository.
    fun getTicketDetail(ticketId: Int) = TicketDetailUseKase(
        answerFactory, ticketingRepository, accountMobilityInfoRepository, dateTimeManager, ticketId
    )

    // Same three collaborators as the two history methods.
    fun getAllOffersAndPeriod() = GetAllOffersAndPeriodUseKase(
        answerFactory, ticketingProvider, ticketingRepository
    )

    // The argument order differs from the parameter order. validationContent and tagReaderType
    // precede ticketId, and ticketValidationController sits between ticketId and validationType.
    // For example, ticketingValidation(5, "c", t, 2) passes "c", t, 5, the controller, then 2
    // after tagContentTranslator.
    fun ticketingValidation(ticketId: Int, validationContent: String, tagReaderType: TagReaderType, validationType: Int) =
        TicketingValidationUseCase(
            eventBus,
            answerFactory,
            ticketingProvider,
            ticketingRepository,
            accountMobilityServiceRepository,
            tagContentTranslator,
            validationContent,
            tagReaderType,
            ticketId,
            ticketValidationController,
            validationType
        )

    // Gets answerFactory and ticketingRepository only. The caller supplies no arguments.
    fun getCurrentMonthValidations() = GetCurrentMonthValidationsUseKase(
        answerFactory,
        ticketingRepository
    )

    // networkId precedes offerId. Both are Int, so a swap compiles.
    fun addProductToBasket(networkId: Int, offerId: Int) = AddProductToBasketUseCase(
        ticketingProvider,
        ticketingRepository,
        networkId,
        offerId
    )

    // The constructor receives cvv before offerId, reversed from this signature, then offerIndex,
    // the two flags and the nullable customerInfo. customersProvider and the injected
    // configIntValue are appended after those. The same configIntValue goes to basketPayment and
    // tokenizeCreditCard.
    fun prePayment(
        offerId: Int,
        cvv: String,
        offerIndex: Int,
        enrollCard: Boolean,
        updateCvcRequired: Boolean,
        customerInfo: CustomerInfo?
    ) =
        PrePaymentUseCase(
            eventBus,
            answerFactory,
            paymentController,
            paymentProvider,
            ticketingRepository,
            paymentMethodRepository,
            ticketingProvider,
            cvv,
            offerId,
            offerIndex,
            enrollCard,
            updateCvcRequired,
            customerInfo,
            customersProvider,
            configIntValue
        )

    // amount comes first in the signature but is passed after updateCvc. cvv, saveCard and
    // updateCvc keep their relative order. Unlike prePayment, this method gets basketProvider and
    // no ticketing repository or provider.
    fun basketPayment(
        amount: Double,
        cvv: String,
        saveCard: Boolean,
        updateCvc: Boolean,
        customerInfo: CustomerInfo?
    ) = BasketPaymentUseCase(
        eventBus,
        answerFactory,
        paymentController,
        paymentProvider,
        basketProvider,
        paymentMethodRepository,
        cvv,
        saveCard,
        updateCvc,
        amount,
        customerInfo,
        customersProvider,
        configIntValue
    )

    // offerId then paymentId, both Int, after ticketingRepository and ticketingProvider.
    fun postPayment(offerId: Int, paymentId: Int) = PostPaymentUseCase(
        ticketingRepository,
        ticketingProvider,
        offerId,
        paymentId
    )

    // initialDelay is forwarded as given, with no conversion in this method.
    fun checkPaymentStatus(initialDelay: Int) = CheckPaymentStatusUsekase(
        paymentProvider,
        ticketingRepository,
        initialDelay
    )

    // cachedOnly is passed second, between the provider and the three repositories.
    fun getProductUsage(cachedOnly: Boolean) = GetProductUsageUseKase(
        accountMobilityServiceProvider,
        cachedOnly,
        accountMobilityServiceRepository,
        ticketingRepository,
        networksRepository,
        trainTicketRepository
    )

    //fare profile usecases

    fun getFareProfile() =
        GetFareProfileUseKase(userRepository, fareProfilesProvider, networksRepository, userFareProfilePreferences)

    // profileKey and the operator id list sit between userRepository and
    // userFareProfilePreferences. The list goes on as the caller's own reference.
    fun setFareProfile(profileKey: String, selectedOperatorsIds: MutableList<Int>) =
        SetFareProfileUseKase(
            fareProfilesProvider, userRepository, profileKey, selectedOperatorsIds, userFareProfilePreferences
        )

    // Only fareProfilesProvider and the journey planner key are attached.
    fun getFaresForAllTrips(journeyPlannerKey: String) =
        GetFaresForAllTripsUseKase(fareProfilesProvider, journeyPlannerKey)

    // Gets the provider plus fareProfilesRepository. No caller arguments.
    fun getPossibleProfiles() = GetPossibleProfilesUseKase(
        fareProfilesProvider, fareProfilesRepository
    )

    // Same three collaborators as saveProfile, without the flag.
    fun getIsSeveralNetworks() = GetIsSeveralNetworksUseKase(
        fareProfilesProvider, userRepository, userFareProfilePreferences
    )

    // enabled is appended after the three collaborators that getIsSeveralNetworks also uses.
    fun saveProfile(enabled: Boolean) = SaveProfileUseKase(
        fareProfilesProvider, userRepository, userFareProfilePreferences, enabled
    )

    //Accoint Mobility

    fun getAccountMobilityInfo(): UseCase =
        GetAccountMobilityInfoUseCase(eventBus, answerFactory, customersProvider, accountMobilityInfoRepository)

    // The info object precedes the repository, and refreshOnSuccess comes last.
    fun patchAccountMobilityInfo(accountMobilityInfo: AccountMobilityInfo, refreshOnSuccess: Boolean): UseCase =
        PatchAccountMobilityInfoUseCase(
            eventBus,
            answerFactory,
            customersProvider,
            accountMobilityInfo,
            accountMobilityInfoRepository,
            refreshOnSuccess
        )

    // refresh and serviceType come after the provider and the repository.
    fun getAccountMobilityServices(refresh: Boolean, serviceType: AccountMobilityServiceType): UseCase =
        GetAccountMobilityServicesUseCase(
            eventBus, answerFactory, accountMobilityServiceProvider, accountMobilityServiceRepository, refresh, serviceType
        )

    // The service ids go to customersProvider, not to accountMobilityServiceProvider.
    fun subscribeAccountMobilityService(serviceIds: List<String>): UseCase =
        SubscribeAccountMobilityServiceUseCase(
            eventBus, answerFactory, customersProvider, serviceIds
        )

    // fetchFromServer defaults to true and is passed ninth. More repositories, userPreferences and
    // the injected productType property follow it, since this method has no productType parameter
    // to shadow the property.
    fun getAccountMobilityDetails(fetchFromServer: Boolean = true): UseCase =
        GetAccountMobilityDetailsUseCase(
            eventBus,
            answerFactory,
            customersProvider,
            accountMobilityServiceRepository,
            driverLicenseRepository,
            privateVehicleRepository,
            paymentMethodRepository,
            accountMobilityInfoRepository,
            fetchFromServer,
            favoritesServerRepository,
            userRepository,
            ticketingRepository,
            trainTicketRepository,
            productType,
            userPreferences,
        )

    // productType here is the caller's parameter, which shadows the injected property. The
    // constructor gets email, password, externalToken and authenticationType right after
    // answerFactory. accountCreationWorkflow comes after favoriteProvider, and
    // connectAfterCreation comes near the end, before logoutController. None of the seven
    // parameters has a default.
    fun processAccountMobilityCreation(
        email: String,
        password: String,
        externalToken: String,
        authenticationType: AuthenticationType,
        productType: String,
        accountCreationWorkflow: String,
        connectAfterCreation: Boolean

    ): UseCase = ProcessAccountMobilityCreationUseCase(
        eventBus,
        answerFactory,
        email,
        password,
        externalToken,
        authenticationType,
        authenticationProvider,
        authenticationController,
        userProvider,
        userRepository,
        customersProvider,
        favoritesLocalRepository,
        favoriteProvider,
        accountCreationWorkflow,
        accountMobilityServiceProvider,
        accountMobilityServiceRepository,
        productType,
        accountMobilityInfoRepository,
        fareProfilesProvider,
        userFareProfilePreferences,
        connectAfterCreation,
        logoutController,
        localNotificationSettingsRepository,
        messagingController
    )

    // Uses userRepository and customersProvider. The caller supplies no arguments.
    fun getDriverLicense(): UseCase = GetDriverLicenseUseCase(
        eventBus,
        answerFactory,
        userRepository,
        customersProvider
    )

    // serviceType is passed last, after accountMobilityServiceRepository, the same instance
    // pushPinCode receives.
    fun getPinCode(serviceType: AccountMobilityServiceType) = GetPinCodeUseKase(
        customersProvider,
        accountMobilityServiceRepository,
        serviceType
    )

    // Only customersProvider and the transaction reference are attached.
    fun getPaymentReceipt(transactionReference: String) = GetPaymentReceiptUseKase(
        customersProvider,
        transactionReference
    )

    // necessaryTerms is passed without copying here.
    fun acceptNecessaryTerms(necessaryTerms: List<NecessaryTermsType>) = AcceptNecessaryTermsUseKase(
        customersProvider,
        accountMobilityInfoRepository,
        necessaryTerms
    )

    // Passes the same repositories and ticket validation controller as deactivateAccount, in the
    // same order. The one difference is userProvider where deactivateAccount takes
    // customersProvider.
    fun processAccountMobilityDeletion() = DeleteAccountUseCase(
        eventBus,
        answerFactory,
        userProvider,
        userRepository,
        favoritesServerRepository,
        accountMobilityInfoRepository,
        driverLicenseRepository,
        paymentMethodRepository,
        privateVehicleRepository,
        ticketingRepository,
        ticketValidationController,
        trainTicketRepository
    )

    // monthlyBudget is an Int, forwarded last after customersProvider.
    fun updateMonthlyBudget(monthlyBudget: Int): UseCase =
        UpdateMonthlyBudgetUseCase(eventBus, answerFactory, customersProvider, monthlyBudget)

    //Mobility
    fun getLocalServices() = GetLocalServicesUsekase(accountMobilityServiceRepository)


    //Payment Card
    fun getPaymentCard() = GetPaymentCardUseKase(customersProvider, paymentMethodRepository)

    // Sits among the payment card methods but wires only terProvider and the card label.
    fun updateTerCard(cardLabel: String) = UpdateTerCardUseKase(
        terProvider,
        cardLabel
    )

    // No card identifier is passed. The use case gets paymentProvider and paymentMethodRepository
    // only.
    fun deleteCard() = DeleteCardUseKase(paymentProvider, paymentMethodRepository)


    // The license plate comes before the brand. Both are Strings, so the order must be kept by the
    // caller.
    fun pushPrivateVehicleData(licensePlate: String, brand: String): UseCase = PushPrivateVehicleDataUseCase(
        eventBus,
        answerFactory,
        customersProvider,
        licensePlate,
        brand
    )

    // serviceType precedes pinCode. The shared accountMobilityServiceRepository ties this method
    // to getPinCode.
    fun pushPinCode(serviceType: AccountMobilityServiceType, pinCode: String): UseCase = PushPinCodeUseCase(
        eventBus,
        answerFactory,
        customersProvider,
        accountMobilityServiceRepository,
        serviceType,
        pinCode
    )

    // The license number and emission date come first, then the front and back file paths. All
    // four are Strings, so the order must be kept by the caller.
    fun pushDriverLicenseData(
        licenseNumber: String,
        emissionDate: String,
        frontFilePath: String,
        backFilePath: String
    ): UseCase =
        PushDriverLicenseDataUseCase(
            eventBus, answerFactory, customersProvider, licenseNumber, emissionDate, frontFilePath, backFilePath
        )

    // The service id is passed last, after consumptionRepository.
    fun getConsumptionDetails(accountMobilityServiceId: String): UseCase =
        GetConsumptionDetailsUseCase(eventBus, answerFactory, customersProvider, consumptionRepository, accountMobilityServiceId)

    //tokenize payment

    fun tokenizeCreditCard(
        number: String,
        expiryMonth: Int,
        expiryYear: Int,
        holderName: String,
        code: String,
        skipEnrollment: Boolean
    ) = TokenizeCreditCardUseCase(
        eventBus, answerFactory, paymentController, paymentProvider, paymentMethodRepository, number, expiryMonth, expiryYear, holderName, code, skipEnrollment, customersProvider, configIntValue
    )

    // The method name differs from the class it builds. It constructs the consumption summary use
    // case with customersProvider, accountMobilityServiceRepository and consumptionRepository, the
    // same repository that getConsumptionDetails receives.
    fun logUserConsumption(): UseCase = GetMyConsumptionSummaryUseCase(
        eventBus,
        answerFactory,
        customersProvider,
        accountMobilityServiceRepository,
        consumptionRepository
    )

    // The bounding box follows the zoom level in min latitude, min longitude, max latitude, max
    // longitude order. The location preference and position manager are supplied here, unlike in
    // getOnlyMarkers.
    fun getMapMarkers(
        zoomLevel: Float,
        bboxMinLatitude: Double,
        bboxMinLongitude: Double,
        bboxMaxLatitude: Double,
        bboxMaxLongitude: Double
    ): UseCase =
        GetMapMarkersUseCase(
            eventBus,
            answerFactory,
            tripPointsProvider,
            tripPointsRepository,
            zoomLevelTypeManager,
            commonLocationPreference,
            positionManager,
            zoomLevel,
            bboxMinLatitude,
            bboxMinLongitude,
            bboxMaxLatitude,
            bboxMaxLongitude
        )

    // zoomLevel may be null and the three filters default to empty lists. zoomLevelTypeManager is
    // passed in the middle of the argument list, just before zoomLevel.
    fun getOnlyMarkers(
        minLatitude: Double,
        minLongitude: Double,
        maxLatitude: Double,
        maxLongitude: Double,
        zoomLevel: Float? = null,
        pointTypes: List<PointType> = emptyList(),
        categoryTypes: List<CategoryType> = emptyList(),
        transportModes: List<TransportModeType> = emptyList()
    ) = GetOnlyMarkersUseKase(
        tripPointsProvider,
        answerFactory,
        minLatitude,
        minLongitude,
        maxLatitude,
        maxLongitude,
        zoomLevelTypeManager,
        zoomLevel,
        pointTypes,
        categoryTypes,
        transportModes
    )

    // eventBus and answerFactory are passed last here, after the favorite collaborators, which
    // include mergeFavoriteHandler.
    fun getRealTimeData(): UseCase = GetRealTimeDataUseCase(
        favoritesServerRepository,
        userRepository,
        favoritesLocalRepository,
        commonLocationPreference,
        positionManager,
        favoriteProvider,
        mergeFavoriteHandler,
        eventBus,
        answerFactory
    )

    // Applies the same TripPointType-to-pointType mapping as getAroundMe. requestId is an Int
    // here, whereas searchLines takes a UUID.
    fun getTripPointRealTime(
        latitude: Double,
        longitude: Double,
        requestId: Int,
        categoryTypeList: List<CategoryType>,
        pointTypeList: List<TripPointType>,
        transportModeList: List<TransportModeType>,
        useLocation: Boolean
    ): UseCase = GetTripPointRealTimeUseCase(
        eventBus,
        answerFactory,
        tripPointsProvider,
        latitude,
        longitude,
        requestId,
        categoryTypeList,
        pointTypeList.map { it.pointType },
        transportModeList,
        commonLocationPreference,
        useLocation
    )

    // Only the latitude and longitude are forwarded, after tripPointsProvider.
    fun getNearestRoad(latitude: Double, longitude: Double) = GetNearestRoadUseCase(
        eventBus, answerFactory, tripPointsProvider, latitude, longitude
    )

    // The trip point is passed first, then eventBus, answerFactory and the TripPoint-typed search
    // history.
    fun selectTripPoint(tripPoint: TripPoint) =
        SelectTripPointUseCase(tripPoint, eventBus, answerFactory, searchHistoryRepository)

    // Uses the same argument list as editSelectPersonalTripPoint. The two differ only in the class
    // they construct.
    fun selectPersonalTripPoint(tripPoint: TripPoint, specificFavoriteType: SpecificFavoriteType): UseCase =
        SelectPersonalTripPointUseCase(
            tripPoint,
            eventBus,
            answerFactory,
            userRepository,
            favoriteProvider,
            favoritesServerRepository,
            favoritesLocalRepository,
            searchHistoryRepository,
            specificFavoriteType
        )

    // Same wiring as selectPersonalTripPoint, including the TripPoint search history and both
    // favorite repositories.
    fun editSelectPersonalTripPoint(tripPoint: TripPoint, specificFavoriteType: SpecificFavoriteType): UseCase =
        EditSelectPersonalTripPointUseCase(
            tripPoint,
            eventBus,
            answerFactory,
            userRepository,
            favoriteProvider,
            favoritesServerRepository,
            favoritesLocalRepository,
            searchHistoryRepository,
            specificFavoriteType
        )

    // Only userRepository is attached.
    fun isUserConnected() = IsUserConnectedUseKase(
        userRepository
    )

    // The injected isFeatureEnabled flag is passed first, ahead of the providers. refresh comes
    // last.
    fun getNotificationPhone(refresh: Boolean) = GetNotificationPhoneUseCase(
        isFeatureEnabled,
        userProvider,
        userRepository,
        customersProvider,
        accountMobilityInfoRepository,
        refresh
    )

    // Uses the same leading flag and collaborators as getNotificationPhone plus
    // localNotificationSettingsRepository, then the phone number.
    fun updateUser(phoneNumber: String) = UpdateUserUseCase(
        isFeatureEnabled,
        userProvider,
        userRepository,
        customersProvider,
        accountMobilityInfoRepository,
        localNotificationSettingsRepository,
        phoneNumber
    )

    // answerFactory comes last here, after the two repositories.
    fun getUserInfo() = GetUserInfoUseKase(
        accountMobilityInfoRepository,
        userRepository,
        answerFactory
    )

    /**
     * Carsharing part
     */
    fun getCarSharingHistoricRecentStation(): UseCase = CarSharingHistoricRecentStationUseCase(
        eventBus,
        answerFactory,
        carSharingStationSearchHistoryRepository
    )

    // The dates are java.util.Date values passed with dateTimeManager, and distance is a String.
    // seatCount precedes the dates.
    fun getCarSharingEstimatedPrice(
        seatCount: Int,
        startDate: Date,
        endDate: Date,
        distance: String
    ): UseCase = GetCarSharingEstimatedPriceUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        dateTimeManager,
        seatCount,
        startDate,
        endDate,
        distance
    )

    // Takes no arguments and attaches carSharingProvider alone, besides eventBus and
    // answerFactory.
    fun getCarSharingCategories(): UseCase = GetCarSharingCategoriesUseCase(eventBus, answerFactory, carSharingProvider)

    // Latitude is passed before longitude.
    fun getCarSharingSearchCriteria(latitude: Double, longitude: Double): UseCase =
        GetCarSharingSearchCriteriaUseCase(
            eventBus,
            answerFactory,
            carSharingProvider,
            latitude,
            longitude
        )

    // Takes the same parameters as getCarSharingSearchCriteria and builds a different class.
    fun getCarSharingAllStations(latitude: Double, longitude: Double): UseCase = GetCarSharingAllStationsUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        latitude,
        longitude,
    )

    // radius is an Int while the user's coordinates are Double.
    fun getCarSharingStationsAroundMe(
        latitude: Double,
        longitude: Double,
        radius: Int,
        userLatitude: Double,
        userLongitude: Double,
    ): UseCase = GetCarSharingStationsAroundMeUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        latitude,
        longitude,
        radius,
        userLatitude,
        userLongitude
    )

    // The city precedes the coordinates.
    fun getCarSharingStationsByCity(selectedCity: String, latitude: Double, longitude: Double): UseCase =
        GetCarSharingStationsByCityUseCase(
            eventBus,
            answerFactory,
            carSharingProvider,
            selectedCity,
            latitude,
            longitude
        )

    // The dates come first, and count and category are passed last.
    fun searchCarSharingVehicle(startDate: Date, endDate: Date, count: Int, selectedCarSharingVehicleCategory: String): UseCase =
        SearchCarSharingVehicleUseCase(
            eventBus,
            answerFactory,
            carSharingProvider,
            dateTimeManager,
            startDate,
            endDate,
            count,
            selectedCarSharingVehicleCategory
        )

    // Uses a block body and declares the concrete GetCarSharingBookingsUseCase return type rather
    // than UseCase, so callers see that type's own members.
    fun getCarSharingBookings(): GetCarSharingBookingsUseCase {
        // carSharingRepository is passed with the provider. It is the same instance the other
        // booking methods receive.
        return GetCarSharingBookingsUseCase(
            eventBus,
            answerFactory,
            carSharingProvider,
            carSharingRepository
        )
    }

    // The constructor receives withVehicleDetail before localOnly, the reverse of this parameter
    // list. For example, getOneCarSharingBooking(7, true, false, true) passes 7, true, true,
    // false.
    fun getOneCarSharingBooking(
        bookingId: Int,
        withBookingStatus: Boolean,
        localOnly: Boolean,
        withVehicleDetail: Boolean,
    ): UseCase = GetOneCarSharingBookingUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        carSharingRepository,
        bookingId,
        withBookingStatus,
        withVehicleDetail,
        localOnly
    )

    // requestedCount is nullable and forwarded as is, after the vehicle id and dates.
    fun createCarSharingBooking(vehicleId: Int, startDate: Date, endDate: Date, requestedCount: Int?): UseCase = CreateCarSharingBookingUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        dateTimeManager,
        carSharingRepository,
        vehicleId,
        startDate,
        endDate,
        requestedCount
    )

    // No carSharingRepository is passed here. validateUpdateCarSharingBooking takes the same
    // caller arguments plus that repository.
    fun editCarSharingBooking(
        bookingId: Int,
        vehicleId: Int,
        startDate: Date,
        endDate: Date,
        requestedCount: Int?,
        skipStartDate: Boolean
    ): UseCase = CarSharingEditBookingUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        dateTimeManager,
        bookingId,
        vehicleId,
        startDate,
        endDate,
        requestedCount,
        skipStartDate
    )

    // The booking id is passed last, after the repository.
    fun cancelCarSharingBooking(bookingId: Int): UseCase = CarSharingCancelBookingUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        carSharingRepository,
        bookingId
    )

    // Takes the same caller parameters as editCarSharingBooking. The extra argument is
    // carSharingRepository, placed between dateTimeManager and bookingId.
    fun validateUpdateCarSharingBooking(
        bookingId: Int,
        vehicleId: Int,
        startDate: Date,
        endDate: Date,
        requestedCount: Int?,
        skipStartDate: Boolean
    ): UseCase = CarSharingValidUpdateBookingUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        dateTimeManager,
        carSharingRepository,
        bookingId,
        vehicleId,
        startDate,
        endDate,
        requestedCount,
        skipStartDate
    )

    // doorCommand is a plain Int forwarded unchanged.
    fun openCloseDoorsCarSharing(doorCommand: Int) = OpenCloseDoorsCarSharingUseCase(
        eventBus,
        answerFactory,
        carSharingProvider,
        doorCommand
    )

    // Stores through the CarSharingStation-typed history, the same instance
    // getCarSharingHistoricRecentStation receives.
    fun storeCarSharingStationAsRecentSearch(carSharingStation: CarSharingStation): UseCase =
        StoreCarSharingStationAsRecentSearchUseCase(
            eventBus,
            answerFactory,
            carSharingStationSearchHistoryRepository,
            carSharingStation
        )

    // The booking id, image path and comment are forwarded in that order.
    fun sendAssessment(bookingId: Int, imagePath: String, comment: String): UseCase =
        SendAssessmentUseCase(eventBus, answerFactory, carSharingProvider, bookingId, imagePath, comment)

    // Takes no arguments.
    fun getCarSharingAssistanceNumber(): UseCase = GetCarSharingAssistanceNumberUseCase(
        eventBus,
        answerFactory,
        carSharingProvider
    )

    /**
     * enf of carsharing usecases
     */

    /**
     * Notifications usecases
     */

    fun getAccountNotificationSettings() = GetAccountNotificationSettingsUseCase(
        notificationSettingsProvider,
        userRepository,
        localNotificationSettingsRepository
    )

    // The five Boolean flags are positional and all the same type. Their order (mail, sms, push,
    // newsletter mail, newsletter sms) must match between caller, this method and the constructor.
    // alerts follows them.
    fun updateAccountNotificationSettings(
        sendMail: Boolean,
        sendSms: Boolean,
        sendPush: Boolean,
        sendNewsletterMail: Boolean,
        sendNewsletterSms: Boolean,
        alerts: AlertSettings
    ) = UpdateAccountNotificationSettingUseCase(
        notificationSettingsProvider,
        userRepository,
        localNotificationSettingsRepository,
        sendMail, sendSms, sendPush, sendNewsletterMail, sendNewsletterSms, alerts
    )

    // Only the provider and userRepository are attached.
    fun updateToggleAlerts() = UpdateToggleAlertsUseCase(
        notificationSettingsProvider,
        userRepository
    )

    // Attaches only localNotificationSettingsRepository. The same instance goes to login, account
    // creation, updateUser and the other notification settings methods.
    fun clearLocalNotificationSettings() = ClearLocalNotificationSettingsUseCase(
        localNotificationSettingsRepository
    )

    // The settings object precedes the repository.
    fun updateLocalNotificationSettings(settings: AccountNotificationSettings) =
        UpdateLocalNotificationSettingsUseCase(
            settings,
            localNotificationSettingsRepository
        )

    /**
     * End of Notifications
     */

    /**
     * Taxi usecases
     */

    fun taxiPlanTrip(accountId: String?, offset: Int, limit: Int, taxiTripId: String): UseCase =
        TaxiPlanTripUseCase(eventBus, answerFactory, taxiProvider, accountId, offset, limit, taxiTripId)

    // bookingId then code, both Strings.
    fun cancelTaxiBooking(bookingId: String, code: String): UseCase = CancelTaxiBookingUseCase(
        eventBus,
        answerFactory,
        taxiProvider,
        bookingId,
        code
    )

    // Gets userRepository instead of caller arguments.
    fun getTaxiBooking(): UseCase = GetTaxiBookingUseCase(
        eventBus,
        answerFactory,
        taxiProvider,
        userRepository
    )

    // Only the booking id is forwarded.
    fun getTaxiBookingStatus(bookingId: String): UseCase = GetTaxiBookingStatusUseCase(
        eventBus,
        answerFactory,
        taxiProvider,
        bookingId
    )

    // Declared without a type, so it exposes TrackTaxiUseCase itself.
    fun trackTaxi(bookingId: String) = TrackTaxiUseCase(
        eventBus,
        answerFactory,
        taxiProvider,
        bookingId
    )

    // Latitude then longitude.
    fun getTaxiPointByLocation(latitude: Double, longitude: Double): UseCase =
        GetTaxiPointByLocationUseCase(
            eventBus,
            answerFactory,
            taxiProvider,
            latitude,
            longitude
        )

    // accountId is nullable. The passenger and luggage counts are Ints that can be swapped
    // silently.
    fun getTaxiQuotes(
        originId: String,
        destinationId: String,
        accountId: String?,
        passengerCount: Int,
        luggageCount: Int,
        shared: Boolean
    ): UseCase =
        TaxiQuotesUseCase(
            eventBus,
            answerFactory,
            taxiProvider,
            originId,
            destinationId,
            accountId,
            passengerCount,
            luggageCount,
            shared
        )

    // Both ids are forwarded after taxiProvider.
    fun findTaxiTripPointLocation(taxiTripPointId: String, addressToConserve: String) =
        FindTaxiTripPointLocationUseCase(
            eventBus,
            answerFactory,
            taxiProvider,
            taxiTripPointId,
            addressToConserve
        )

    // searchId is a UUID, like searchTripPoints.
    fun searchTaxiTripPoint(searchQuery: String, searchId: UUID): UseCase =
        SearchTaxiTripPointUseCase(
            eventBus,
            answerFactory,
            taxiProvider,
            searchQuery,
            searchId
        )

    // Only the TaxiTripPoint-typed history and the point are attached, with no eventBus or
    // answerFactory, unlike storeCarSharingStationAsRecentSearch.
    fun storeTaxiTripPointAsRecentSearch(taxiTripPoint: TaxiTripPoint): UseCase =
        StoreTaxiTripPointAsRecentSearchUseCase(taxiTripPointSearchHistoryRepository, taxiTripPoint)

    // Receives the same taxi history instance that storeTaxiTripPointAsRecentSearch writes
    // through.
    fun getTaxiHistoricTripPoints(): UseCase = TaxiHistoricTripPointUseCase(
        eventBus,
        answerFactory,
        taxiTripPointSearchHistoryRepository
    )

    // The quote id and counts follow four collaborators: taxiProvider, customersProvider,
    // accountMobilityInfoRepository and userRepository.
    fun bookATaxi(quoteId: String, passengerCount: Int, luggageCount: Int): UseCase =
        BookATaxiUseCase(
            eventBus,
            answerFactory,
            taxiProvider,
            customersProvider,
            accountMobilityInfoRepository,
            userRepository, quoteId, passengerCount, luggageCount
        )

    /**
     * End of Taxi usecases
     */


    /**
     * Ter services usecases
     */


    fun getTerCardOffers() = GetTerCardOffersUseCase(answerFactory, terProvider)
    // The file URL and directory are passed before terProvider.
    fun downloadTerQrCode(fileUrl: String, dir: File) =
        DownloadTerQrCodeUseCase(fileUrl, dir, terProvider)

    // Only the product reference follows terProvider.
    fun getTerDepartures(productReference: String) =
        GetTerDeparturesUseCase(terProvider, productReference)

    // correlationId is passed first, then the product reference and departure code.
    fun getTerArrivals(correlationId: String, productReference: String, departureCode: String) =
        GetTerArrivalsUseCase(terProvider, correlationId, productReference, departureCode)

    // answerFactory comes before terProvider.
    fun getTerCard() = GetTerCardUseCase(answerFactory, terProvider)
    // productId and searchText are nullable and forwarded unchanged.
    fun getTerProducts(productId: Int?, searchText: String?, productFamilyType: TerProductFamilyType) =
        GetTerProductsUseCase(answerFactory, terProvider, productId, searchText, productFamilyType)

    // Same shape as getTerArrivals, with a location code in last place.
    fun getTerServices(correlationId: String, productReference: String, locationCode: String) =
        GetTerServicesUseKase(terProvider, correlationId, productReference, locationCode)

    // The product list is passed first, and trainTicketRepository last. The repository is shared
    // with getTerMaterialization.
    fun getTerMaterializations(products: List<AccountMobilityGenericProduct>) =
        GetTerMaterializationsUseCase(products, answerFactory, terProvider, trainTicketRepository)

    // The three Strings come first and can be swapped silently.
    fun getTerMaterialization(productId: String, productLabel: String, category: String) =
        GetTerMaterializationUseCase(productId, productLabel, category, answerFactory, terProvider, trainTicketRepository)

    // The TerSearch object follows terProvider.
    fun postTerSearchOffer(currentSearch: TerSearch) =
        PostTerSearchOfferUseKase(terProvider, currentSearch)

    // The offer, correlation id and product id follow terProvider in that order.
    fun postTerOrder(terOffer: TerOffer, correlationId: String, productId: String) =
        PostTerOrderUseKase(terProvider, terOffer, correlationId, productId)


    /**
     * Crowdsourcing usecases
     */

    fun likeOrDislikeEvent(eventType: CrowdsourcingType, eventId: String, liked: Boolean) =
        LikeOrDislikeEventUseKase(crowdsourcingProvider, eventType, eventId, liked)

    // The coordinates come before the nature string.
    fun postRoadEvent(latitude: Double, longitude: Double, nature: String) =
        PostRoadEventUseKase(crowdsourcingProvider, latitude, longitude, nature)

    // Paging comes first, then the box in south, west, north, east order, matching the signature.
    // status is passed last.
    fun getRoadEvents(
        pageSize: Int,
        pageIndex: Int,
        southLatitude: Double,
        westLongitude: Double,
        northLatitude: Double,
        eastLongitude: Double,
        status: String,
    ) = GetRoadEventsUseKase(
        crowdsourcingProvider, pageSize, pageIndex, southLatitude, westLongitude, northLatitude, eastLongitude, status
    )

    // The four optional parameters default to null and pass through, so a call with only the stop
    // id and comment sends four nulls.
    fun postStopEvent(
        physicalStopId: String,
        comment: String,
        nature: String? = null,
        subject: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
    ) = PostStopEventUseKase(crowdsourcingProvider, physicalStopId, comment, nature, subject, latitude, longitude)

    // delayMinutes and detail are nullable with no defaults, so callers must supply them
    // explicitly, even as null.
    fun postTripEvent(
        lineId: String,
        lineDirectionId: String,
        physicalStopId: String,
        nature: String,
        comment: String,
        delayMinutes: Int?,
        detail: String?,
    ) =
        PostTripEventUseKase(
            crowdsourcingProvider,
            lineId,
            lineDirectionId,
            physicalStopId,
            nature,
            comment,
            delayMinutes,
            detail
        )

    // Attaches crowdsourcingProvider only.
    fun getUserScore() = GetUserScoreUseKase(crowdsourcingProvider)
    // Attaches crowdsourcingProvider only.
    fun isSsoMandatory() = IsSsoMandatoryUseKase(crowdsourcingProvider)

    // Only the vehicle journey id follows the provider.
    fun getTripEventStatistics(vehicleJourneyId: String) =
        GetTripEventStatisticsUseKase(crowdsourcingProvider, vehicleJourneyId)

    // Identifiers are passed without conversion here.
    fun getTripStopEvents(eventIdentifierList: List<EventIdentifier>) =
        GetTripStopEventsUseKase(crowdsourcingProvider, eventIdentifierList)

    /**
     * End of Crowdsourcing usecases
     */

    /**
     * carpooling usecases
     */

    fun carpoolingPlanTrip(
        fromLatitude: Double,
        fromLongitude: Double,
        toLatitude: Double,
        toLongitude: Double,
        date: String,
        requestId: UUID,
    ): UseCase =
        CarpoolingPlanTripUseCase(
            eventBus,
            answerFactory,
            carpoolingProvider,
            requestId,
            fromLatitude,
            fromLongitude,
            toLatitude,
            toLongitude,
            date
        )

    // eventBus precedes carpoolingProvider, and answerFactory comes third, unlike
    // carpoolingPlanTrip, where answerFactory is second.
    fun carpoolingSendMessage(detail: String, recipientId: Int, tripId: Int) =
        CarpoolingSendMessageUseCase(
            eventBus,
            carpoolingProvider,
            answerFactory,
            detail,
            recipientId,
            tripId
        )

    /**
     * End of carpooling usecases
     */

    //invoices
    fun getMyInvoices(page: Int): UseCase =
        GetMyInvoicesUseCase(eventBus, answerFactory, customersProvider, page)

    /**
     * Getting main partner from accountMobility Service
     */
    fun getMainPartner() =
        GetMainPartnerUseKase(accountMobilityServiceProvider)

    /**
     * NetworkS  usecase
     */
    fun getNetworks() =
        GetNetworksUseKase(networksProvider, networksRepository)

    // Uses the same two collaborators as getNetworks.
    fun getWebPartnerNetworks() =
        GetWebPartnerNetworksUseKase(networksProvider, networksRepository)

    //async plantrip
    fun subscribeToTrip(
        deviceId: String,
        cacheKey: String,
        groupResultType: TripGroupResultType,
        updateInterval: Int,
    ) =
        SubscribeToTripUseKase(
            tripTrackingProvider,
            userRepository,
            deviceId,
            cacheKey,
            groupResultType,
            updateInterval
        )

    // The tracker id follows tripTrackingProvider.
    fun refreshTripTracking(trackerId: String) =
        RefreshTripTrackingUseKase(
            tripTrackingProvider,
            trackerId
        )

    // eventBus is last, with answerFactory before it.
    fun refreshToken() = RefreshTokenUseCase(
        userRepository,
        dateTimeManager,
        authenticationController,
        answerFactory,
        eventBus
    )

    // userPreferences and asyncTripRepository are given as well as the provider.
    fun unsubscribeToTrip(trackerId: String) =
        UnsubscribeToTripUseKase(
            tripTrackingProvider,
            userPreferences,
            asyncTripRepository,
            trackerId
        )

    // Shares asyncTripDetailsRepository with storeTripDetails.
    fun loadTripDetails() = LoadTripDetailsUseKase(
        asyncTripDetailsRepository
    )

    // The details object comes before the repository.
    fun storeTripDetails(asyncTripDetails: AsyncTripDetails) =
        StoreTripDetailsUseKase(
            asyncTripDetails,
            asyncTripDetailsRepository
        )

    // tripRepository is the same instance given to getTrackedTrip and deleteTrackedTrip.
    fun storeTrackedTrip(trackedTrip: Trip) =
        StoreTrackedTripUseKase(
            trackedTrip,
            tripRepository
        )

    // eventBus comes after the repository.
    fun getTrackedTrip() =
        GetTrackedTripUseKase(
            tripRepository, eventBus
        )

    // Attaches the repository only.
    fun deleteTrackedTrip() =
        DeleteTrackedTripUseKase(
            tripRepository
        )

    // Attaches the remote configs provider and both config repositories.
    fun getRemoteConfigs() = GetRemoteConfigsUseKase(
        remoteConfigsProvider, remoteConfigsRepository, resourceConfigsRepository
    )

    // Passes the injected productType property, since no parameter shadows it here.
    fun checkAccountMobilityServiceSubscription(serviceType: AccountMobilityServiceType) = CheckAccountMobilityServiceSubscriptionUsekase(
        answerFactory, customersProvider, userRepository, accountMobilityServiceRepository, serviceType, productType
    )

}
