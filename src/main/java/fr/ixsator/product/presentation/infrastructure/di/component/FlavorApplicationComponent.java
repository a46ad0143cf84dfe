/*
 * Exposes the application-wide object graph of this flavor to code outside the component. Every
 * method takes no arguments and is a provision method: Dagger returns the object bound to its
 * return type and, where @Named is present, its qualifier. Because the component is @Singleton, a
 * binding with that scope is created once per component instance and returned by every later call.
 * An unscoped binding may be rebuilt on each call. The order of the methods has no effect on what
 * they return.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.Component;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.TaxiSignalRController;
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.LogoutController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.payment.PaymentController;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.preferences.UserFareProfilePreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserNotificationPreferences;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.AccountMobilityServiceProvider;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.infrastructure.provider.BasketProvider;
import fr.ixsator.product.domain.infrastructure.provider.BikeProvider;
import fr.ixsator.product.domain.infrastructure.provider.CarSharingProvider;
import fr.ixsator.product.domain.infrastructure.provider.CarpoolingProvider;
import fr.ixsator.product.domain.infrastructure.provider.ConfigsProvider;
import fr.ixsator.product.domain.infrastructure.provider.CrowdsourcingProvider;
import fr.ixsator.product.domain.infrastructure.provider.CustomersProvider;
import fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.provider.DownloadFileProvider;
import fr.ixsator.product.domain.infrastructure.provider.EShopProvider;
import fr.ixsator.product.domain.infrastructure.provider.FareProfilesProvider;
import fr.ixsator.product.domain.infrastructure.provider.FavoriteProvider;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.NetworksProvider;
import fr.ixsator.product.domain.infrastructure.provider.NotificationSettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.PaymentProvider;
import fr.ixsator.product.domain.infrastructure.provider.RealTimeProvider;
import fr.ixsator.product.domain.infrastructure.provider.ScheduleElementsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationProvider;
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider;
import fr.ixsator.product.domain.infrastructure.provider.TerProvider;
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider;
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.ticketing.TicketValidationController;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;
import fr.ixsator.product.domain.repository.AsyncTripDetailsRepository;
import fr.ixsator.product.domain.repository.AsyncTripRepository;
import fr.ixsator.product.domain.repository.CarSharingRepository;
import fr.ixsator.product.domain.repository.ConsumptionRepository;
import fr.ixsator.product.domain.repository.DisruptionRepository;
import fr.ixsator.product.domain.repository.DriverLicenseRepository;
import fr.ixsator.product.domain.repository.FareProfilesRepository;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.repository.FavoritesServerRepository;
import fr.ixsator.product.domain.repository.IdPairRepository;
import fr.ixsator.product.domain.repository.LocalNotificationSettingsRepository;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;
import fr.ixsator.product.domain.repository.ResourceConfigRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.TrainTicketRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.TripPointsRepository;
import fr.ixsator.product.domain.repository.TripRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.eshop.AvailableOfferRepository;
import fr.ixsator.product.domain.repository.eshop.BasketRepository;
import fr.ixsator.product.domain.repository.eshop.CEBRepository;
import fr.ixsator.product.domain.repository.eshop.EShopCardRepository;
import fr.ixsator.product.domain.repository.eshop.OrderHistoryRepository;
import fr.ixsator.product.domain.usecase.FaresProvider;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.sensor.SensorProvider;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;

/**
 * <b>It's the central collection of all dependencies instance of our module</b>
 */
@Singleton
@Component
public interface FlavorApplicationComponent {
    @Named
    StructuringLinesRepository getStructuringLinesRepository();

    RemoteConfigsRepository getRemoteConfigsRepository();

    /**
     * Dagger uses the boxed Boolean as the key for a primitive boolean return, so a qualified
     * Boolean binding supplies this value, which is then unboxed.
     */
    @Named
    boolean isFeatureEnabled();

    ConfigsProvider getConfigsProvider();

    FareProfilesRepository getFareProfilesRepository();

    /**
     * The named strings in this interface are configuration values resolved by type and qualifier
     * like any other binding. If a string's provider is removed while its getter remains, the
     * Dagger build fails with a missing binding; the getter never yields null at run time.
     */
    @Named
    String getFirstNamedString();

    DomainObjectFactory getDomainObjectFactory();

    MergeFavoriteHandler getMergeFavoriteHandler();

    @Named
    Boolean getBooleanFlag();

    FavoriteVisualController getFavoriteVisualController();

    TripRepository getTripRepository();

    @Named
    String getSecondNamedString();

    TripPlannerSignalRController getTripPlannerSignalRController();

    UserNotificationPreferences getUserNotificationPreferences();

    @Named
    String getThirdNamedString();

    MessagingController getMessagingController();

    UserPreferences getUserPreferences();

    @Named
    String getFourthNamedString();

    EShopCardRepository getEShopCardRepository();

    @Named
    String getFifthNamedString();

    TimeUnitConverter getTimeUnitConverter();

    LocationManagerWrapper getLocationManagerWrapper();

    AppSettingsConfiguration getAppSettingsConfiguration();

    /**
     * Returns the Android Context bound in the graph; any object that stores it in a field keeps
     * it alive for as long as that object lives.
     */
    Context getContext();

    CarpoolingProvider getCarpoolingProvider();

    TripPointsProvider getTripPointsProvider();

    ConsumptionRepository getConsumptionRepository();

    CancellableRequestController getCancellableRequestController();

    CEBRepository getCebRepository();

    BikeProvider getBikeProvider();

    CarSharingProvider getCarSharingProvider();

    NotificationSettingsProvider getNotificationSettingsProvider();

    /**
     * An OkHttp Interceptor; once added to an OkHttpClient, it runs on every call made through
     * that client. The qualifier selects which interceptor binding is returned.
     */
    @Named
    Interceptor getInterceptor();

    FareProfilesProvider getFareProfilesProvider();

    ScheduleElementsProvider getScheduleElementsProvider();

    PrivateVehicleRepository getPrivateVehicleRepository();

    ConnectivityMonitor getConnectivityMonitor();

    AsyncTripRepository getAsyncTripRepository();

    UserRepository getUserRepository();

    RealTimeVehiclesHubController getRealTimeVehiclesHubController();

    LogoutController getLogoutController();

    PermissionTypeToDialogConverter getPermissionTypeToDialogConverter();

    DisruptionProvider getDisruptionProvider();

    WebViewKlientFactory getWebViewKlientFactory();

    DownloadFileProvider getDownloadFileProvider();

    CommonLocationPreference getCommonLocationPreference();

    PaymentMethodRepository getPaymentMethodRepository();

    BasketRepository getBasketRepository();

    AvailableOfferRepository getAvailableOfferRepository();

    DrawablePainter getDrawablePainter();

    PaymentProvider getPaymentProvider();

    DisruptionRepository getDisruptionRepository();

    OrderHistoryRepository getOrderHistoryRepository();

    CustomersProvider getCustomersProvider();

    SensorProvider getSensorProvider();

    @Named
    String getNinthNamedString();

    TrafficEventsProvider getTrafficEventsProvider();

    ZoomLevelTypeManager getZoomLevelTypeManager();

    @Named
    String getTenthNamedString();

    TripTrackingProvider getTripTrackingProvider();

    FaresProvider getFaresProvider();

    /**
     * Qualified, so it resolves only to an IdPairRepository binding with the same qualifier;
     * qualified and unqualified bindings of one type are separate keys.
     */
    @Named
    IdPairRepository getIdPairRepository();

    TaxiProvider getTaxiProvider();

    AsyncTripDetailsRepository getAsyncTripDetailsRepository();

    @Named
    String getEleventhNamedString();

    BasketProvider getBasketProvider();

    TripDetailsProvider getTripDetailsProvider();

    TripPointsRepository getTripPointsRepository();

    PositionManager getPositionManager();

    LoggerWrapper getLoggerWrapper();

    SyncController getSyncController();

    AnswerFactory getAnswerFactory();

    JsonParser getJsonParser();

    LocalNotificationSettingsRepository getLocalNotificationSettingsRepository();

    TrainTicketRepository getTrainTicketRepository();

    NetworksProvider getNetworksProvider();

    @Named
    String getTwelfthNamedString();

    UserFareProfilePreferences getUserFareProfilePreferences();

    TicketingProvider getTicketingProvider();

    @Named
    String getThirteenthNamedString();

    SearchHistoryRepository getSearchHistoryRepository();

    ResourceConfigRepository getResourceConfigRepository();

    EventBus getEventBus();

    AccountMobilityInfoRepository getAccountMobilityInfoRepository();

    PaymentController getPaymentController();

    @Named
    String getFourteenthNamedString();

    EventTracker getEventTracker();

    SyncTaskFactory getSyncTaskFactory();

    @Named
    String getFifteenthNamedString();

    TagContentTranslator getTagContentTranslator();

    DeviceIndependentConverter getDeviceIndependentConverter();

    DateTimeManager getDateTimeManager();

    AuthenticationController getAuthenticationController();

    PersistentPlannedTripRepository getPersistentPlannedTripRepository();

    PermissionTypeToListConverter getPermissionTypeToListConverter();

    FavoritesServerRepository getFavoritesServerRepository();

    AuthenticationProvider getAuthenticationProvider();

    @Named
    String getSixteenthNamedString();

    CrowdsourcingProvider getCrowdsourcingProvider();

    FavoritesLocalRepository getFavoritesLocalRepository();

    @Named
    String getSeventeenthNamedString();

    TerProvider getTerProvider();

    NetworksRepository getNetworksRepository();

    @Named
    String getEighteenthNamedString();

    TicketingRepository getTicketingRepository();

    PlanTripPreference getPlanTripPreference();

    /**
     * Callers that inject TripDetailsCacheRepository elsewhere must use the same qualifier to
     * receive this binding rather than another one.
     */
    @Named
    TripDetailsCacheRepository getTripDetailsCacheRepository();

    /**
     * Has no qualifier and the same return type as getSearchHistoryRepository, so Dagger resolves
     * it to that same binding; the method name does not select a different repository.
     */
    SearchHistoryRepository getSecondSearchHistoryRepository();

    AccountMobilityServiceRepository getAccountMobilityServiceRepository();

    /**
     * The qualifier on each ThreadExecutor getter, not the method name, decides which executor
     * Dagger returns.
     */
    @Named
    ThreadExecutor getPrimaryThreadExecutor();

    /**
     * Android screen metrics, such as width and height in pixels and the density values used to
     * convert between dp and pixels.
     */
    DisplayMetrics getDisplayMetrics();

    /**
     * Same key as getSearchHistoryRepository, so it returns that binding as well.
     */
    SearchHistoryRepository getThirdSearchHistoryRepository();

    @Named
    String getNineteenthNamedString();

    DistanceCalculator getDistanceCalculator();

    ProductConfigController getProductConfigController();

    @Named
    String getTwentiethNamedString();

    CarSharingRepository getCarSharingRepository();

    /**
     * Same key as getSearchHistoryRepository, so it returns that binding as well.
     */
    SearchHistoryRepository getFourthSearchHistoryRepository();

    @Named
    String getTwentyFirstNamedString();

    RealTimeProvider getRealTimeProvider();

    NewLocationProvider getNewLocationProvider();

    PermissionsController getPermissionsController();

    /**
     * Fully qualified because this DisruptionProvider is a different type from the imported one
     * returned by getDisruptionProvider, so the two are separate bindings.
     */
    fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider getMediaDisruptionProvider();

    TaxiSignalRController getTaxiSignalRController();

    @Named
    String getTwentySecondNamedString();

    StationProvider getStationProvider();

    UserProvider getUserProvider();

    @Named
    String getTwentyThirdNamedString();

    FavoriteProvider getFavoriteProvider();

    EShopProvider getEShopProvider();

    /**
     * Like getPrimaryThreadExecutor, this executor is chosen by its qualifier; renaming the method
     * does not change which binding is returned.
     */
    @Named
    ThreadExecutor getSecondaryThreadExecutor();

    AccountMobilityServiceProvider getAccountMobilityServiceProvider();

    DriverLicenseRepository getDriverLicenseRepository();

    StringFormatter getStringFormatter();

    LineProvider getLineProvider();

    TicketValidationController getTicketValidationController();
}
