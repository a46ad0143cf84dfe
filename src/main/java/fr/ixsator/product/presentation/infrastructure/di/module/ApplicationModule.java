/*
 * Builds the application-wide Dagger object graph from one ProductApplication: system services,
 * preferences, database accessors, repositories, HTTP and SignalR clients, translators and
 * analytics trackers. Server URLs and keys come from the Environment held by the hidden menu,
 * while feature switches, timeouts, sizes and limits come from Android resources read through the
 * application. A key chain starts at the device id provider: SpecFactoryStrategy turns it into a
 * Key, which is hashed with SHA-256 into a digest key that reaches the database helper as is and
 * the authentication and header classes through appScopedKey. Every REST interface is made by
 * createRetrofit, which gives it its own OkHttp client with ordered interceptors, timeouts and a
 * lenient Gson converter. Providers marked @Singleton run at most once per component; all others
 * run again at every injection.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.common.collect.Lists;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tenbis.library.R;

import dagger.Module;
import dagger.Provides;

import fr.ixsator.hiddenmenu.api.HiddenMenuInterface;
import fr.ixsator.hiddenmenu.data.model.Environment;
import fr.ixsator.product.data.controller.AuthenticationSsoControllerImpl;
import fr.ixsator.product.data.controller.LogoutControllerImpl;
import fr.ixsator.product.data.controller.MessagingControllerImpl;
import fr.ixsator.product.data.controller.ProductConfigControllerImpl;
import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.database.accessor.CarSharingStationDataAccessor;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.database.accessor.FaresDataReader;
import fr.ixsator.product.data.database.accessor.FaresDataWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataLocalWriter;
import fr.ixsator.product.data.database.accessor.FavoriteDataServerWriter;
import fr.ixsator.product.data.database.accessor.FavoriteLocalDataReader;
import fr.ixsator.product.data.database.accessor.FavoriteServerDataReader;
import fr.ixsator.product.data.database.accessor.LineDataReader;
import fr.ixsator.product.data.database.accessor.LineDataWriter;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataReader;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataWriter;
import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.database.accessor.PlannedTripDataReader;
import fr.ixsator.product.data.database.accessor.PlannedTripDataWriter;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataReader;
import fr.ixsator.product.data.database.accessor.ScheduledWatchdogDataWriter;
import fr.ixsator.product.data.database.accessor.TaxiTripPointDataAccessor;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataReader;
import fr.ixsator.product.data.database.accessor.TimeReferenceDataWriter;
import fr.ixsator.product.data.database.accessor.TripPointDataReader;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisorImpl;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.eventbus.guava.GuavaEventBus;
import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.data.http.AlgoliaSearchWebTripPointProvider;
import fr.ixsator.product.data.http.ApplicationSettingsProvider;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.AutoCompSearchWebTripPointProvider;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.RemoteConfigsProvider;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.data.http.SearchWebTripPointProviderImpl;
import fr.ixsator.product.data.http.WebAccountMobilityServiceProvider;
import fr.ixsator.product.data.http.WebAuthenticationProvider;
import fr.ixsator.product.data.http.WebBasketProvider;
import fr.ixsator.product.data.http.WebBikeProvider;
import fr.ixsator.product.data.http.WebCarSharingProvider;
import fr.ixsator.product.data.http.WebCarpoolingProvider;
import fr.ixsator.product.data.http.WebCrowdsourcingProvider;
import fr.ixsator.product.data.http.WebCustomersProvider;
import fr.ixsator.product.data.http.WebDownloadFileProvider;
import fr.ixsator.product.data.http.WebEShopProvider;
import fr.ixsator.product.data.http.WebFareProfilesProvider;
import fr.ixsator.product.data.http.WebFavoriteProviderV1;
import fr.ixsator.product.data.http.WebFavoriteProviderV2;
import fr.ixsator.product.data.http.WebGetNetworksProvider;
import fr.ixsator.product.data.http.WebLineProvider;
import fr.ixsator.product.data.http.WebNotificationSettingsProvider;
import fr.ixsator.product.data.http.WebPaymentProvider;
import fr.ixsator.product.data.http.WebRealTimeProvider;
import fr.ixsator.product.data.http.WebScheduleElementsProvider;
import fr.ixsator.product.data.http.WebStationProvider;
import fr.ixsator.product.data.http.WebTaxiProvider;
import fr.ixsator.product.data.http.WebTerProvider;
import fr.ixsator.product.data.http.WebTicketingProvider;
import fr.ixsator.product.data.http.WebTrafficProvider;
import fr.ixsator.product.data.http.WebTripDetailsProvider;
import fr.ixsator.product.data.http.WebTripPointsProvider;
import fr.ixsator.product.data.http.WebTripTrackingProvider;
import fr.ixsator.product.data.http.WebUserProviderV1;
import fr.ixsator.product.data.http.WebUserProviderV2;
import fr.ixsator.product.data.http.WebWatchdogProvider;
import fr.ixsator.product.data.http.media.WebDisruptionProvider;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticatedSsoHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticatedSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationV2RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.retrofit.CancellableRequestControllerImpl;
import fr.ixsator.product.data.http.retrofit.CrowdsourcingApiHeader;
import fr.ixsator.product.data.http.retrofit.CrowdsourcingRestApi;
import fr.ixsator.product.data.http.retrofit.DisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.EShopRestApi;
import fr.ixsator.product.data.http.retrofit.MediaRestApi;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.TerRestApi;
import fr.ixsator.product.data.http.retrofit.TsiRestApi;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.data.http.retrofit.UserApiHeaderImpl;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.UserSecureRestApi;
import fr.ixsator.product.data.http.retrofit.UserSsoRestApi;
import fr.ixsator.product.data.http.retrofit.UserV2RetrofitRestApi;
import fr.ixsator.product.data.http.retrofit.WebServiceConfig;
import fr.ixsator.product.data.http.retrofit.WebTrafficRestApi;
import fr.ixsator.product.data.http.retrofit.interceptor.AlgoliaInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.AuthenticationRequestInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.HeaderInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.NoOpInterceptorForRelease;
import fr.ixsator.product.data.http.retrofit.interceptor.ServerDateInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.UserApiRequestInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.UserSecureApiRequestInterceptor;
import fr.ixsator.product.data.http.retrofit.interceptor.UserSsoApiRequestInterceptor;
import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.http.signalr.FaresHubControllerImpl;
import fr.ixsator.product.data.http.signalr.FaresProviderImpl;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubControllerImpl;
import fr.ixsator.product.data.http.signalr.SharePositionSignalRController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.http.signalr.TaxiSignalRController;
import fr.ixsator.product.data.http.signalr.TaxiSignalRControllerImpl;
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController;
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRControllerImpl;
import fr.ixsator.product.data.infrastructure.LocationManagerWrapperImpl;
import fr.ixsator.product.data.infrastructure.PhoneDataProvider;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.data.infrastructure.date.DateTimeManagerImpl;
import fr.ixsator.product.data.infrastructure.date.TimeUnitConverterImpl;
import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.data.infrastructure.encryption.Base64WrapperImpl;
import fr.ixsator.product.data.infrastructure.encryption.URLWrapperImpl;
import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.data.infrastructure.payment.HiPayPaymentControllerImpl;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreferenceImpl;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProviderImpl;
import fr.ixsator.product.data.infrastructure.preferences.ZoomLevelTypeManagerImpl;
import fr.ixsator.product.data.infrastructure.security.SecurityManagerImpl;
import fr.ixsator.product.data.infrastructure.sender.FavoritesBroadcastSenderImpl;
import fr.ixsator.product.data.infrastructure.ticketing.AlgorithmEncryption;
import fr.ixsator.product.data.infrastructure.ticketing.PasswordBasedDecryption;
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController;
import fr.ixsator.product.data.infrastructure.ticketing.RawFileStringReader;
import fr.ixsator.product.data.infrastructure.ticketing.TicketValidationControllerImpl;
import fr.ixsator.product.data.json.GsonParser;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.data.ormlite.OrmLiteDaoFactory;
import fr.ixsator.product.data.ormlite.OrmLiteTransactionManagerAdapter;
import fr.ixsator.product.data.ormlite.OrmliteTableOperation;
import fr.ixsator.product.data.ormlite.TransactionManagerAdapter;
import fr.ixsator.product.data.ormlite.TransactionManagerFork;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.data.parser.AlgoliaParserImpl;
import fr.ixsator.product.data.parser.JTSWKTParser;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.data.repository.AccountMobilityInfoDataRepository;
import fr.ixsator.product.data.repository.AccountMobilityServiceDataRepository;
import fr.ixsator.product.data.repository.ApplicationSettingsRepositoryImpl;
import fr.ixsator.product.data.repository.CarSharingStationSearchHistoryRepository;
import fr.ixsator.product.data.repository.ConsumptionDataRepository;
import fr.ixsator.product.data.repository.DisruptionDataRepository;
import fr.ixsator.product.data.repository.DriverLicenseDataRepository;
import fr.ixsator.product.data.repository.FareProfilesDataRepository;
import fr.ixsator.product.data.repository.FavoritesLocalRepositoryImpl;
import fr.ixsator.product.data.repository.FavoritesServerRepositoryImpl;
import fr.ixsator.product.data.repository.InMemoryTrainStationTripPoint;
import fr.ixsator.product.data.repository.InMemoryTripPointsRepository;
import fr.ixsator.product.data.repository.LineSearchHistoryRepository;
import fr.ixsator.product.data.repository.LocalNotificationSettingsRepositoryImpl;
import fr.ixsator.product.data.repository.MessagingRegistrationRepositoryImpl;
import fr.ixsator.product.data.repository.NetworksDataRepository;
import fr.ixsator.product.data.repository.PaymentMethodDataRepository;
import fr.ixsator.product.data.repository.PrivateVehicleDataRepository;
import fr.ixsator.product.data.repository.RemoteConfigsRepositoryImpl;
import fr.ixsator.product.data.repository.TaxiTripPointSearchHistoryRepository;
import fr.ixsator.product.data.repository.TicketingDataRepository;
import fr.ixsator.product.data.repository.TrainTicketDataRepository;
import fr.ixsator.product.data.repository.TripPointSearchHistoryRepository;
import fr.ixsator.product.data.repository.UserDataRepository;
import fr.ixsator.product.data.repository.carSharing.CarSharingMemoryCache;
import fr.ixsator.product.data.repository.eshop.AvailableOfferMemoryCache;
import fr.ixsator.product.data.repository.eshop.BasketMemoryCache;
import fr.ixsator.product.data.repository.eshop.CEBMemoryCache;
import fr.ixsator.product.data.repository.eshop.EShopCardDataRepository;
import fr.ixsator.product.data.repository.eshop.OrderHistoryMemoryCache;
import fr.ixsator.product.data.repository.line.InMemoryLineRepositoryStructuring;
import fr.ixsator.product.data.repository.resources.ResourceConfigRepositoryImpl;
import fr.ixsator.product.data.repository.time.TimeReferenceDataRepository;
import fr.ixsator.product.data.repository.trip.AsyncTripDataRepository;
import fr.ixsator.product.data.repository.trip.AsyncTripDetailsDataRepository;
import fr.ixsator.product.data.repository.trip.InMemoryTripDetailsCacheRepository;
import fr.ixsator.product.data.repository.trip.TripDataRepository;
import fr.ixsator.product.data.repository.trip.UserPlannedTripRepository;
import fr.ixsator.product.data.tcp.TimeReferenceDataProvider;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.data.translator.BasketTranslator;
import fr.ixsator.product.data.translator.CarSharingTranslator;
import fr.ixsator.product.data.translator.CarpoolingTranslator;
import fr.ixsator.product.data.translator.DriverLicenseTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.FareProfilesTranslator;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.HeaderTranslator;
import fr.ixsator.product.data.translator.InvoiceTranslator;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.data.translator.PrivateVehicleTranslator;
import fr.ixsator.product.data.translator.ScheduleTranslator;
import fr.ixsator.product.data.translator.StationTranslator;
import fr.ixsator.product.data.translator.TagContentJsonTranslator;
import fr.ixsator.product.data.translator.TaxiTranslator;
import fr.ixsator.product.data.translator.TerTranslator;
import fr.ixsator.product.data.translator.TrafficEventTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.TripTrackingTranslator;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.data.translator.bike.BikeTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityDetailsTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator;
import fr.ixsator.product.data.translator.cm.ConsumptionTranslator;
import fr.ixsator.product.data.translator.cm.PaymentMethodTranslator;
import fr.ixsator.product.data.translator.cm.PaymentTranslator;
import fr.ixsator.product.data.translator.cm.TicketingTranslator;
import fr.ixsator.product.data.translator.crowdsourcing.CrowdsourcingTranslator;
import fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator;
import fr.ixsator.product.data.translator.ticketing.CardTranslator;
import fr.ixsator.product.data.translator.ticketing.EShopTranslator;
import fr.ixsator.product.domain.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AlertFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator;
import fr.ixsator.product.domain.executor.ThreadFactoryWithCustomName;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.LogoutController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;
import fr.ixsator.product.domain.infrastructure.controller.StubWatchdogController;
import fr.ixsator.product.domain.infrastructure.controller.WatchdogController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.encryption.Base64Wrapper;
import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper;
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandler;
import fr.ixsator.product.domain.infrastructure.filter.MergeFavoriteHandlerImpl;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategy;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripFilterStrategyImpl;
import fr.ixsator.product.domain.infrastructure.filter.trip.TripSpecificationProvider;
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
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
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
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import fr.ixsator.product.domain.infrastructure.provider.StationProvider;
import fr.ixsator.product.domain.infrastructure.provider.TaxiProvider;
import fr.ixsator.product.domain.infrastructure.provider.TerProvider;
import fr.ixsator.product.domain.infrastructure.provider.TicketingProvider;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import fr.ixsator.product.domain.infrastructure.provider.TrafficEventsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripTrackingProvider;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider;
import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.carsharing.CarSharingStation;
import fr.ixsator.product.domain.model.taxi.TaxiTripPoint;
import fr.ixsator.product.domain.model.ticketing.TicketValidationController;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;
import fr.ixsator.product.domain.repository.AccountMobilityServiceRepository;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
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
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.domain.repository.PaymentMethodRepository;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.PrivateVehicleRepository;
import fr.ixsator.product.domain.repository.RemoteConfigsRepository;
import fr.ixsator.product.domain.repository.ResourceConfigRepository;
import fr.ixsator.product.domain.repository.SearchHistoryRepository;
import fr.ixsator.product.domain.repository.StructuringLinesRepository;
import fr.ixsator.product.domain.repository.TicketingRepository;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;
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
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.controller.AlertControllerImpl;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.sensor.SensorProvider;
import fr.ixsator.product.presentation.controller.sensor.SensorProviderImpl;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.controller.syncing.SyncControllerImpl;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.analytic.FirebaseEventTracker;
import fr.ixsator.product.presentation.infrastructure.analytic.MatomoEventTracker;
import fr.ixsator.product.presentation.infrastructure.config.AppConfigurationImpl;
import fr.ixsator.product.presentation.infrastructure.config.MoovizyRemoteDefaultConfiguration;
import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor;
import fr.ixsator.product.presentation.infrastructure.debug.ACRACrashReporter;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.debug.CrashReporter;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.location.FusedLocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.location.PositionManagerImpl;
import fr.ixsator.product.presentation.infrastructure.payment.HiPayConfig;
import fr.ixsator.product.presentation.infrastructure.payment.PaymentConfig;
import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContext;
import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContextImpl;
import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContextKt;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverterImpl;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverterImpl;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsControllerImpl;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;
import fr.ixsator.product.presentation.infrastructure.preference.UserPreferencesImpl;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.StringProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatterImpl;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParserImpl;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactoryImpl;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.TrackerBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the application passed at construction and uses it both as the Context binding and for
 * resource reads inside provider methods. Because the only constructor takes an argument, Dagger
 * cannot create this module itself, so the component must be given an instance when it is built.
 */
@Module
public class ApplicationModule {

    /**
     * Field-injected logger that only the SHA-256 provider reads, in its missing-algorithm branch.
     * Dagger fills a field of a module only through a members-injection call made on that module
     * instance.
     */
    @Inject
    LoggerWrapper logger;

    /**
     * The application given at construction; it backs the Context, ProductApplication and
     * ServiceManager bindings and every getResources() lookup in this module.
     */
    public final ProductApplication application;

    public ApplicationModule(ProductApplication application) {
        this.application = application;
    }

    /**
     * Singleton, so the system location service is looked up once and the same wrapper is handed
     * to every consumer.
     */
    @Provides
    @Singleton
    public LocationManagerWrapper provideLocationManagerWrapper() {
        // The system service is fetched through the application context, so the manager is not
        // tied to any activity's lifetime.
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        return new LocationManagerWrapperImpl(locationManager);
    }

    /**
     * Unscoped: every injection creates a new payment controller bound to the application, the
     * given logger and the JSON parser.
     */
    @Provides
    public PaymentController providePaymentController(LoggerWrapper logger, JsonParser jsonParser) {
        return new HiPayPaymentControllerImpl(application, logger, jsonParser);
    }

    /**
     * Builds the payment configuration from the debug configuration manager and the string
     * provider; a new instance per injection.
     */
    @Provides
    public PaymentConfig providePaymentConfig(ConfigManager configManager, StringProvider stringProvider) {
        return new HiPayConfig(configManager, stringProvider);
    }

    /**
     * The unique phone id is read once here and stored inside the new provider together with the
     * date manager; since the method is unscoped, each injection reads the id again.
     */
    @Provides
    public UserRequestRefProvider provideUserRequestRefProvider(DateTimeManager dateTimeManager, UniquePhoneIDProvider uniquePhoneIDProvider) {
        return new UserRequestRefProvider(dateTimeManager, uniquePhoneIDProvider.getUniqueId());
    }

    /**
     * Like the other URL bindings, this goes through lookupEnvironmentString with a fixed key. A
     * null stored value passes the String cast, while a non-string value throws ClassCastException
     * when the binding is requested.
     */
    @Provides
    @Named
    public String provideEShopUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "eshop_url");
    }

    @Provides
    @Named
    public String provideRoadEventUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "road_event_url");
    }

    @Provides
    @Singleton
    public EShopProvider provideEShopProvider(HttpRequestMaker httpRequestMaker, EShopTranslator eShopTranslator) {
        return new WebEShopProvider(httpRequestMaker, eShopTranslator);
    }

    @Provides
    public SettingsProvider provideSettingsProvider(HttpRequestMaker httpRequestMaker, ApplicationSettingsTranslator applicationSettingsTranslator) {
        return new ApplicationSettingsProvider(httpRequestMaker, applicationSettingsTranslator);
    }

    @Provides
    public AlertFactory provideAlertFactory(EventBus eventBus, DateTimeManager dateTimeManager) {
        return new AlertFactory(eventBus, dateTimeManager);
    }

    /**
     * The translator receives the JSON parser and the random_iv string resource exactly as read;
     * the resource is read again at each injection because the method is unscoped.
     */
    @Provides
    public TagContentTranslator provideTagContentTranslator(JsonParser jsonParser) {
        return new TagContentJsonTranslator(jsonParser, application.getResources().getString(R.string.random_iv));
    }

    @Provides
    @Named
    public String provideTsvcUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "tsvc_url");
    }

    @Provides
    @Named
    public String provideTodBookingUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "tod_booking_url");
    }

    /**
     * Singleton: the Environment object is fetched from the hidden-menu interface once per
     * component and cached, and every URL and key binding in this module reads its data from that
     * cached object.
     */
    @Provides
    @Singleton
    public Environment provideEnvironment() {
        return HiddenMenuInterface.Companion.getInstance().getEnvironment();
    }

    /**
     * Reads user_key straight from the environment data instead of going through
     * lookupEnvironmentString; the same String cast rule applies.
     */
    @Provides
    @Named
    public String provideUserKey(Environment environment) {
        return (String) environment.getData().get("user_key");
    }

    @Provides
    @Named
    public String provideTrafficColorUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "traffic_color_url");
    }

    /**
     * The Algolia key is read directly from the environment data; it is consumed by the Algolia
     * interceptor provider further down.
     */
    @Provides
    @Named
    public String provideAlgoliaKey(Environment environment) {
        return (String) environment.getData().get("algolia_key");
    }

    /**
     * The Algolia environment string is appended to "TRIPPOINT" to form the index name in the
     * Algolia REST builder; e.g. a value of "X" gives the index "TRIPPOINTX".
     */
    @Provides
    @Named
    public String provideAlgoliaEnv(Environment environment) {
        return (String) environment.getData().get("algolia_env");
    }

    @Provides
    @Named
    public String provideTsiUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "tsi_url");
    }

    @Provides
    @Named
    public String provideOldTrafficColorUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "old_traffic_color_url");
    }


    @Provides
    @Named
    public String provideOldTrafficColorStrongZoomUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "old_traffic_color_strong_zoom_url");
    }

    /**
     * Reads the is_mobile boolean resource through the injected Context at every injection and
     * returns it boxed.
     */
    @Provides
    @Named
    public Boolean provideBooleanFlag(Context context) {
        return context.getResources().getBoolean(R.bool.is_mobile);
    }

    /**
     * Constant binding: it always yields true, whatever the resources or environment hold.
     */
    @Provides
    @Named
    public boolean provideTrueFlag() {
        return true;
    }

    /**
     * Authentication interceptor built from the logger, the device id provider and the user
     * repository; being unscoped, each Retrofit client that asks for it gets a separate instance.
     */
    @Provides
    @Named
    public Interceptor provideAuthenticationRequestInterceptor(LoggerWrapper logger, DeviceIdProvider deviceIdProvider, UserRepository userRepository) {
        return new AuthenticationRequestInterceptor(logger, deviceIdProvider, userRepository);
    }

    /**
     * The base URL read here is what most REST builders below receive; those builders prefix it
     * with an empty string before handing it to Retrofit.
     */
    @Provides
    @Named
    public String provideBaseUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "base_url");
    }

    /**
     * A throwaway WebView is created only to read the platform's default user agent string.
     * Because the provider is unscoped, each injection builds another WebView, and Android
     * requires WebView construction on the UI thread.
     */
    @Provides
    @Named
    public String provideUserAgent() {
        return new WebView(application).getSettings().getUserAgentString();
    }

    /**
     * Singleton configuration built from the context, the typed-value wrapper and the stored
     * application settings repository; the instance is created once and shared.
     */
    @Provides
    @Singleton
    public AppSettingsConfiguration provideAppSettingsConfiguration(Context context, TypedValueWrapper typedValueWrapper, ApplicationSettingsRepository applicationSettingsRepository) {
        return new MoovizyRemoteDefaultConfiguration(context, typedValueWrapper, applicationSettingsRepository);
    }

    /**
     * The four constructor values are read once because the binding is a singleton: whether the
     * device runs Android 13 (Tiramisu) or later, two notification resource switches, and the app
     * name. A later locale change does not refresh the stored app name.
     */
    @Provides
    @Singleton
    public NotificationPermissionContext provideNotificationPermissionContext() {
        return new NotificationPermissionContextImpl(
                NotificationPermissionContextKt.isAndroidTiramisuOrLater(),
                application.getResources().getBoolean(R.bool.using_local_notifications),
                application.getResources().getBoolean(R.bool.disabling_local_notifications),
                application.getResources().getString(R.string.app_name)
        );
    }

    /**
     * Shares the single notification permission context with the list converter below, so both
     * converters answer from the same captured values.
     */
    @Provides
    @Singleton
    public PermissionTypeToDialogConverter providePermissionTypeToDialogConverter(NotificationPermissionContext notificationPermissionContext) {
        return new PermissionTypeToDialogConverterImpl(notificationPermissionContext);
    }

    @Provides
    @Singleton
    public PermissionTypeToListConverter providePermissionTypeToListConverter(NotificationPermissionContext notificationPermissionContext) {
        return new PermissionTypeToListConverterImpl(notificationPermissionContext);
    }

    /**
     * Combines the context with both singleton converters; permission checks and the dialogs they
     * lead to therefore come from one shared setup.
     */
    @Provides
    @Singleton
    public PermissionsController providePermissionsController(Context context, PermissionTypeToListConverter permissionTypeToListConverter, PermissionTypeToDialogConverter permissionTypeToDialogConverter) {
        return new PermissionsControllerImpl(context, permissionTypeToListConverter, permissionTypeToDialogConverter);
    }

    /**
     * SignalR URL for the ri service, looked up by key in the environment data like the other URL
     * bindings.
     */
    @Provides
    @Named
    public String provideRiSignalrUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "ri_signalr_url");
    }

    @Provides
    @Named
    public String provideCmSignalrUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "cm_signalr_url");
    }

    @Provides
    @Named
    public String provideAccountMobilityUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "account_mobility_url");
    }

    @Provides
    @Named
    public String provideFaresUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "fares_url");
    }

    @Provides
    @Named
    public String provideCrowdsourcingUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "crowdsourcing_url");
    }

    @Provides
    @Named
    public String provideSignalrUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "signalr_url");
    }

    @Provides
    @Named
    public String provideMediaUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "media_url");
    }

    @Provides
    @Named
    public String provideSsoUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "sso_url");
    }

    @Provides
    @Named
    public String provideBikePathUrl(Environment environment, AppConfiguration appConfiguration) {
        return (String) lookupEnvironmentString(environment, appConfiguration, "bike_path_url");
    }

    /**
     * One of two providers that return a NoOpInterceptorForRelease; several REST builders below
     * put it in the last interceptor slot of buildRetrofit.
     */
    @Provides
    @Named
    public Interceptor provideNoOpInterceptor() {
        return new NoOpInterceptorForRelease();
    }

    @Provides
    @Named
    public Interceptor provideSsoRequestInterceptor(AuthenticationController authenticationController, @Named UserApiHeader userApiHeader, JsonParser jsonParser) {
        return new UserSsoApiRequestInterceptor(authenticationController, userApiHeader, jsonParser);
    }

    /**
     * Interceptor that receives the date manager, the time reference repository and the user
     * preferences; all three are needed at construction, so a DateTimeManager (and through it the
     * database chain) is built before this interceptor.
     */
    @Provides
    @Named
    public Interceptor provideServerDateInterceptor(DateTimeManager dateTimeManager, TimeReferenceRepository timeReferenceRepository, UserPreferences userPreferences) {
        return new ServerDateInterceptor(dateTimeManager, timeReferenceRepository, userPreferences);
    }

    /**
     * Second provider of NoOpInterceptorForRelease with the same body as the first; each call
     * creates a fresh instance.
     */
    @Provides
    @Named
    public Interceptor provideNoOpInterceptorForRelease() {
        return new NoOpInterceptorForRelease();
    }

    /**
     * Builds UserSsoApiRequestInterceptor with the unqualified, unscoped UserApiHeader, so each
     * injection also gets a new header object.
     */
    @Provides
    @Named
    public Interceptor provideUserSsoInterceptor(AuthenticationController authenticationController, UserApiHeader userApiHeader, JsonParser jsonParser) {
        return new UserSsoApiRequestInterceptor(authenticationController, userApiHeader, jsonParser);
    }

    /**
     * Secure user interceptor needs only the user API header, unlike the SSO and user API
     * interceptors, which also take the authentication controller and JSON parser.
     */
    @Provides
    @Named
    public Interceptor provideUserSecureInterceptor(UserApiHeader userApiHeader) {
        return new UserSecureApiRequestInterceptor(userApiHeader);
    }

    /**
     * Builds the Algolia interceptor from the injected Algolia key; the REST builder below places
     * it after the custom log interceptor.
     */
    @Provides
    @Named
    public Interceptor provideAlgoliaInterceptor(@Named String key) {
        return new AlgoliaInterceptor(key, "");
    }

    /**
     * User API interceptor built from the authentication controller, the user API header and the
     * JSON parser; a new instance per injection.
     */
    @Provides
    @Named
    public Interceptor provideUserApiInterceptor(AuthenticationController authenticationController, UserApiHeader userApiHeader, JsonParser jsonParser) {
        return new UserApiRequestInterceptor(authenticationController, userApiHeader, jsonParser);
    }

    /**
     * Header interceptor built with the app version checker, a fixed version label and the request
     * reference provider, whose phone id was read when that provider was created.
     */
    @Provides
    @Named
    public Interceptor provideHeaderInterceptor(AppVersionChecker appVersionChecker, UserRequestRefProvider userRequestRefProvider) {
        return new HeaderInterceptor(appVersionChecker, "5.3.4-prod", userRequestRefProvider);
    }

    /**
     * LocalBroadcastManager.getInstance hands back one process-wide instance, so even though this
     * provider is unscoped every preferences object below shares the same broadcast manager.
     */
    @Provides
    public LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * Unscoped: each consumer gets its own messaging controller over the shared registration
     * repository, user repository and user provider.
     */
    @Provides
    public MessagingController provideMessagingController(
            MessagingRegistrationRepository messagingRegistrationRepository,
            UserRepository userRepository,
            UserProvider userProvider
    ) {
        return new MessagingControllerImpl(messagingRegistrationRepository, userRepository, userProvider);
    }

    /**
     * Wires the logout controller to every repository and preference store that holds user data,
     * plus the ticket validator, messaging controller and favorites broadcaster. Note the
     * constructor takes userNotificationPreferences before messagingController, the reverse of
     * this method's parameter order.
     */
    @Provides
    public LogoutController provideLogoutController(
            UserRepository userRepository,
            EShopCardRepository eShopCardRepository,
            FavoritesServerRepository favoritesServerRepository,
            FavoritesLocalRepository favoritesLocalRepository,
            BasketRepository basketRepository,
            CustomersProvider customersProvider,
            AccountMobilityInfoRepository accountMobilityInfoRepository,
            DriverLicenseRepository driverLicenseRepository,
            PaymentMethodRepository paymentMethodRepository,
            PrivateVehicleRepository privateVehicleRepository,
            TicketingRepository ticketingRepository,
            TicketValidationController ticketValidationController,
            TrainTicketRepository trainTicketRepository,
            UserFareProfilePreferences userFareProfilePreferences,
            ConsumptionRepository consumptionRepository,
            UserPreferences userPreferences,
            LocalNotificationSettingsRepository localNotificationSettingsRepository,
            MessagingController messagingController,
            UserNotificationPreferences userNotificationPreferences,
            FavoritesBroadcastSender favoritesBroadcastSender
    ) {
        return new LogoutControllerImpl(
                userRepository,
                eShopCardRepository,
                favoritesServerRepository,
                favoritesLocalRepository,
                basketRepository,
                customersProvider,
                accountMobilityInfoRepository,
                driverLicenseRepository,
                paymentMethodRepository,
                privateVehicleRepository,
                ticketingRepository,
                ticketValidationController,
                trainTicketRepository,
                userFareProfilePreferences,
                consumptionRepository,
                userPreferences,
                localNotificationSettingsRepository,
                userNotificationPreferences,
                messagingController,
                favoritesBroadcastSender
        );
    }

    /**
     * Plain factories with no dependencies; each injection gets a new object.
     */
    @Provides
    public DomainObjectFactory provideDomainObjectFactory() {
        return new DomainObjectFactory();
    }

    @Provides
    public AnswerFactory provideAnswerFactory() {
        return new AnswerFactory();
    }

    /**
     * Zoom level manager over the application context; a new instance per injection.
     */
    @Provides
    public ZoomLevelTypeManager provideZoomLevelTypeManager(Context context) {
        return new ZoomLevelTypeManagerImpl(context);
    }

    /**
     * UserPreferencesImpl is exposed under five interfaces here and below (UserPreferences,
     * UserFareProfilePreferences, UserNotificationPreferences, UserTripPreferences,
     * CommonLocationPreference). None of these providers is scoped, so every injection point
     * receives its own new object built from the same application and broadcast manager.
     */
    @Provides
    public UserPreferences provideUserPreferences(ProductApplication application, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(application, localBroadcastManager);
    }

    @Provides
    public UserFareProfilePreferences provideUserFareProfilePreferences(ProductApplication application, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(application, localBroadcastManager);
    }

    @Provides
    public UserNotificationPreferences provideUserNotificationPreferences(ProductApplication application, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(application, localBroadcastManager);
    }

    /**
     * The same application object is bound as Context here and as ProductApplication below; both
     * are singletons returning the module field.
     */
    @Provides
    @Singleton
    public Context provideContext() {
        return this.application;
    }

    @Provides
    @Singleton
    public ProductApplication provideProductApplication() {
        return this.application;
    }

    /**
     * Singleton service manager created once around the application.
     */
    @Provides
    @Singleton
    public ServiceManager provideServiceManager() {
        return new ServiceManager(application);
    }

    /**
     * Trip planning preferences over the context; unscoped, so each consumer gets a separate
     * object.
     */
    @Provides
    public PlanTripPreference providePlanTripPreference(Context context) {
        return new PlanTripPreferenceImpl(context);
    }

    @Provides
    public UserTripPreferences provideUserTripPreferences(ProductApplication application, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(application, localBroadcastManager);
    }

    @Provides
    public CommonLocationPreference provideCommonLocationPreference(ProductApplication application, LocalBroadcastManager localBroadcastManager) {
        return new UserPreferencesImpl(application, localBroadcastManager);
    }

    /**
     * Singleton sender, so every favorites change goes out through one object built on the
     * application context.
     */
    @Provides
    @Singleton
    public FavoritesBroadcastSender provideFavoritesBroadcastSender(Context context) {
        return new FavoritesBroadcastSenderImpl(context);
    }

    // The configuration is not consulted: URLs always come from the environment data
    public final String lookupEnvironmentString(Environment environment, AppConfiguration appConfiguration, String key) {
        // Helper shared by every URL binding above; it is a plain method, not a provider. The cast
        // lets a null value through but throws ClassCastException when the stored value is not a
        // String.
        return (String) environment.getData().get(key);
    }

    /**
     * Singleton database helper: one helper, and so one connection source, serves the DAO factory
     * and the transaction manager below.
     */
    @Provides
    @Singleton
    public DatabaseHelper provideDatabaseHelper(TableOperations tableOperations, @Named String digestKey, UpgradeDatabaseSupervisor upgradeDatabaseSupervisor) {
        // The database name is fixed, the version comes from an integer resource, and the helper
        // receives the table operations, the upgrade supervisor and the digest key without the
        // appScopedKey prefix used elsewhere. Building it pulls in the whole key chain, from the
        // device id through SpecFactoryStrategy to the SHA-256 digest.
        return new DatabaseHelper(application, "rla_product", application.getResources().getInteger(R.integer.database_version), tableOperations, digestKey, upgradeDatabaseSupervisor);
    }

    /**
     * ORMLite table operations; unscoped, but only the singleton database helper consumes it here,
     * so one instance is made per component in practice.
     */
    @Provides
    public TableOperations provideTableOperations() {
        return new OrmliteTableOperation();
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, read at each injection; the HardwareIds lint warning is
     * suppressed on purpose. On Android 8 and later this value differs per app signing key and
     * user.
     */
    @Provides
    @Named
    @SuppressLint("HardwareIds")
    public String provideAndroidId() {
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Unscoped, so each injection gets a fresh MessageDigest; this matters because a digest
     * carries state between update() and digest().
     */
    @Provides
    public MessageDigest provideSha256Digest() {
        try {
            // Every Java platform implementation must support SHA-256, so getInstance is expected
            // to succeed here.
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            // The tag is "MaaS" plus the simple class name, i.e. "MaaSApplicationModule"; after
            // logging, the method returns null.
            logger.e("MaaS" + ApplicationModule.class.getSimpleName(), "Error while trying to generate private key", e);
            return null;
        }
    }

    /**
     * Singleton: the key is created once by SpecFactoryStrategy, so everything derived from it,
     * including the digest key, stays fixed for the life of the component.
     */
    @Provides
    @Singleton
    public Key provideKey(SpecFactoryStrategy specFactoryStrategy) {
        return specFactoryStrategy.createKeySpec();
    }

    /**
     * Singleton IvParameterSpec from the same strategy; created once, like the key.
     */
    @Provides
    @Singleton
    public IvParameterSpec provideIvParameterSpec(SpecFactoryStrategy specFactoryStrategy) {
        return specFactoryStrategy.createIvSpec();
    }

    /**
     * Singleton, so the SHA-256 of the key bytes is computed once and the same digest key string
     * reaches the database helper and, prefixed, the authentication and header classes.
     */
    @Provides
    @Named
    @Singleton
    public String provideDigestKey(Key key, MessageDigest digest) {
        // The encoded key bytes are fed in, then digest() finishes the hash and resets the digest.
        // BigInteger with signum 1 reads the 32 bytes as a non-negative number, so no minus sign
        // appears, and %064x pads with zeros: a digest starting with bytes 0x00 0x1f still yields
        // 64 digits beginning "001f".
        digest.update(key.getEncoded());
        // The 32 digest bytes are written as 64 hexadecimal digits, so that the key can travel in
        // a request header (the phone id).
        return String.format("%064x", new java.math.BigInteger(1, digest.digest()));
    }

    // Prefixes the given key with the application id
    public final String appScopedKey(String base) {
        // The format joins the application id, an underscore and the base; e.g. a base of "k1"
        // gives "<application id>_k1". Every caller in this module passes the digest key.
        return String.format("%s_%s", "fr.ixsator.android.st2n", base);
    }

    /**
     * The logging switch is read from the config manager once, when the factory is built; each
     * injection builds a new factory.
     */
    @Provides
    public LoggerFactory provideLoggerFactory(ConfigManager configManager) {
        return new LoggerFactory(configManager.isLogEnabled());
    }

    /**
     * Singleton sync controller built with the app_identifier integer resource.
     */
    @Provides
    @Singleton
    public SyncController provideSyncController() {
        return new SyncControllerImpl(application.getResources().getInteger(R.integer.app_identifier));
    }

    /**
     * Sync task factory over the use case runner; unscoped.
     */
    @Provides
    public SyncTaskFactory provideSyncTaskFactory(UseCaseRunner useCaseRunner) {
        return new SyncTaskFactoryImpl(useCaseRunner);
    }

    /**
     * Singleton location provider combining the context with the singleton fused client and the
     * singleton permissions controller, so permission state and location updates go through shared
     * objects.
     */
    @Provides
    @Singleton
    public NewLocationProvider provideNewLocationProvider(
            Context context,
            FusedLocationProviderClient fusedLocationProviderClient,
            PermissionsController permissionsController
    ) {
        return new FusedLocationProvider(context, fusedLocationProviderClient, permissionsController);
    }

    @Provides
    @Singleton
    public FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
        // The Google Play services fused client is created once for the application context.
        return LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * Position manager built from the shared location preference, the distance calculator and the
     * address_balance_out_of_alert_bubble switch read from resources.
     */
    @Provides
    public PositionManager providePositionManager(CommonLocationPreference commonLocationPreference, DistanceCalculator distanceCalculator) {
        return new PositionManagerImpl(commonLocationPreference, distanceCalculator, application.getResources().getBoolean(R.bool.address_balance_out_of_alert_bubble));
    }

    @Provides
    public TimeUnitConverter provideTimeUnitConverter() {
        return new TimeUnitConverterImpl();
    }

    /**
     * Date configuration built from the application; a new instance per injection.
     */
    @Provides
    public DateConfig provideDateConfig() {
        return new DateConfig(application);
    }

    /**
     * Singleton date manager. Its TimeReferenceDataReader comes from the DAO factory, so the first
     * use builds the database helper and the key chain behind it.
     */
    @Provides
    @Singleton
    public DateTimeManager provideDateTimeManager(DateConfig dateConfig, UserPreferences userPreferences, TimeUnitConverter timeUnitConverter, LoggerWrapper loggerWrapper, TimeReferenceDataReader timeReferenceDataReader, DateFormatFactory dateFormatFactory) {
        return new DateTimeManagerImpl(dateConfig, userPreferences, timeUnitConverter, loggerWrapper, timeReferenceDataReader, dateFormatFactory);
    }

    @Provides
    public DistanceCalculator provideDistanceCalculator() {
        return new DistanceCalculatorImpl();
    }

    @Provides
    public DriverLicenseTranslator provideDriverLicenseTranslator() {
        return new DriverLicenseTranslator();
    }

    /**
     * Exposes the SingleJobExecutor as a ThreadExecutor; the singleton scope caches it under this
     * binding.
     */
    @Provides
    @Singleton
    @Named
    public ThreadExecutor provideSingleJobThreadExecutor(SingleJobExecutor singleJobExecutor) {
        return singleJobExecutor;
    }

    /**
     * Exposes the MultipleJobExecutor as a ThreadExecutor, cached as a singleton like the
     * single-job binding.
     */
    @Provides
    @Singleton
    @Named
    public ThreadExecutor provideMultipleJobThreadExecutor(MultipleJobExecutor multipleJobExecutor) {
        return multipleJobExecutor;
    }

    /**
     * Picks the user provider version from the product_profile integer resource; both versions
     * take the same three collaborators.
     */
    @Provides
    @Singleton
    public UserProvider provideUserProvider(Context context, HttpRequestMaker httpRequestMaker, UserTranslator userTranslator, AuthenticatedHttpRequestMaker authenticatedHttpRequestMaker) {
        // Only a profile value of exactly 2 selects V2; any other value, e.g. 1 or 0, falls back
        // to V1.
        if (context.getResources().getInteger(R.integer.product_profile) == 2) {
            return new WebUserProviderV2(httpRequestMaker, userTranslator, authenticatedHttpRequestMaker);
        }
        return new WebUserProviderV1(httpRequestMaker, userTranslator, authenticatedHttpRequestMaker);
    }

    @Provides
    public MergeFavoriteHandler provideMergeFavoriteHandler() {
        return new MergeFavoriteHandlerImpl();
    }

    /**
     * The constructor takes facade before packageName, the reverse of this method's parameter
     * order, so the two strings must not be swapped when editing either side.
     */
    @Provides
    public HttpBodyRequestFactory provideHttpBodyRequestFactory(SpecificOptionProvider specificOptionProvider, DateTimeManager dateTimeManager, NetworksRepository networksRepository, @Named String packageName, @Named String facade) {
        return new HttpBodyRequestFactory(specificOptionProvider, dateTimeManager, networksRepository, facade, packageName);
    }

    /**
     * Option provider read from the context; unscoped.
     */
    @Provides
    public SpecificOptionProvider provideSpecificOptionProvider(Context context) {
        return new SpecificOptionProviderImpl(context);
    }

    @Provides
    public Base64Wrapper provideBase64Wrapper() {
        return new Base64WrapperImpl();
    }

    @Provides
    public UrlParser provideUrlParser() {
        return new UrlParserImpl();
    }

    @Provides
    public URLWrapper provideUrlWrapper() {
        return new URLWrapperImpl();
    }

    /**
     * Unscoped: each injection builds a new SSO authentication controller over the shared
     * repositories, event bus and preferences. The last argument is the digest key passed through
     * appScopedKey, not the raw digest key.
     */
    @Provides
    public AuthenticationController provideAuthenticationController(AuthenticationProvider authenticationProvider, UserRepository userRepository, JsonParser jsonParser, Base64Wrapper base64Wrapper, Context context, FavoritesServerRepository favoritesServerRepository, AccountMobilityInfoRepository accountMobilityInfoRepository, DriverLicenseRepository driverLicenseRepository, PaymentMethodRepository paymentMethodRepository, PrivateVehicleRepository privateVehicleRepository, UserPreferences userPreference, EventBus eventBus, AnswerFactory answerFactory, TicketingRepository ticketingRepository, TrainTicketRepository trainTicketRepository, @Named String digestKey) {
        return new AuthenticationSsoControllerImpl(
             authenticationProvider,
             userRepository,
             jsonParser,
             base64Wrapper,
             context,
             favoritesServerRepository,
             accountMobilityInfoRepository,
             driverLicenseRepository,
             paymentMethodRepository,
             privateVehicleRepository,
             userPreference,
             eventBus,
             answerFactory,
             ticketingRepository,
             trainTicketRepository,
                appScopedKey(digestKey)
        );
    }

    @Provides
    public MessagingIdTranslator provideMessagingIdTranslator() {
        return new MessagingIdTranslator();
    }

    /**
     * Web service configuration over the application; a new instance per injection.
     */
    @Provides
    public WebServiceConfig provideWebServiceConfig() {
        return new WebServiceConfig(application);
    }

    @Provides
    public WebViewKlientFactory provideWebViewKlientFactory(AppSettingsConfiguration appSettingsConfiguration, @Named String menuUrl, AppConfiguration appConfiguration) {
        // Uses application.getAppContext() rather than the module's Context binding, alongside the
        // settings configuration, the menu URL and the app configuration.
        return new WebViewKlientFactory(appSettingsConfiguration, application.getAppContext(), menuUrl, appConfiguration);
    }

    /**
     * Download provider pairing the HTTP request maker with the plan translator.
     */
    @Provides
    public DownloadFileProvider provideDownloadFileProvider(HttpRequestMaker httpRequestMaker, PlanTranslator planTranslator) {
        return new WebDownloadFileProvider(httpRequestMaker, planTranslator);
    }

    @Provides
    @Singleton
    public NotificationSettingsProvider provideNotificationSettingsProvider(HttpRequestMaker httpRequestMaker, AccountNotificationSettingsTranslator accountNotificationSettingsTranslator) {
        return new WebNotificationSettingsProvider(httpRequestMaker, accountNotificationSettingsTranslator);
    }

    /**
     * Singleton customers provider; it shares the singleton cancellable request controller with
     * the request makers and the trip points provider.
     */
    @Provides
    @Singleton
    public CustomersProvider provideCustomersProvider(HttpRequestMaker httpRequestMaker, HeaderTranslator headerTranslator, AccountMobilityInfoTranslator accountMobilityInfoTranslator, AccountMobilityDetailsTranslator accountMobilityDetailsTranslator, InvoiceTranslator invoiceTranslator, ConsumptionTranslator consumptionTranslator, CancellableRequestController cancellableRequestController, UserPreferences userPreferences, ErrorTranslator errorTranslator) {
        return new WebCustomersProvider(httpRequestMaker, headerTranslator, accountMobilityInfoTranslator, accountMobilityDetailsTranslator, invoiceTranslator, consumptionTranslator, cancellableRequestController, userPreferences, errorTranslator);
    }

    @Provides
    @Singleton
    public CrowdsourcingProvider provideCrowdsourcingProvider(HttpRequestMaker httpRequestMaker, CrowdsourcingTranslator crowdsourcingTranslator) {
        return new WebCrowdsourcingProvider(httpRequestMaker, crowdsourcingTranslator);
    }

    @Provides
    @Singleton
    public AuthenticationProvider provideAuthenticationProvider(Context context, AuthenticationHttpRequestMaker authenticationHttpRequest, UserTranslator userTranslator, DateTimeManager dateTimeManager, UserPreferences userPreferences, URLWrapper urlWrapper) {
        // The last argument is true only when product_profile equals 2, the same test used for the
        // user and favorites providers; any other value passes false.
        return new WebAuthenticationProvider(
             authenticationHttpRequest,
             userTranslator,
             dateTimeManager,
             userPreferences,
             urlWrapper,
             context.getResources().getInteger(R.integer.product_profile) == 2);
    }

    /**
     * Each injection asks the factory for a new logger, so loggers are not shared across
     * consumers.
     */
    @Provides
    public LoggerWrapper provideLoggerWrapper(LoggerFactory loggerFactory) {
        return loggerFactory.createLogger();
    }

    /**
     * Main REST API. Interceptors run in this order: authentication, custom log, OkHttp log, then
     * the no-op interceptor, because buildRetrofit adds the common list first and then the two
     * extra slots.
     */
    @Provides
    @Named
    public RetroFitRestApi provideRetroFitRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, customLogInterceptor};
        // The integer resource is widened to long seconds; e.g. a value of 30 gives 30-second
        // connect and read timeouts.
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        // Concatenating with an empty string turns a null URL into the text "null", which Retrofit
        // rejects when building; Retrofit also requires a base URL that has a path to end in a
        // slash.
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, okhttpLogInterceptor, noOpInterceptor).create(RetroFitRestApi.class);
    }

    /**
     * Unscoped header: each injection builds a new UserApiHeaderImpl with the prefixed digest key.
     */
    @Provides
    public UserApiHeader provideUserApiHeader(UserDataReader userDataReader, DeviceIdProvider deviceIdProvider, UserPreferences userPreferences, @Named String digestKey) {
        return new UserApiHeaderImpl(userDataReader, deviceIdProvider, userPreferences, appScopedKey(digestKey));
    }

    /**
     * Singleton crowdsourcing header with the same four inputs as the user header; it is the one
     * the first SSO interceptor receives.
     */
    @Provides
    @Named
    @Singleton
    public UserApiHeader provideCrowdsourcingApiHeader(UserDataReader userDataReader, DeviceIdProvider deviceIdProvider, UserPreferences userPreferences, @Named String digestKey) {
        return new CrowdsourcingApiHeader(userDataReader, deviceIdProvider, userPreferences, appScopedKey(digestKey));
    }

    /**
     * Unlike the main API, the common list here is authentication then OkHttp log, and the custom
     * log interceptor goes in the first extra slot; the final order is authentication, OkHttp log,
     * custom log, no-op. The timeout comes from crowdsourcing_request_timeout_seconds.
     */
    @Provides
    public CrowdsourcingRestApi provideCrowdsourcingRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.crowdsourcing_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(CrowdsourcingRestApi.class);
    }

    /**
     * Same interceptor order as the crowdsourcing API, with the user_v2 timeout resource; the
     * three APIs that follow use the same layout and timeout.
     */
    @Provides
    public UserRetroFitRestApi provideUserRetroFitRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.user_v2_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(UserRetroFitRestApi.class);
    }

    @Provides
    public UserV2RetrofitRestApi provideUserV2RetrofitRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.user_v2_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(UserV2RetrofitRestApi.class);
    }

    @Provides
    public AuthenticationRetroFitRestApi provideAuthenticationRetroFitRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.user_v2_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(AuthenticationRetroFitRestApi.class);
    }

    @Provides
    public AuthenticationV2RetroFitRestApi provideAuthenticationV2RetroFitRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.user_v2_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(AuthenticationV2RetroFitRestApi.class);
    }

    /**
     * SSO user API with the crowdsourcing timeout resource rather than the user_v2 one used by the
     * other user APIs.
     */
    @Provides
    public UserSsoRestApi provideUserSsoRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.crowdsourcing_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(UserSsoRestApi.class);
    }

    /**
     * No authentication interceptor: the common list is empty, so only the custom log and OkHttp
     * log interceptors run, in that order. This builder passes the base URL without the
     * empty-string prefix.
     */
    @Provides
    public AuthenticationSsoRestApi provideAuthenticationSsoRestApi(@Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named String baseUrl) {
        long timeOutValue = application.getResources().getInteger(R.integer.user_v2_request_timeout_seconds);
        return createRetrofit(baseUrl, Lists.newArrayList(), timeOutValue, customLogInterceptor, okhttpLogInterceptor).create(AuthenticationSsoRestApi.class);
    }

    /**
     * One common interceptor, then the two log interceptors in the extra slots; no no-op
     * interceptor is added. Timeout from the base resource.
     */
    @Provides
    public AuthenticatedSsoRestApi provideAuthenticatedSsoRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, okhttpLogInterceptor).create(AuthenticatedSsoRestApi.class);
    }

    /**
     * Same layout as the authenticated SSO API, but with the user_v2 timeout resource.
     */
    @Provides
    public UserSecureRestApi provideUserSecureRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.user_v2_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, okhttpLogInterceptor).create(UserSecureRestApi.class);
    }

    /**
     * E-shop API: authentication then OkHttp log, then custom log and no-op, with its own eshop
     * timeout resource.
     */
    @Provides
    public EShopRestApi provideEShopRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, okhttpLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.eshop_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, customLogInterceptor, noOpInterceptor).create(EShopRestApi.class);
    }

    /**
     * Media API follows the main API order: authentication, custom log, OkHttp log, no-op, with
     * the base timeout; the disruption, TSI, traffic and TER APIs below use the same layout.
     */
    @Provides
    public MediaRestApi provideMediaRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, customLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, okhttpLogInterceptor, noOpInterceptor).create(MediaRestApi.class);
    }

    @Provides
    public DisruptionRestApi provideDisruptionRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, customLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, okhttpLogInterceptor, noOpInterceptor).create(DisruptionRestApi.class);
    }

    /**
     * Algolia search API: the custom log interceptor is the only common one, and the
     * authentication slot here receives an interceptor that fills the first extra slot, so the
     * order is custom log, that interceptor, then OkHttp log.
     */
    @Provides
    public AlgoliaRestApi provideAlgoliaRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named String algoliaEnv) {
        final Interceptor[] commonInterceptors = new Interceptor[]{customLogInterceptor};
        String indexName = "TRIPPOINT" + algoliaEnv;
        // The algolia_url resource is passed through String.format with an empty argument, then
        // the index name and a trailing slash are appended, keeping the slash that Retrofit
        // requires; e.g. env "X" ends the URL with "TRIPPOINTX/".
        final String baseUrl = String.format(application.getResources().getString(R.string.algolia_url), "") + indexName + "/";
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        return createRetrofit(baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, authenticationInterceptor, okhttpLogInterceptor).create(AlgoliaRestApi.class);
    }

    @Provides
    public TsiRestApi provideTsiRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, customLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, okhttpLogInterceptor, noOpInterceptor).create(TsiRestApi.class);
    }

    @Provides
    public WebTrafficRestApi provideWebTrafficRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, customLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        // Unlike its neighbours, this builder passes baseUrl directly, so a null URL reaches
        // Retrofit as null instead of the text "null".
        return createRetrofit(baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, okhttpLogInterceptor, noOpInterceptor).create(WebTrafficRestApi.class);
    }

    @Provides
    public TerRestApi provideTerRestApi(@Named Interceptor authenticationInterceptor, @Named Interceptor customLogInterceptor, @Named Interceptor okhttpLogInterceptor, @Named Interceptor noOpInterceptor, @Named String baseUrl) {
        final Interceptor[] commonInterceptors = new Interceptor[]{authenticationInterceptor, customLogInterceptor};
        long timeOutValue = application.getResources().getInteger(R.integer.base_request_timeout_seconds);
        return createRetrofit("" + baseUrl, Lists.newArrayList(commonInterceptors), timeOutValue, okhttpLogInterceptor, noOpInterceptor).create(TerRestApi.class);
    }

    /**
     * Passes its arguments unchanged to buildRetrofit; the two named interceptor slots receive
     * whatever interceptors the caller puts there, not always log interceptors.
     */
    public final Retrofit createRetrofit(String baseUrl, List<Interceptor> commonInterceptors, long timeOutValue, Interceptor customLogInterceptor, Interceptor okhttpLogInterceptor) {
        return buildRetrofit(baseUrl, commonInterceptors, timeOutValue, customLogInterceptor, okhttpLogInterceptor);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so each REST interface gets its own
     * connection pool and settings.
     */
    public final Retrofit buildRetrofit(String baseUrl, List<Interceptor> interceptors, long timeOut, Interceptor customLogInterceptor, Interceptor okhttpLogInterceptor) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Interceptors are added in list order and OkHttp runs application interceptors in that
        // order on the request, in reverse on the response.
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // The two extra interceptors always follow the common list, so they see the request after,
        // e.g., authentication headers have been added.
        clientBuilder.addInterceptor(customLogInterceptor);
        clientBuilder.addInterceptor(okhttpLogInterceptor);
        // The same seconds value sets both read and connect timeouts; the write timeout stays at
        // OkHttp's default.
        clientBuilder.readTimeout(timeOut, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(timeOut, TimeUnit.SECONDS);
        // Failed connections are retried by OkHttp itself before an error reaches Retrofit.
        clientBuilder.retryOnConnectionFailure(true);

        // A lenient Gson accepts loosely formed JSON, such as unquoted names or single-quoted
        // strings, instead of throwing.
        final Gson gson = new GsonBuilder().setLenient().create();

        // Retrofit validates the base URL here and throws IllegalArgumentException for a value
        // with no http or https scheme.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(clientBuilder.build())
                .build();
    }

    /**
     * Singleton: the one cancellation controller is shared by every request maker, the customers
     * provider and the trip points provider.
     */
    @Provides
    @Singleton
    public CancellableRequestController provideCancellableRequestController() {
        return new CancellableRequestControllerImpl();
    }

    /**
     * Bundles all REST interfaces into one request maker. Neither this provider nor the REST API
     * providers are scoped, so each injection builds a full new set of Retrofit clients; singleton
     * consumers build theirs only once.
     */
    @Provides
    public HttpRequestMaker provideHttpRequestMaker(
            @Named RetroFitRestApi restApi,
            HttpBodyRequestFactory httpBodyRequestFactory,
            CancellableRequestController cancellableRequestController,
            UserRetroFitRestApi userRestApi,
            UserV2RetrofitRestApi userV2RestApi,
            UserSsoRestApi userSsoRestApi,
            EShopRestApi eShopRestApi,
            CrowdsourcingRestApi crowdsourcingRestApi,
            MediaRestApi mediaRestApi,
            DisruptionRestApi disruptionRestApi,
            AlgoliaRestApi algoliaRestApi,
            TsiRestApi tsiRestApi,
            WebTrafficRestApi webTrafficRestApi,
            TerRestApi terRestApi,
            RetrofitHttpCallbackFactory retrofitHttpCallbackFactory,
            WebServiceConfig webServiceConfig
    ) {
        // The default facade string is read from resources at each injection and passed last to
        // the request maker.
        final String defaultFacade = application.getResources().getString(R.string.android_facade);
        return new RetrofitHttpRequestMaker(
                httpBodyRequestFactory,
                restApi,
                algoliaRestApi,
                userRestApi,
                userV2RestApi,
                userSsoRestApi,
                eShopRestApi,
                crowdsourcingRestApi,
                mediaRestApi,
                disruptionRestApi,
                tsiRestApi,
                webTrafficRestApi,
                terRestApi,
                cancellableRequestController,
                retrofitHttpCallbackFactory,
                webServiceConfig,
                defaultFacade
        );
    }

    /**
     * Request maker for sign-in calls, built from the three authentication APIs, the body factory,
     * the callback factory, the facade resource and the prefixed digest key.
     */
    @Provides
    public AuthenticationHttpRequestMaker provideAuthenticationHttpRequestMaker(
            HttpBodyRequestFactory httpBodyRequestFactory,
            AuthenticationRetroFitRestApi authenticationRetroFitRestApi,
            AuthenticationV2RetroFitRestApi authenticationV2RetroFitRestApi,
            AuthenticationSsoRestApi authenticationSsoRestApi,
            WebServiceConfig webServiceConfig,
            RetrofitHttpCallbackFactory retrofitHttpCallbackFactory,
            @Named String digestKey
    ) {
        return new AuthenticationSsoHttpRequestMaker(
                httpBodyRequestFactory,
                authenticationRetroFitRestApi,
                authenticationV2RetroFitRestApi,
                authenticationSsoRestApi,
                webServiceConfig,
                retrofitHttpCallbackFactory,
                application.getResources().getString(R.string.android_facade),
                appScopedKey(digestKey)
        );
    }

    /**
     * Request maker for calls made once signed in; it uses only the authenticated SSO API.
     */
    @Provides
    public AuthenticatedHttpRequestMaker provideAuthenticatedHttpRequestMaker(
            HttpBodyRequestFactory httpBodyRequestFactory,
            RetrofitHttpCallbackFactory retrofitHttpCallbackFactory,
            AuthenticatedSsoRestApi authenticatedSsoRestApi
    ) {
        return new AuthenticatedSsoHttpRequestMaker(
                httpBodyRequestFactory,
                retrofitHttpCallbackFactory,
                authenticatedSsoRestApi
        );
    }

    /**
     * Singleton upgrade supervisor handed to the database helper; it gets its processes from the
     * injected factory.
     */
    @Provides
    @Singleton
    public UpgradeDatabaseSupervisor provideUpgradeDatabaseSupervisor(UpgradeProcessFactory upgradeProcessFactory) {
        return new UpgradeDatabaseSupervisorImpl(upgradeProcessFactory);
    }

    /**
     * Singleton date format factory, shared by the date manager.
     */
    @Provides
    @Singleton
    public DateFormatFactory provideDateFormatFactory() {
        return new DateFormatFactory();
    }

    /**
     * Returns a StubWatchdogController built only from the event bus and answer factory.
     */
    @Provides
    public WatchdogController provideWatchdogController(EventBus eventBus, AnswerFactory answerFactory, WatchdogProvider watchdogProvider, PersistentPlannedTripRepository persistentPlannedTripRepository) {
        return new StubWatchdogController(eventBus, answerFactory);
    }

    /**
     * Display metrics are read from the context resources at each injection, so they reflect the
     * current configuration.
     */
    @Provides
    public DisplayMetrics provideDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Converter built on those display metrics; a new object per injection.
     */
    @Provides
    public DeviceIndependentConverter provideDeviceIndependentConverter(DisplayMetrics displayMetrics) {
        return new DeviceIndependentConverter(displayMetrics);
    }

    /**
     * Device id provider over the telephony service; unscoped, yet the key and IvParameterSpec
     * built from it are singletons, so only its first use for them matters.
     */
    @Provides
    public DeviceIdProvider provideDeviceIdProvider() {
        return new PhoneDataProvider((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE));
    }

    /**
     * Binds the interface to the implementation Dagger builds by constructor injection; sharing
     * depends on that class's own scope, as this provider is unscoped.
     */
    @Provides
    public ResourceConfigRepository provideResourceConfigRepository(ResourceConfigRepositoryImpl resourceConfigRepositoryImpl) {
        return resourceConfigRepositoryImpl;
    }

    // Data Accessor
    @Provides
    public MessagingIdDataReader provideMessagingIdDataReader(DaoFactory daoFactory) {
        // Every data reader and writer below is unscoped and wraps the one singleton DaoFactory,
        // so they all reach the same database through the same helper.
        return new MessagingIdDataReader(daoFactory);
    }

    /**
     * General data accessor used by the account, ticketing, networks and remote config
     * repositories below.
     */
    @Provides
    public DataAccessor provideDataAccessor(DaoFactory daoFactory) {
        return new DataAccessor(daoFactory);
    }

    @Provides
    public LocalNotificationSettingsDataReader provideLocalNotificationSettingsDataReader(DaoFactory daoFactory) {
        return new LocalNotificationSettingsDataReader(daoFactory);
    }

    @Provides
    public LocalNotificationSettingsDataWriter provideLocalNotificationSettingsDataWriter(DaoFactory daoFactory) {
        return new LocalNotificationSettingsDataWriter(daoFactory);
    }

    @Provides
    public UserDataReader provideUserDataReader(DaoFactory daoFactory) {
        return new UserDataReader(daoFactory);
    }

    @Provides
    public UserDataWriter provideUserDataWriter(DaoFactory daoFactory) {
        return new UserDataWriter(daoFactory);
    }

    @Provides
    public LineDataReader provideLineDataReader(DaoFactory daoFactory) {
        return new LineDataReader(daoFactory);
    }

    @Provides
    public MessagingIdDataWriter provideMessagingIdDataWriter(DaoFactory daoFactory) {
        return new MessagingIdDataWriter(daoFactory);
    }

    @Provides
    public LineDataWriter provideLineDataWriter(DaoFactory daoFactory) {
        return new LineDataWriter(daoFactory);
    }

    @Provides
    public TripPointDataReader provideTripPointDataReader(DaoFactory daoFactory) {
        return new TripPointDataReader(daoFactory);
    }

    @Provides
    public TripPointDataWriter provideTripPointDataWriter(DaoFactory daoFactory) {
        return new TripPointDataWriter(daoFactory);
    }

    @Provides
    public ApplicationSettingsReader provideApplicationSettingsReader(DaoFactory daoFactory) {
        return new ApplicationSettingsReader(daoFactory);
    }

    @Provides
    public ApplicationSettingsWriter provideApplicationSettingsWriter(DaoFactory daoFactory) {
        return new ApplicationSettingsWriter(daoFactory);
    }

    /**
     * Interface bindings to constructor-injected implementations; these three providers add no
     * scope of their own.
     */
    @Provides
    public TripRepository provideTripRepository(TripDataRepository tripDataRepository) {
        return tripDataRepository;
    }

    @Provides
    public AsyncTripRepository provideAsyncTripRepository(AsyncTripDataRepository asyncTripDataRepository) {
        return asyncTripDataRepository;
    }

    @Provides
    public AsyncTripDetailsRepository provideAsyncTripDetailsRepository(AsyncTripDetailsDataRepository asyncTripDetailsDataRepository) {
        return asyncTripDetailsDataRepository;
    }

    @Provides
    public ConfigsProvider provideConfigsProvider(HttpRequestMaker httpRequestMaker, ApplicationSettingsTranslator applicationSettingsTranslator) {
        // Remote configs provider reusing the HTTP request maker and settings translator, with the
        // configs facade read from resources.
        return new RemoteConfigsProvider(httpRequestMaker, applicationSettingsTranslator, application.getString(R.string.android_configs_facade));
    }

    /**
     * Singleton favorites provider chosen by product_profile: 2 selects V2, any other value V1;
     * both versions take the same four collaborators.
     */
    @Provides
    @Singleton
    public FavoriteProvider provideFavoriteProvider(Context context, HttpRequestMaker httpRequestMaker, FavoriteTranslator favoriteTranslator, CommonLocationPreference commonLocationPreference, TripPointTranslator tripPointTranslator) {
        if (context.getResources().getInteger(R.integer.product_profile) == 2) {
            return new WebFavoriteProviderV2(httpRequestMaker, favoriteTranslator, commonLocationPreference, tripPointTranslator);
        }
        return new WebFavoriteProviderV1(httpRequestMaker, favoriteTranslator, commonLocationPreference, tripPointTranslator);
    }

    /**
     * Binds the media DisruptionProvider imported above; the next provider binds a different
     * DisruptionProvider type with a same-named WebDisruptionProvider from another package, which
     * is why both are written in full there.
     */
    @Provides
    @Singleton
    public DisruptionProvider provideDisruptionProvider(HttpRequestMaker httpRequestMaker, DisruptionTranslator disruptionTranslator) {
        return new WebDisruptionProvider(httpRequestMaker, disruptionTranslator);
    }

    /**
     * Domain-level disruption provider that uses both the plain disruption translator and the
     * media one, plus preferences, amenities and the date manager.
     */
    @Provides
    @Singleton
    public fr.ixsator.product.domain.infrastructure.provider.DisruptionProvider provideHttpDisruptionProvider(
            HttpRequestMaker httpRequestMaker,
            fr.ixsator.product.data.translator.DisruptionTranslator disruptionTranslator,
            DisruptionTranslator mediaDisruptionTranslator,
            UserPreferences userPreferences,
            AmenitiesTranslator amenitiesTranslator,
            DateTimeManager dateTimeManager
    ) {
        return new fr.ixsator.product.data.http.WebDisruptionProvider(httpRequestMaker, disruptionTranslator, mediaDisruptionTranslator, userPreferences, amenitiesTranslator, dateTimeManager);
    }

    @Provides
    @Singleton
    public StationProvider provideStationProvider(HttpRequestMaker httpRequestMaker, StationTranslator stationTranslator) {
        // Station provider with its own timeout from selective_pickup_request_timeout_seconds,
        // separate from the Retrofit client timeouts.
        return new WebStationProvider(httpRequestMaker, stationTranslator, application.getResources().getInteger(R.integer.selective_pickup_request_timeout_seconds));
    }

    @Provides
    @Singleton
    public TimeReferenceProvider provideTimeReferenceProvider(DomainObjectFactory domainObjectFactory, LoggerWrapper loggerWrapper) {
        // Time reference provider that talks over TCP, with port and message encoding read from
        // resources once, since the binding is a singleton.
        return new TimeReferenceDataProvider(domainObjectFactory, loggerWrapper, application.getResources().getInteger(R.integer.tcp_facade_port), application.getString(R.string.tcp_messages_encoding));
    }

    @Provides
    @Singleton
    public LineProvider provideLineProvider(HttpRequestMaker httpRequestMaker, ScheduleTranslator scheduleTranslator, LineTranslator lineTranslator, JourneyTranslator journeyTranslator, TripPointTranslator tripPointTranslator, ItineraryTranslator itineraryTranslator, DateTimeManager dateTimeManager, UserPreferences userPreferences, DateConfig dateConfig, NextPassingTimeTranslator nextPassingTimeTranslator, UserRequestRefProvider userRequestRefProvider) {
        // The constructor takes nextPassingTimeTranslator right after itineraryTranslator, unlike
        // this method's parameter order, and two resource switches for line search filtering and
        // one-direction structuring lines are read once.
        return new WebLineProvider(httpRequestMaker, scheduleTranslator, lineTranslator, journeyTranslator, tripPointTranslator, itineraryTranslator, nextPassingTimeTranslator, dateTimeManager, userPreferences, dateConfig, application.getResources().getBoolean(R.bool.apply_line_search_filtering), application.getResources().getBoolean(R.bool.has_one_direction_structuring_line), userRequestRefProvider);
    }

    @Provides
    @Singleton
    public TripDetailsProvider provideTripDetailsProvider(HttpRequestMaker httpRequestMaker, PlanTripPreference planTripPreference, TripResultTranslator tripResultTranslator, AppSettingsConfiguration appSettingsConfiguration, UserRequestRefProvider userRequestRefProvider) {
        // The simple-modes switch and mobility policy string are read from the app context once,
        // since the provider is a singleton.
        return new WebTripDetailsProvider(httpRequestMaker, planTripPreference, tripResultTranslator, appSettingsConfiguration, application.getAppContext().getResources().getBoolean(R.bool.use_simple_modes), application.getAppContext().getString(R.string.plan_trip_mobility_policy), userRequestRefProvider);
    }

    @Provides
    @Singleton
    public RealTimeProvider provideRealTimeProvider(HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator) {
        return new WebRealTimeProvider(httpRequestMaker, tripPointTranslator);
    }

    @Provides
    @Singleton
    public BikeProvider provideBikeProvider(HttpRequestMaker httpRequestMaker, BikeTranslator bikeTranslator, ErrorTranslator errorTranslator) {
        return new WebBikeProvider(httpRequestMaker, bikeTranslator, errorTranslator);
    }

    /**
     * Bike translator with no dependencies; a new one per injection.
     */
    @Provides
    public BikeTranslator provideBikeTranslator() {
        return new BikeTranslator();
    }

    @Provides
    @Singleton
    public TaxiProvider provideTaxiProvider(HttpRequestMaker httpRequestMaker, ErrorTranslator errorTranslator, TaxiTranslator taxiTranslator) {
        return new WebTaxiProvider(httpRequestMaker, errorTranslator, taxiTranslator);
    }

    @Provides
    @Singleton
    public TerProvider provideTerProvider(HttpRequestMaker httpRequestMaker, TerTranslator terTranslator, ErrorTranslator errorTranslator, UserApiHeader userApiHeader) {
        // The TER provider receives the unscoped UserApiHeader, so it holds its own header
        // instance.
        return new WebTerProvider(httpRequestMaker, terTranslator, errorTranslator, userApiHeader);
    }

    @Provides
    @Singleton
    public FareProfilesProvider provideFareProfilesProvider(Context context, HttpRequestMaker httpRequestMaker, FareProfilesTranslator fareProfilesTranslator) {
        // Passes the raw product_profile integer instead of the true/false test used elsewhere.
        return new WebFareProfilesProvider(context.getResources().getInteger(R.integer.product_profile), httpRequestMaker, fareProfilesTranslator);
    }

    /**
     * Unscoped wrapper around the singleton fares hub, so every FaresProvider drives the same hub
     * connection.
     */
    @Provides
    public FaresProvider provideFaresProvider(FaresHubController faresHubController) {
        return new FaresProviderImpl(faresHubController);
    }

    @Provides
    @Singleton
    public BasketProvider provideBasketProvider(HttpRequestMaker httpRequestMaker, BasketTranslator basketTranslator, ErrorTranslator errorTranslator) {
        return new WebBasketProvider(httpRequestMaker, basketTranslator, errorTranslator);
    }

    @Provides
    @Singleton
    public TicketingProvider provideTicketingProvider(HttpRequestMaker httpRequestMaker, ErrorTranslator errorTranslator, TicketingTranslator ticketingTranslator, DateTimeManager dateTimeManager) {
        return new WebTicketingProvider(httpRequestMaker, errorTranslator, ticketingTranslator, dateTimeManager);
    }

    @Provides
    @Singleton
    public AccountMobilityServiceProvider provideAccountMobilityServiceProvider(HttpRequestMaker httpRequestMaker, AccountMobilityServiceTranslator accountMobilityServiceTranslator, ErrorTranslator errorTranslator) {
        return new WebAccountMobilityServiceProvider(httpRequestMaker, accountMobilityServiceTranslator, errorTranslator);
    }

    @Provides
    @Singleton
    public PaymentProvider providePaymentProvider(HttpRequestMaker httpRequestMaker, AccountMobilityInfoRepository accountMobilityInfoRepository, ErrorTranslator errorTranslator, PaymentTranslator paymentTranslator) {
        return new WebPaymentProvider(httpRequestMaker, accountMobilityInfoRepository, errorTranslator, paymentTranslator);
    }

    @Provides
    @Singleton
    public NetworksProvider provideNetworksProvider(HttpRequestMaker httpRequestMaker, NetworkTranslator networkTranslator, UserPreferences userPreferences) {
        return new WebGetNetworksProvider(httpRequestMaker, networkTranslator, userPreferences);
    }

    @Provides
    @Singleton
    public TrafficEventsProvider provideTrafficEventsProvider(HttpRequestMaker httpRequestMaker, TrafficEventTranslator trafficEventTranslator, UserPreferences userPreferences) {
        // The use_new_road_event_api switch is read once and fixed for the singleton's lifetime.
        return new WebTrafficProvider(httpRequestMaker, trafficEventTranslator, userPreferences, application.getResources().getBoolean(R.bool.use_new_road_event_api));
    }

    /**
     * Interface binding to the constructor-injected web implementation.
     */
    @Provides
    public ScheduleElementsProvider provideScheduleElementsProvider(WebScheduleElementsProvider webScheduleElementsProvider) {
        return webScheduleElementsProvider;
    }

    /**
     * Singleton user repository; the authentication, logout and messaging controllers and
     * interceptors all share this one instance.
     */
    @Provides
    @Singleton
    public UserRepository provideUserRepository(UserDataReader userDataReader, UserDataWriter userDataWriter, UserTranslator userTranslator, DaoFactory daoFactory) {
        return new UserDataRepository(userDataReader, userDataWriter, userTranslator, daoFactory);
    }

    /**
     * Singleton repository writing time references; the server date interceptor and the date
     * manager's reader work on the same stored data.
     */
    @Provides
    @Singleton
    public TimeReferenceRepository provideTimeReferenceRepository(TimeReferenceDataWriter timeReferenceDataWriter) {
        return new TimeReferenceDataRepository(timeReferenceDataWriter);
    }

    /**
     * Unscoped settings repository over the settings reader, writer and translator; the singleton
     * app settings configuration holds one of these.
     */
    @Provides
    public ApplicationSettingsRepository provideApplicationSettingsRepository(ApplicationSettingsReader applicationSettingsReader, ApplicationSettingsWriter applicationSettingsWriter, ApplicationSettingsTranslator applicationSettingsTranslator) {
        return new ApplicationSettingsRepositoryImpl(applicationSettingsReader, applicationSettingsWriter, applicationSettingsTranslator);
    }

    /**
     * Messaging registration repository over the id reader, writer and translator; unscoped.
     */
    @Provides
    public MessagingRegistrationRepository provideMessagingRegistrationRepository(MessagingIdDataReader messagingIdDataReader, MessagingIdDataWriter messagingIdDataWriter, MessagingIdTranslator messagingIdTranslator) {
        return new MessagingRegistrationRepositoryImpl(messagingIdDataReader, messagingIdDataWriter, messagingIdTranslator);
    }

    @Provides
    @Singleton
    public FaresHubController provideFaresHubController(LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, PersistentPlannedTripRepository persistentPlannedTripRepository, @Named String faresUrl) {
        // Singleton fares hub; the fares URL is passed first to the constructor, ahead of the
        // logger and handler factory.
        return new FaresHubControllerImpl(faresUrl, loggerWrapper, signalRHandlerFactory, persistentPlannedTripRepository);
    }

    /**
     * Tracking translator depending on the date manager; unscoped.
     */
    @Provides
    public TripTrackingTranslator provideTripTrackingTranslator(DateTimeManager dateTimeManager) {
        return new TripTrackingTranslator(dateTimeManager);
    }

    /**
     * Singleton in-memory basket: every consumer, including the logout controller, sees the same
     * basket object.
     */
    @Provides
    @Singleton
    public BasketRepository provideBasketRepository() {
        return new BasketMemoryCache();
    }

    @Provides
    @Singleton
    public AlgoliaParser provideAlgoliaParser(HtmlTagRemover htmlTagRemover) {
        return new AlgoliaParserImpl(htmlTagRemover);
    }

    @Provides
    public TripTrackingProvider provideTripTrackingProvider(WebTripTrackingProvider webTripTrackingProvider) {
        return webTripTrackingProvider;
    }

    @Provides
    @Singleton
    public TripPointsProvider provideTripPointsProvider(HttpRequestMaker httpRequestMaker, TripPointTranslator tripPointTranslator, CancellableRequestController cancellableRequestController, SearchWebTripPointProvider searchWebTripPointProvider, Context context, AppConfiguration appConfiguration) {
        // Reads use_old_around_position and retrieve_poi_in_real_time from resources once, since
        // the provider is a singleton.
        return new WebTripPointsProvider(httpRequestMaker, tripPointTranslator, cancellableRequestController, searchWebTripPointProvider, context, application.getResources().getBoolean(R.bool.use_old_around_position), application.getResources().getInteger(R.integer.retrieve_poi_in_real_time), appConfiguration);
    }

    @Provides
    @Singleton
    public TripPointsRepository provideTripPointsRepository() {
        // Singleton in-memory trip points store shared by all consumers.
        return new InMemoryTripPointsRepository();
    }

    @Provides
    @Singleton
    public WatchdogProvider provideWatchdogProvider(HttpRequestMaker httpRequestMaker, WatchdogTranslator watchdogTranslator, DateTimeManager dateTimeManager) {
        return new WebWatchdogProvider(httpRequestMaker, watchdogTranslator, dateTimeManager);
    }

    @Provides
    @Singleton
    public CarSharingProvider provideCarSharingProvider(HttpRequestMaker httpRequestMaker, CarSharingTranslator carSharingTranslator, ErrorTranslator errorTranslator) {
        return new WebCarSharingProvider(httpRequestMaker, carSharingTranslator, errorTranslator);
    }

    /**
     * The singleton scope on this binding caches the injected DisruptionDataRepository under the
     * interface key, even if the class itself is unscoped.
     */
    @Provides
    @Singleton
    public DisruptionRepository provideDisruptionRepository(DisruptionDataRepository disruptionDataRepository) {
        return disruptionDataRepository;
    }

    @Provides
    @Singleton
    public SearchHistoryRepository<TripPoint> provideTripPointSearchHistoryRepository(
            TripPointDataWriter tripPointDataWriter,
            TripPointDataReader tripPointDataReader,
            TripPointTranslator tripPointTranslator
    ) {
        // Search history limited by max_recent_search_elements, the same limit used for taxi and
        // car sharing histories below.
        return new TripPointSearchHistoryRepository(
                tripPointDataWriter,
                tripPointDataReader,
                tripPointTranslator,
                application.getResources().getInteger(R.integer.max_recent_search_elements)
        );
    }

    @Provides
    @Singleton
    public SearchHistoryRepository<Line> provideLineSearchHistoryRepository(
            LineDataWriter lineDataWriter,
            LineDataReader lineDataReader,
            LineTranslator lineTranslator
    ) {
        // The line history takes two limits: the maximum of rows kept in the database, then the
        // number of lines read back (a resource given by id).
        return new LineSearchHistoryRepository(
                lineDataWriter,
                lineDataReader,
                lineTranslator,
                application.getResources().getInteger(R.integer.max_elements_in_db_line_search_history),
                application.getResources().getInteger(R.integer.max_results_in_line_search_history)
        );
    }

    @Provides
    @Singleton
    public SearchHistoryRepository<TaxiTripPoint> provideTaxiTripPointSearchHistoryRepository(
            TaxiTripPointDataAccessor accessor,
            TaxiTranslator taxiTranslator
    ) {
        // Taxi history uses the taxi accessor and translator with the shared recent-search limit.
        return new TaxiTripPointSearchHistoryRepository(
                accessor,
                taxiTranslator,
                application.getResources().getInteger(R.integer.max_recent_search_elements)
        );
    }

    @Provides
    @Singleton
    public SearchHistoryRepository<CarSharingStation> provideCarSharingStationSearchHistoryRepository(
            CarSharingStationDataAccessor accessor,
            CarSharingTranslator carSharingTranslator
    ) {
        // Car sharing station history with the same recent-search limit.
        return new CarSharingStationSearchHistoryRepository(
                accessor,
                carSharingTranslator,
                application.getResources().getInteger(R.integer.max_recent_search_elements)
        );
    }

    @Provides
    public CarSharingStationDataAccessor provideCarSharingStationDataAccessor(DaoFactory daoFactory) {
        return new CarSharingStationDataAccessor(daoFactory);
    }

    @Provides
    public TaxiTripPointDataAccessor provideTaxiTripPointDataAccessor(DaoFactory daoFactory) {
        return new TaxiTripPointDataAccessor(daoFactory);
    }

    @Provides
    public LocalNotificationSettingsRepository provideLocalNotificationSettingsRepository(LocalNotificationSettingsDataReader localNotificationSettingsDataReader, LocalNotificationSettingsDataWriter localNotificationSettingsDataWriter, AccountNotificationSettingsTranslator accountNotificationSettingsTranslator) {
        // Local notification settings repository over its reader, writer and settings translator.
        return new LocalNotificationSettingsRepositoryImpl(localNotificationSettingsDataReader, localNotificationSettingsDataWriter, accountNotificationSettingsTranslator);
    }

    @Provides
    @Singleton
    public DriverLicenseRepository provideDriverLicenseRepository(DataAccessor dataAccessor, DriverLicenseTranslator driverLicenseTranslator, DaoFactory daoFactory) {
        // The account-related repositories below each combine the shared DataAccessor, a
        // translator and the DAO factory, and all are singletons.
        return new DriverLicenseDataRepository(dataAccessor, driverLicenseTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public PrivateVehicleRepository providePrivateVehicleRepository(DataAccessor dataAccessor, PrivateVehicleTranslator privateVehicleTranslator, DaoFactory daoFactory) {
        return new PrivateVehicleDataRepository(dataAccessor, privateVehicleTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public TrainTicketRepository provideTrainTicketsRepository(DataAccessor dataAccessor, DaoFactory daoFactory, TerTranslator terTranslator, DateTimeManager dateTimeManager) {
        // Train ticket repository also needs the date manager, passed after the TER translator.
        return new TrainTicketDataRepository(dataAccessor, daoFactory, terTranslator, dateTimeManager);
    }

    @Provides
    @Singleton
    public TicketingRepository provideTicketingRepository(DataAccessor dataAccessor, TicketingTranslator ticketingTranslator, DaoFactory daoFactory, QrCodeDataController qrCodeDataController, AccountMobilityInfoRepository accountMobilityInfoRepository, DateTimeManager dateTimeManager) {
        // The QR code square size comes from an integer resource, e.g. a value of 300 would be
        // passed unchanged to the ticketing repository.
        int squareSizeQrCode = application.getResources().getInteger(R.integer.square_size_qr_code);
        return new TicketingDataRepository(dataAccessor, ticketingTranslator, daoFactory, qrCodeDataController, accountMobilityInfoRepository, dateTimeManager, squareSizeQrCode);
    }

    @Provides
    @Singleton
    public AccountMobilityInfoRepository provideAccountMobilityInfoRepository(DataAccessor dataAccessor, AccountMobilityInfoTranslator accountMobilityInfoTranslator, DaoFactory daoFactory) {
        return new AccountMobilityInfoDataRepository(dataAccessor, accountMobilityInfoTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public AccountMobilityServiceRepository provideAccountMobilityServiceRepository(DataAccessor dataAccessor, AccountMobilityServiceTranslator accountMobilityServiceTranslator, DaoFactory daoFactory) {
        return new AccountMobilityServiceDataRepository(dataAccessor, accountMobilityServiceTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public PaymentMethodRepository providePaymentMethodRepository(DataAccessor dataAccessor, PaymentMethodTranslator paymentMethodTranslator, DaoFactory daoFactory) {
        return new PaymentMethodDataRepository(dataAccessor, paymentMethodTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public EShopCardRepository provideEShopCardRespository(DataAccessor dataAccessor, CardTranslator cardTranslator, DaoFactory daoFactory) {
        return new EShopCardDataRepository(dataAccessor, cardTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public ConsumptionRepository provideConsumptionRepository(DataAccessor dataAccessor, ConsumptionTranslator consumptionTranslator, DaoFactory daoFactory){
        return new ConsumptionDataRepository(dataAccessor, consumptionTranslator, daoFactory);
    }

    @Provides
    @Singleton
    public DaoFactory provideDaoFactory(DatabaseHelper database, TransactionManagerAdapter transactionManagerAdapter) {
        // Singleton DAO factory built from the one database helper and the one transaction
        // manager, both sharing that helper's connection source.
        return new OrmLiteDaoFactory(database, transactionManagerAdapter);
    }

    @Provides
    @Singleton
    public TransactionManagerAdapter provideTransactionManagerAdapter(DatabaseHelper database) {
        // The transaction fork wraps the helper's connection source, so transactions run on the
        // same connections the DAOs use.
        TransactionManagerFork transactionManagerFork = new TransactionManagerFork(database.getConnectionSource());
        return new OrmLiteTransactionManagerAdapter(transactionManagerFork);
    }

    @Provides
    @Named
    @Singleton
    public TripDetailsCacheRepository provideTripDetailsCacheRepository() {
        // In-memory cache whose size comes from trip_details_cache_size_repository; singleton, so
        // the background use cases share it.
        return new InMemoryTripDetailsCacheRepository(application.getResources().getInteger(R.integer.trip_details_cache_size_repository));
    }

    @Provides
    @Named
    @Singleton
    public IdPairRepository provideIdPairRepository() {
        // Singleton in-memory id pair store.
        return new InMemoryTrainStationTripPoint();
    }

    @Provides
    @Singleton
    public CarpoolingProvider provideCarpoolingProvider(HttpRequestMaker httpRequestMaker, ErrorTranslator errorTranslator, CarpoolingTranslator carpoolingTranslator) {
        return new WebCarpoolingProvider(httpRequestMaker, errorTranslator, carpoolingTranslator);
    }

    @Provides
    @Singleton
    public RemoteConfigsRepository provideRemoteConfigsRepository(DataAccessor dataAccessor, ApplicationSettingsTranslator applicationSettingsTranslator) {
        // Singleton remote configs repository on the shared data accessor.
        return new RemoteConfigsRepositoryImpl(dataAccessor, applicationSettingsTranslator);
    }

    @Provides
    public AppConfiguration provideAppConfiguration(RemoteConfigsRepository remoteConfigsRepository) {
        // Unscoped configuration over the singleton remote configs repository; every URL binding
        // receives one, though lookupEnvironmentString does not read it.
        return new AppConfigurationImpl(remoteConfigsRepository);
    }

    @Provides
    public SpecFactoryStrategy provideSpecFactoryStrategy(DeviceIdProvider deviceIdProvider) {
        // The strategy gets the device id provider plus a salt string, a key string and a count
        // from resources. It is unscoped, but the Key and IvParameterSpec built from it are
        // singletons.
        return new SpecFactoryStrategy(
                deviceIdProvider,
                application.getString(R.string.random_salt),
                application.getString(R.string.random_ciphering_key),
                application.getResources().getInteger(R.integer.random_count)
        );
    }

    @Provides
    public TimeReferenceDataReader provideTimeReferenceDataReader(DaoFactory daoFactory) {
        return new TimeReferenceDataReader(daoFactory);
    }

    @Provides
    public TimeReferenceDataWriter provideTimeReferenceDataWriter(DaoFactory daoFactory) {
        return new TimeReferenceDataWriter(daoFactory);
    }

    @Provides
    @Singleton
    public PersistentPlannedTripRepository providePersistentPlannedTripRepository(
            TripResultTranslator tripResultTranslator,
            WatchdogTranslator watchdogTranslator,
            FaresTranslator faresTranslator,
            WatchdogDataReader watchdogDataReader,
            WatchdogDataWriter watchdogDataWriter,
            PlannedTripDataReader plannedTripDataReader,
            PlannedTripDataWriter plannedTripDataWriter,
            ScheduledWatchdogDataReader scheduledWatchdogDataReader,
            ScheduledWatchdogDataWriter scheduledWatchdogDataWriter,
            FaresDataReader faresDataReader,
            FaresDataWriter faresDataWriter,
            LoggerWrapper loggerWrapper
    ) {
        // The constructor takes the scheduled watchdog reader and writer before the planned trip
        // reader and writer, the reverse of this method's parameter order.
        return new UserPlannedTripRepository(
                tripResultTranslator,
                watchdogTranslator,
                faresTranslator,
                watchdogDataReader,
                watchdogDataWriter,
                scheduledWatchdogDataReader,
                scheduledWatchdogDataWriter,
                plannedTripDataReader,
                plannedTripDataWriter,
                faresDataReader,
                faresDataWriter,
                loggerWrapper
        );
    }

    /**
     * Watchdog, planned trip and fares readers and writers all wrap the shared DAO factory and
     * feed the planned trip repository above.
     */
    @Provides
    public WatchdogDataReader provideWatchdogDataReader(DaoFactory daoFactory) {
        return new WatchdogDataReader(daoFactory);
    }

    @Provides
    public ScheduledWatchdogDataReader provideScheduledWatchdogDataReader(DaoFactory daoFactory) {
        return new ScheduledWatchdogDataReader(daoFactory);
    }

    @Provides
    public PlannedTripDataReader providePlannedTripDataReader(DaoFactory daoFactory) {
        return new PlannedTripDataReader(daoFactory);
    }

    @Provides
    public WatchdogDataWriter provideWatchdogDataWriter(DaoFactory daoFactory) {
        return new WatchdogDataWriter(daoFactory);
    }

    @Provides
    public ScheduledWatchdogDataWriter provideScheduledWatchdogDataWriter(DaoFactory daoFactory) {
        return new ScheduledWatchdogDataWriter(daoFactory);
    }

    @Provides
    public PlannedTripDataWriter providePlannedTripDataWriter(DaoFactory daoFactory) {
        return new PlannedTripDataWriter(daoFactory);
    }

    @Provides
    public FaresDataReader provideFaresDataReader(DaoFactory daoFactory) {
        return new FaresDataReader(daoFactory);
    }

    @Provides
    public FaresDataWriter provideFaresDataWriter(DaoFactory daoFactory) {
        return new FaresDataWriter(daoFactory);
    }

    @Provides
    @Singleton
    public NetworksRepository provideNetworksRepository(DataAccessor dataAccessor, NetworkTranslator networkTranslator, DaoFactory daoFactory) {
        // Singleton networks repository; the HTTP body factory reads networks from it.
        return new NetworksDataRepository(dataAccessor, networkTranslator, daoFactory);
    }

    @Provides
    public PrivateVehicleTranslator providePrivateVehicleTranslator() {
        return new PrivateVehicleTranslator();
    }

    /**
     * Account mobility translators depend on the date manager, and the info translator also on
     * user preferences; both are unscoped.
     */
    @Provides
    public AccountMobilityServiceTranslator provideAccountMobilityServiceTranslator(DateTimeManager dateTimeManager) {
        return new AccountMobilityServiceTranslator(dateTimeManager);
    }

    @Provides
    public AccountMobilityInfoTranslator provideAccountMobilityInfoTranslator(DateTimeManager dateTimeManager, UserPreferences userPreferences) {
        return new AccountMobilityInfoTranslator(dateTimeManager, userPreferences);
    }

    @Provides
    public PaymentMethodTranslator providePaymentMethodTranslator() {
        return new PaymentMethodTranslator();
    }

    @Provides
    public TicketValidationController provideTicketValidationController(TicketingRepository ticketingRepository, TicketingProvider ticketingProvider, PaymentMethodRepository paymentMethodRepository) {
        // Cooling-off seconds and the mandatory 2D code switch are read from resources at each
        // injection, since this controller is unscoped.
        return new TicketValidationControllerImpl(ticketingRepository, ticketingProvider, paymentMethodRepository, application.getResources().getInteger(R.integer.coolingOffSeconds), application.getResources().getBoolean(R.bool.isMandatory2dcode));
    }

    @Provides
    public AlertDataFactory provideAlertDataFactory() {
        return new AlertDataFactory();
    }

    @Provides
    @Singleton
    public FareProfilesRepository provideFaresProfilesRepository(FareProfilesDataRepository fareProfilesDataRepository){
        return fareProfilesDataRepository;
    }

    @Provides
    public RawFileStringReader provideRawFileStringReader(Context context) {
        // Raw file reader over the context; unscoped.
        return new RawFileStringReader(context);
    }

    @Provides
    public PasswordBasedDecryption providePasswordBasedDecryption(Context context) {
        // The ticketing key resource is converted with getBytes(), which uses the platform default
        // charset, UTF-8 on Android.
        return new PasswordBasedDecryption(context.getString(R.string.ticketing_ciphering_key).getBytes());
    }

    @Provides
    public AlgorithmEncryption provideAlgorithmEncryption(RawFileStringReader rawFileStringReader, PasswordBasedDecryption passwordBasedDecryption) {
        // The raw resource id is passed, not the file contents; the reader and decryption objects
        // load and process the resource.
        return new AlgorithmEncryption(rawFileStringReader, passwordBasedDecryption, R.raw.ticketing_public_key);
    }

    @Provides
    @Named
    @Singleton
    public StructuringLinesRepository provideStructuringLinesRepository() {
        // Singleton in-memory store of structuring lines.
        return new InMemoryLineRepositoryStructuring();
    }

    @Provides
    @Singleton
    public TaxiSignalRController provideTaxiSignalRController(LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, @Named String signalRUrl) {
        // Singleton taxi SignalR controller; its URL is passed first to the constructor.
        return new TaxiSignalRControllerImpl(signalRUrl, loggerWrapper, signalRHandlerFactory);
    }

    @Provides
    public TripPlannerSignalRController provideTripPlannerSignalRController(
            LoggerWrapper loggerWrapper,
            SignalRHandlerFactory signalRHandlerFactory,
            @Named String dynamicInformationUrl,
            PlanTripPreference planTripPreference,
            JsonParser jsonParser,
            HttpBodyRequestFactory httpBodyRequestFactory,
            AppSettingsConfiguration appSettingsConfiguration,
            UserFareProfilePreferences userFareProfilePreferences,
            UserPreferences userPreferences,
            UserRequestRefProvider userRequestRefProvider
    ) {
        // Unscoped, so each injection opens its own controller; two resource switches and the
        // mobility policy string are read from the app context at each injection.
        return new TripPlannerSignalRControllerImpl(
                dynamicInformationUrl,
                loggerWrapper,
                signalRHandlerFactory,
                planTripPreference,
                application.getAppContext().getResources().getBoolean(R.bool.use_simple_modes),
                jsonParser,
                httpBodyRequestFactory,
                appSettingsConfiguration,
                userFareProfilePreferences,
                application.getAppContext().getResources().getBoolean(R.bool.trip_planner_use_fare_profiles),
                userPreferences,
                application.getAppContext().getString(R.string.plan_trip_mobility_policy),
                userRequestRefProvider
        );
    }

    @Provides
    @Singleton
    public RealTimeVehiclesHubController provideRealTimeVehiclesHubController(LoggerWrapper loggerWrapper, SignalRHandlerFactory signalRHandlerFactory, @Named String dynamicInformationUrl, UserRequestRefProvider userRequestRefProvider) {
        // Singleton real-time vehicle hub sharing the handler factory and request reference
        // provider.
        return new RealTimeVehiclesHubControllerImpl(dynamicInformationUrl, loggerWrapper, signalRHandlerFactory, userRequestRefProvider);
    }

    @Provides
    public SharePositionSignalRController provideSharedPositionSignalRController(@Named String mobilityUrl, LoggerWrapper loggerWrapper) {
        // Share-position controller built from a URL and the logger only; unscoped.
        return new SharePositionSignalRController(mobilityUrl, loggerWrapper);
    }

    @Provides
    public SignalRHandlerFactory provideSignalRHandlerFactory(
            EventBus eventBus,
            JsonParser jsonParser,
            AnswerFactory answerFactory,
            VehicleTranslator vehicleTranslator,
            FaresTranslator faresTranslator,
            TaxiTranslator taxiTranslator,
            TripResultTranslator tripResultTranslator,
            @Named Interceptor interceptor,
            LoggerWrapper loggerWrapper
    ) {
        // Handler factory combining the singleton event bus, translators and an interceptor; every
        // SignalR controller above receives a new factory.
        return new SignalRHandlerFactory(
                eventBus,
                jsonParser,
                answerFactory,
                vehicleTranslator,
                faresTranslator,
                taxiTranslator,
                tripResultTranslator,
                interceptor,
                loggerWrapper
        );
    }

    @Provides
    @Singleton
    public SensorProvider provideSensorProvider() {
        // Sensor service looked up once, since the provider is a singleton.
        SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        return new SensorProviderImpl(sensorManager);
    }

    @Provides
    @Singleton
    public CarSharingRepository provideCarSharingRepository() {
        // Singleton in-memory car sharing cache.
        return new CarSharingMemoryCache();
    }

    @Provides
    @Singleton
    public FavoritesServerRepository provideFavoritesServerRepository(FavoriteServerDataReader favoriteServerDataReader, FavoriteDataServerWriter favoriteDataServerWriter, FavoriteTranslator favoriteTranslator) {
        // Server-side favorites repository; the local one below uses separate reader and writer
        // types but the same translator.
        return new FavoritesServerRepositoryImpl(favoriteServerDataReader, favoriteDataServerWriter, favoriteTranslator);
    }

    @Provides
    @Singleton
    public FavoritesLocalRepository provideFavoritesLocalRepository(FavoriteLocalDataReader favoriteLocalDataReader, FavoriteDataLocalWriter favoriteDataLocalWriter, FavoriteTranslator favoriteTranslator) {
        return new FavoritesLocalRepositoryImpl(favoriteLocalDataReader, favoriteDataLocalWriter, favoriteTranslator);
    }

    @Provides
    public WKTParser provideWKTParser() {
        // WKT parser implemented with the JTS library.
        return new JTSWKTParser();
    }

    @Provides
    public JsonParser provideJsonParser() {
        // JSON parser backed by Gson; a new one per injection.
        return new GsonParser();
    }

    @Provides
    public TripFilterStrategy provideTripFilterStrategy(TripSpecificationProvider tripSpecificationProvider) {
        // Trip filter strategy over the specification provider.
        return new TripFilterStrategyImpl(tripSpecificationProvider);
    }

    @Provides
    @Singleton
    public BackgroundUseCaseFactory provideBackgroundUseCaseFactory(
            Context context,
            UserNotificationPreferences userNotificationPreferences,
            EventBus eventBus,
            AnswerFactory answerFactory,
            LineProvider lineProvider,
            MessagingController messagingController,
            @Named TripDetailsCacheRepository tripDetailsCacheRepository,
            PersistentPlannedTripRepository persistentPlannedTripRepository,
            TripDetailsProvider tripDetailsProvider,
            DomainObjectFactory domainObjectFactory,
            AlertController alertController,
            AlertDataFactory alertDataFactory,
            TicketValidationController ticketValidationController,
            UserRepository userRepository,
            NotificationSettingsProvider notificationSettingsProvider,
            LocalNotificationSettingsRepository localNotificationSettingsRepository) {
        // The flag is true only for a product_profile of exactly 2, matching the user, favorites
        // and authentication providers.
        final boolean isProductProfileV2 = context.getResources().getInteger(R.integer.product_profile) == 2;
        return new BackgroundUseCaseFactory(
                eventBus,
                answerFactory,
                tripDetailsCacheRepository,
                persistentPlannedTripRepository,
                tripDetailsProvider,
                domainObjectFactory,
                lineProvider,
                messagingController,
                alertController,
                alertDataFactory,
                ticketValidationController,
                userRepository,
                notificationSettingsProvider,
                localNotificationSettingsRepository,
                userNotificationPreferences,
                isProductProfileV2
        );
    }

    @Provides
    public SearchWebTripPointProvider provideSearchWebTripPointProvider(AppConfiguration appConfiguration) {
        // Chooses the trip point search by an integer resource: 2 gives Algolia, 3 gives
        // autocomplete, and any other value, e.g. 0 or 4, gives the default implementation.
        switch (application.getResources().getInteger(R.integer.search_web_trip_point_provider)) {
            case 2:
                return new AlgoliaSearchWebTripPointProvider(appConfiguration);
            case 3:
                return new AutoCompSearchWebTripPointProvider(appConfiguration);
            default:
                return new SearchWebTripPointProviderImpl(appConfiguration);
        }
    }

    @Provides
    @Singleton
    public EventTracker provideEventTracker(Context context) {
        // The use_firebase_instead_of_matomo switch picks Firebase Analytics when true and Matomo
        // otherwise; the choice is fixed once because the tracker is a singleton.
        if (context.getResources().getBoolean(R.bool.use_firebase_instead_of_matomo)) {
            return new FirebaseEventTracker(FirebaseAnalytics.getInstance(context));
        } else {
            // The Matomo tracker uses a fixed tracker URL and site id 1.
            final TrackerBuilder builder = TrackerBuilder.createDefault("https://tracker.example/piwik.php", 1);
            return new MatomoEventTracker(builder.build(Matomo.getInstance(context)));
        }
    }

    @Provides
    public TypedValueWrapper provideTypedValueWrapper(Context context) {
        // Typed value wrapper over the context; unscoped.
        return new TypedValueWrapper(context);
    }

    @Provides
    @Singleton
    public AlertController provideAlertController() {
        // Singleton alert controller shared by the background use case factory and the rest of the
        // app.
        return new AlertControllerImpl();
    }

    @Provides
    @Singleton
    public FavoriteVisualController provideFavoriteVisualController(Context context, DrawablePainter drawablePainter) {
        // Singleton favorites visual controller built with the drawable painter.
        return new FavoriteVisualController(context, drawablePainter);
    }

    @Provides
    public ProductConfigController provideProductConfigController(Context context) {
        // Product config controller over the context; a new one per injection.
        return new ProductConfigControllerImpl(context);
    }

    @Provides
    @Singleton
    public EventBus provideEventBus(CacheManager cacheManager) {
        // Singleton event bus over the cache manager: alerts, SignalR handlers, the authentication
        // controller and background use cases all post to this one bus.
        return new GuavaEventBus(cacheManager);
    }

    @Provides
    @Singleton
    public OrderHistoryRepository provideOrderHistoryRepository() {
        // E-shop order history, available offers and CEB data are each held in a singleton
        // in-memory cache.
        return  new OrderHistoryMemoryCache();
    }

    @Provides
    @Singleton
    public AvailableOfferRepository provideAvailableOfferRepository() {
        return  new AvailableOfferMemoryCache();
    }

    @Provides
    @Singleton
    public CEBRepository provideCebRepository() {
        return new CEBMemoryCache();
    }

    @Provides
    public ThreadFactory provideThreadFactory() {
        // Thread factory with custom names; a new instance per injection.
        return new ThreadFactoryWithCustomName();
    }

    @Provides
    public StringFormatter provideStringFormatter(Context context){
        return new StringFormatterImpl(context);
    }

    @Provides
    public ConnectivityMonitor provideConnectivityMonitor(Context context) {
        // The monitor comes from the companion factory method instead of a constructor.
        return ConnectivityMonitor.Companion.createMonitor(context);
    }

    @Provides
    public fr.ixsator.product.domain.infrastructure.security.SecurityManager provideSecurityManager(Context context) {
        // The return type is written in full so it is not confused with java.lang.SecurityManager,
        // which every Java file sees without an import.
        return new SecurityManagerImpl(context);
    }

    @Provides
    public CrashReporter provideCrashReporter() {
        // ACRA crash reporter; a new instance per injection.
        return new ACRACrashReporter();
    }
}
