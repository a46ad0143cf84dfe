/*
 * Builds the application-wide object graph from a single ApplicationModule. Builder.build()
 * creates FlavorApplicationComponentImpl, whose constructor runs initialize once to store a
 * javax.inject.Provider for every binding, each chained to the providers of its dependencies;
 * initialize itself never calls get(). Objects come into being only when a getter calls get() on
 * one of these fields, which pulls the needed dependencies through the chain. Providers wrapped in
 * DoubleCheck keep their first instance for the life of the component, while the rest run their
 * factory, module method or constructor again on every request.
 */
package fr.ixsator.product.presentation.infrastructure.di.component;

import android.content.Context;
import android.util.DisplayMetrics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.ixsator.hiddenmenu.data.model.Environment;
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
import fr.ixsator.product.data.database.accessor.TripDataReader;
import fr.ixsator.product.data.database.accessor.TripDataWriter;
import fr.ixsator.product.data.database.accessor.TripPointDataReader;
import fr.ixsator.product.data.database.accessor.TripPointDataWriter;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.database.accessor.WatchdogDataReader;
import fr.ixsator.product.data.database.accessor.WatchdogDataWriter;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory_Factory;
import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.eventbus.CacheManager_Factory;
import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.data.executor.MultipleJobExecutor_Factory;
import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.data.executor.SingleJobExecutor_Factory;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.data.http.WebScheduleElementsProvider;
import fr.ixsator.product.data.http.WebScheduleElementsProvider_Factory;
import fr.ixsator.product.data.http.WebTripTrackingProvider;
import fr.ixsator.product.data.http.WebTripTrackingProvider_Factory;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticatedHttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.AuthenticatedSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationV2RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.retrofit.CrowdsourcingRestApi;
import fr.ixsator.product.data.http.retrofit.DisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.EShopRestApi;
import fr.ixsator.product.data.http.retrofit.MediaRestApi;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory;
import fr.ixsator.product.data.http.retrofit.RetrofitHttpCallbackFactory_Factory;
import fr.ixsator.product.data.http.retrofit.TerRestApi;
import fr.ixsator.product.data.http.retrofit.TsiRestApi;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.UserSsoRestApi;
import fr.ixsator.product.data.http.retrofit.UserV2RetrofitRestApi;
import fr.ixsator.product.data.http.retrofit.WebServiceConfig;
import fr.ixsator.product.data.http.retrofit.WebTrafficRestApi;
import fr.ixsator.product.data.http.signalr.FaresHubController;
import fr.ixsator.product.data.http.signalr.RealTimeVehiclesHubController;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.http.signalr.TaxiSignalRController;
import fr.ixsator.product.data.http.signalr.TripPlannerSignalRController;
import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.date.DateConfig;
import fr.ixsator.product.data.infrastructure.date.DateFormatFactory;
import fr.ixsator.product.data.infrastructure.html.HtmlTagRemover;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker_Factory;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.data.infrastructure.ticketing.AlgorithmEncryption;
import fr.ixsator.product.data.infrastructure.ticketing.PasswordBasedDecryption;
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController;
import fr.ixsator.product.data.infrastructure.ticketing.QrCodeDataController_Factory;
import fr.ixsator.product.data.infrastructure.ticketing.RawFileStringReader;
import fr.ixsator.product.data.log.LoggerFactory;
import fr.ixsator.product.data.ormlite.TransactionManagerAdapter;
import fr.ixsator.product.data.parser.AlgoliaParser;
import fr.ixsator.product.data.parser.WKTParser;
import fr.ixsator.product.data.repository.DisruptionDataRepository;
import fr.ixsator.product.data.repository.DisruptionDataRepository_Factory;
import fr.ixsator.product.data.repository.FareProfilesDataRepository;
import fr.ixsator.product.data.repository.FareProfilesDataRepository_Factory;
import fr.ixsator.product.data.repository.resources.ResourceConfigRepositoryImpl;
import fr.ixsator.product.data.repository.trip.AsyncTripDataRepository;
import fr.ixsator.product.data.repository.trip.AsyncTripDetailsDataRepository;
import fr.ixsator.product.data.repository.trip.TripDataRepository;
import fr.ixsator.product.data.translator.AccessibilityTranslator;
import fr.ixsator.product.data.translator.AccessibilityTranslator_Factory;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator;
import fr.ixsator.product.data.translator.AccountNotificationSettingsTranslator_Factory;
import fr.ixsator.product.data.translator.AmenitiesTranslator;
import fr.ixsator.product.data.translator.AmenitiesTranslator_Factory;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator_Factory;
import fr.ixsator.product.data.translator.BasketTranslator;
import fr.ixsator.product.data.translator.BasketTranslator_Factory;
import fr.ixsator.product.data.translator.CarSharingTranslator;
import fr.ixsator.product.data.translator.CarSharingTranslator_Factory;
import fr.ixsator.product.data.translator.CarpoolingTranslator;
import fr.ixsator.product.data.translator.CarpoolingTranslator_Factory;
import fr.ixsator.product.data.translator.ColorTranslator;
import fr.ixsator.product.data.translator.ColorTranslator_Factory;
import fr.ixsator.product.data.translator.DisruptionTranslator;
import fr.ixsator.product.data.translator.DisruptionTranslator_Factory;
import fr.ixsator.product.data.translator.DriverLicenseTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator;
import fr.ixsator.product.data.translator.ErrorTranslator_Factory;
import fr.ixsator.product.data.translator.FareProfilesTranslator;
import fr.ixsator.product.data.translator.FareProfilesTranslator_Factory;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.FaresTranslator_Factory;
import fr.ixsator.product.data.translator.FavoriteTranslator;
import fr.ixsator.product.data.translator.FavoriteTranslator_Factory;
import fr.ixsator.product.data.translator.GeometryTranslator;
import fr.ixsator.product.data.translator.GeometryTranslator_Factory;
import fr.ixsator.product.data.translator.HeaderTranslator;
import fr.ixsator.product.data.translator.HeaderTranslator_Factory;
import fr.ixsator.product.data.translator.InvoiceTranslator;
import fr.ixsator.product.data.translator.InvoiceTranslator_Factory;
import fr.ixsator.product.data.translator.ItineraryTranslator;
import fr.ixsator.product.data.translator.ItineraryTranslator_Factory;
import fr.ixsator.product.data.translator.JourneyTranslator;
import fr.ixsator.product.data.translator.JourneyTranslator_Factory;
import fr.ixsator.product.data.translator.LineTranslator;
import fr.ixsator.product.data.translator.LineTranslator_Factory;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.data.translator.NetworkTranslator;
import fr.ixsator.product.data.translator.NetworkTranslator_Factory;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator_Factory;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.data.translator.PrivateVehicleTranslator;
import fr.ixsator.product.data.translator.ScheduleTranslator;
import fr.ixsator.product.data.translator.ScheduleTranslator_Factory;
import fr.ixsator.product.data.translator.StationTranslator;
import fr.ixsator.product.data.translator.StationTranslator_Factory;
import fr.ixsator.product.data.translator.TaxiTranslator;
import fr.ixsator.product.data.translator.TaxiTranslator_Factory;
import fr.ixsator.product.data.translator.TerTranslator;
import fr.ixsator.product.data.translator.TerTranslator_Factory;
import fr.ixsator.product.data.translator.TrafficEventTranslator;
import fr.ixsator.product.data.translator.TrafficEventTranslator_Factory;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.TripTrackingTranslator;
import fr.ixsator.product.data.translator.TripTranslator;
import fr.ixsator.product.data.translator.TripTranslator_Factory;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.data.translator.UserTranslator_Factory;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator_Factory;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.data.translator.WatchdogTranslator_Factory;
import fr.ixsator.product.data.translator.bike.BikeTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityDetailsTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityDetailsTranslator_Factory;
import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator;
import fr.ixsator.product.data.translator.cm.AccountMobilityServiceTranslator;
import fr.ixsator.product.data.translator.cm.ConsumptionTranslator;
import fr.ixsator.product.data.translator.cm.ConsumptionTranslator_Factory;
import fr.ixsator.product.data.translator.cm.PaymentMethodTranslator;
import fr.ixsator.product.data.translator.cm.PaymentTranslator;
import fr.ixsator.product.data.translator.cm.PaymentTranslator_Factory;
import fr.ixsator.product.data.translator.cm.TicketingTranslator;
import fr.ixsator.product.data.translator.cm.TicketingTranslator_Factory;
import fr.ixsator.product.data.translator.crowdsourcing.CrowdsourcingTranslator;
import fr.ixsator.product.data.translator.crowdsourcing.CrowdsourcingTranslator_Factory;
import fr.ixsator.product.data.translator.ticketing.CardTranslator;
import fr.ixsator.product.data.translator.ticketing.CardTranslator_Factory;
import fr.ixsator.product.data.translator.ticketing.EShopTranslator;
import fr.ixsator.product.data.translator.ticketing.EShopTranslator_Factory;
import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.config.AppConfiguration;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner_Factory;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.controller.LogoutController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.controller.ProductConfigController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.encryption.Base64Wrapper;
import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper;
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
import fr.ixsator.product.domain.infrastructure.provider.DeviceIdProvider;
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
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.sensor.SensorProvider;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;
import fr.ixsator.product.presentation.infrastructure.connectivity.ConnectivityMonitor;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager_Factory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_DomainObjectFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_FaresProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvFaresDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvFaresDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvLineDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvLineDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgoliaRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAlgorithmEncryptionFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAnswerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAppConfigurationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAppSettingsConfigurationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationAccountMobilityUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationAlgoliaEnvFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationAlgoliaKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBaseUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationBikePathUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationCmSignalrUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationContextFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationCrowdsourcingUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationEshopUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationFaresUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationMediaUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationOldTrafficColorStrongZoomUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationOldTrafficColorUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationRiSignalrUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSettingsWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSignalrUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationSsoUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationTsiUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationTsvcUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationUserKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticatedSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideAvailableOfferRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBase64WrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBasketProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBasketRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBikeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideBikeTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCEBRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCachedTripDetailsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCancellableRequestControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCarSharingProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCarSharingRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCarSharingStationDataAccessorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCarSharingStationSearchHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCardRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCarpoolingProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideChronoproApplicationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideChuckInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCommonLocationPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideConfgsProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideConnectivityMonitorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideConsumptionRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingApiHeaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideCrowdsourcingRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDaoFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDataAccessorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDatabaseHelperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateFormatFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDateTimeManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDeviceIdProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDeviceIndependentConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisplayMetricsFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisruptionProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisruptionRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDisruptionRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDistanceCalculatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDriverLicenseRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideDriverLicenseTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEShopProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEShopRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEnvironmentFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEventBusFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideEventTrackerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFareProfilesProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFareProfilesRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFaresHubControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoriteProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoriteVisualControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesBroadcastSenderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesLocalRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFavoritesServerRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideHeaderInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideHttpBodyRequestFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideIdPairRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideJsonParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLineSearchHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLinesRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLocationManagerWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLogInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLoggerWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideLogoutControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMediaDisruptionProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMediaRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMergeFavoriteStrategyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessageDigestFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingIdTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMessagingRegistrationRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideMultipleThreadExecutorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNetworksProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNetworksRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNewLocationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNotificationPermissionContextFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideNotificationSettingsProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideOrderHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideOrmliteTableOperationFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePasswordBasedDecryptionFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentMethodRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentMethodTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePaymentProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePermissionTypeToDialogConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePermissionTypeToListConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePermissionsControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePhoneIdFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlanTripPreferenceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlannedTripDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlannedTripDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePlansProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePositionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePrivateVehicleRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidePrivateVehicleTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideProductConfigControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRawFileStringReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRealTimeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRemoteConfigsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideResourceConfigRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideRetrofitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduleElementsProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduledWatchdogDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideScheduledWatchdogDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSearchWebTripPointProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeyFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSecretKeySpecFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSensorProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideServiceProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideServiceRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideServiceTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSpecificOptionProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStationProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideStringFormatterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSyncControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideSyncTaskFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTagContentTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTaxiProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTaxiSignalRControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTaxiTripPointDataAccessorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTaxiTripPointSearchHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTerProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTerRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideThreadFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTicketValidationControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTicketingProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeReferenceDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTimeUnitConverterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTrafficEventProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTrafficEventRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTrainTicketRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTransactionManagerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPlannerSignalRControllerFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripPointsServiceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTripResultProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTsiRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideTypedValueWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUFareProfilePreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideURLWrapperFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUTripPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserAgentFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserApiHeaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserNotificationPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserPreferencesFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserRetroFitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserServiceFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserSsoRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUserV2RetrofitRestApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideUsesCmApiFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideValidationRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWKTParserFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogDataReaderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWatchdogDataWriterFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWebServiceConfigFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideWebViewClientFactoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvideZoomLevelByTripPointsTypeProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidesAsyncTripDetailsRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidesAsyncTripRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidesTripRepositoryFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidesTripTrackingProviderFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_ProvidesTripTrackingTranslatorFactory;
import fr.ixsator.product.presentation.infrastructure.di.module.ApplicationModule_UserRequestRefProviderFactory;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter_Factory;
import fr.ixsator.product.presentation.infrastructure.location.NewLocationProvider;
import fr.ixsator.product.presentation.infrastructure.permissions.NotificationPermissionContext;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToDialogConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionTypeToListConverter;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider_Factory;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController;
import fr.ixsator.product.presentation.infrastructure.service.ServiceLifecycleController_Factory;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;
import fr.ixsator.product.presentation.infrastructure.webview.WebViewKlientFactory;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;

import java.security.Key;
import java.security.MessageDigest;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;
import okhttp3.Interceptor;

/**
 * Builds FlavorApplicationComponent from ApplicationModule; DaggerFlavorActivityComponent reads its
 * getters. @Named parameters are fed by name: the REST clients get the base URL of their service
 * (RetroFit, user and authentication APIs: base_url; SSO APIs: sso_url; e-shop: eshop_url;
 * media and disruption: media_url; TSI: tsi_url; web traffic: road_event_url; TER: tsvc_url;
 * crowdsourcing: crowdsourcing_url), the authentication interceptor of their service, and the
 * release no-op interceptors in the two log slots. The n-th getXNamedString getter returns the n-th
 * @Named String binding of ApplicationModule, the digest key left out; the n-th
 * SearchHistoryRepository getter returns the n-th SearchHistoryRepository binding.
 */
public final class DaggerFlavorApplicationComponent {
  /**
   * Private, so components come only through builder(); the outer class has no fields and serves
   * as a namespace for Builder and the implementation.
   */
  private DaggerFlavorApplicationComponent() {}

  /**
   * Each call returns a new Builder, so callers never share partly configured state. Each
   * component built from it owns its own database helper, event bus and other single-instance
   * bindings.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the one input the graph needs. There is no other setting, so a built component is fully
   * determined by the ApplicationModule instance passed in.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called. build() refuses to proceed while it is
     * still null.
     */
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so a missing module
     * fails here and not later inside some provider. A second call replaces the first module, and
     * only the last one reaches build(). Returns this for chaining, as in
     * builder().applicationModule(module).build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationModule when no module
     * was set. Each call creates a new FlavorApplicationComponentImpl, so building twice yields
     * two independent graphs. For example, two builds mean two database helpers and two event
     * buses, and nothing built in one graph is ever handed out by the other.
     */
    public FlavorApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new FlavorApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * Implements every FlavorApplicationComponent getter by calling get() on one Provider field and
   * casting the result. The fields use the raw Provider type, so the casts are what restore the
   * static types. A provider that returned the wrong type would only show up as a
   * ClassCastException at the getter call.
   */
  private static final class FlavorApplicationComponentImpl implements FlavorApplicationComponent {
    /**
     * Read by every factory created in initialize and by every anonymous provider at its own get()
     * time. The constructor assigns it before initialize runs, so none of them ever sees null.
     */
    private final ApplicationModule applicationModule;

    private final FlavorApplicationComponentImpl flavorApplicationComponentImpl = this;

    /**
     * Single instance built from the module alone. Only getStructuringLinesRepository reads it; no
     * other binding depends on it.
     */
    private Provider provideStructuringLinesRepositoryProvider;

    /**
     * Not cached here. Its only consumer is the single database helper, so in practice it is
     * resolved once, when that helper is first built.
     */
    private Provider provideTableOperationsProvider;

    /**
     * Device-id source used by the secret-key spec strategy, the authentication request
     * interceptor and both API header builders. Each of these consumers resolves it on its own.
     */
    private Provider provideDeviceIdProviderProvider;

    /**
     * Strategy for building the key spec from the device id. Its only consumer is the single Key
     * binding, so it is resolved once per component.
     */
    private Provider provideSpecFactoryStrategyProvider;

    /**
     * Single Key, derived through the spec strategy. The digest-key binding combines it with a
     * SHA-256 MessageDigest.
     */
    private Provider provideKeyProvider;

    /**
     * MessageDigest source. Its only consumer is the single digest-key binding, so one digest is
     * resolved per component.
     */
    private Provider provideSha256DigestProvider;

    /**
     * Single String that is cast where it is used. It goes to the database helper, the
     * authentication request maker, the user and crowdsourcing API header builders and the
     * authentication controller.
     */
    private Provider provideDigestKeyProvider;

    /**
     * The upgrade process factory needs nothing. It feeds only the upgrade supervisor, which in
     * turn feeds only the database helper; both are single instances.
     */
    private Provider upgradeProcessFactoryProvider;

    private Provider provideUpgradeDatabaseSupervisorProvider;

    /**
     * Single database helper. The transaction manager and the DAO factory are built on it, and
     * through the DAO factory every data reader, writer and data repository reaches the same
     * database.
     */
    private Provider provideDatabaseHelperProvider;

    private Provider provideTransactionManagerAdapterProvider;

    /**
     * Single DAO factory shared by all readers, writers and data repositories. The anonymous
     * providers below look it up each time their get() runs.
     */
    private Provider provideDaoFactoryProvider;

    /**
     * Not cached. Each repository that takes it resolves it when that repository is first built,
     * so scoped repositories each hold the accessor they received at that moment.
     */
    private Provider provideDataAccessorProvider;

    /**
     * Single application Context. Translators, preferences, converters and many providers depend
     * on it.
     */
    private Provider provideContextProvider;

    /**
     * Not cached. It is used by the remote-configs repository, the configs provider and the
     * application-settings repository.
     */
    private Provider applicationSettingsTranslatorProvider;

    /**
     * Single repository. AppConfiguration is built from it, and AppConfiguration feeds every
     * environment-based URL binding, so all service URLs depend on it.
     */
    private Provider provideRemoteConfigsRepositoryProvider;

    /**
     * Anonymous provider that calls applicationModule.provideTrueFlag() on every get(); nothing
     * caches the result.
     */
    private Provider provideTrueFlagProvider;

    /**
     * Its only consumer is the logger-factory binding.
     */
    private Provider configManagerProvider;

    private Provider provideLoggerFactoryProvider;

    /**
     * Not cached. It serves the date-time manager, the authentication interceptor, the SignalR
     * handler factory and controllers, the fares hub, the planned-trip repository, the payment
     * controller and getLoggerWrapper.
     */
    private Provider provideLoggerWrapperProvider;

    private Provider provideUserDataReaderProvider;

    private Provider provideUserDataWriterProvider;

    private Provider userTranslatorProvider;

    /**
     * Single user repository. The authentication interceptor, the authentication, logout and
     * messaging controllers, and getUserRepository all read it.
     */
    private Provider provideUserRepositoryProvider;

    /**
     * Fills the first slot of the RetroFit, authentication, authentication V2, media, disruption,
     * TSI and web-traffic clients. The user, user V2, e-shop and TER clients take the user API
     * interceptor in that slot instead.
     */
    private Provider provideAuthenticationRequestInterceptorProvider;

    /**
     * Comes from the module's log-interceptor factory. It fills the second interceptor slot of
     * every REST client.
     */
    private Provider provideNoOpInterceptorForReleaseProvider;

    /**
     * Comes from the module's other interceptor factory. Five-argument clients receive this
     * provider in both their third and fourth slots; the SSO authentication, authenticated SSO and
     * Algolia clients take it once. getInterceptor returns it as well.
     */
    private Provider provideNoOpInterceptorProvider;

    /**
     * Single Environment. Together with AppConfiguration it selects each service URL, and on its
     * own it selects the Algolia key, the Algolia environment and the user key.
     */
    private Provider provideEnvironmentProvider;

    /**
     * Not cached, so every URL computation resolves AppConfiguration again from the single
     * remote-configs repository.
     */
    private Provider provideAppConfigurationProvider;

    /**
     * Anonymous provider, so the base URL is computed again from Environment and AppConfiguration
     * on every get().
     */
    private Provider provideBaseUrlProvider;

    /**
     * REST client built from the authentication interceptor, the logging slots and the base URL.
     * HttpRequestMaker is its only consumer.
     */
    private Provider provideRetroFitRestApiProvider;

    private Provider provideSpecificOptionProviderProvider;

    private Provider provideDateConfigProvider;

    private Provider provideProductApplicationProvider;

    /**
     * LocalBroadcastManager source. The user, trip, location, fare-profile and notification
     * preference objects are each built with the product application and this manager.
     */
    private Provider provideLocalBroadcastManagerProvider;

    /**
     * Not cached. The date-time manager, many translators, providers and controllers each resolve
     * their own preferences object from the module.
     */
    private Provider provideUserPreferencesProvider;

    private Provider provideTimeUnitConverterProvider;

    private Provider provideTimeReferenceDataReaderProvider;

    /**
     * The single date-format factory and the single DateTimeManager together mean every translator
     * that takes a date-time manager shares one instance.
     */
    private Provider provideDateFormatFactoryProvider;

    private Provider provideDateTimeManagerProvider;

    private Provider networkTranslatorProvider;

    /**
     * Single networks repository. It is used by the request-body factory and exposed by
     * getNetworksRepository.
     */
    private Provider provideNetworksRepositoryProvider;

    /**
     * Phone-id string from the module. It feeds the request-body factory and is exposed by
     * getTwentyThirdNamedString.
     */
    private Provider provideAndroidIdProvider;

    /**
     * User-agent string. It feeds the request-body factory and is exposed by
     * getThirteenthNamedString.
     */
    private Provider provideUserAgentProvider;

    /**
     * Not cached. The authentication, main and authenticated request makers and the trip-planner
     * SignalR controller each receive their own resolution.
     */
    private Provider provideHttpBodyRequestFactoryProvider;

    /**
     * Single instance shared by HttpRequestMaker, TripPointsProvider, CustomersProvider and
     * getCancellableRequestController, so all of them see the same controller object.
     */
    private Provider provideCancellableRequestControllerProvider;

    private Provider provideAuthenticationRetroFitRestApiProvider;

    private Provider provideAuthenticationV2RetroFitRestApiProvider;

    /**
     * SSO URL from Environment and AppConfiguration. It feeds the SSO authentication, user SSO and
     * authenticated SSO clients and getTwentyFirstNamedString.
     */
    private Provider provideSsoUrlProvider;

    /**
     * Takes no authentication interceptor, only the two logging slots and the SSO URL.
     */
    private Provider provideAuthenticationSsoRestApiProvider;

    private Provider provideWebServiceConfigProvider;

    private Provider provideJsonParserProvider;

    private Provider retrofitHttpCallbackFactoryProvider;

    /**
     * Not cached. Its only consumer is the single AuthenticationProvider, so one request maker is
     * built per component.
     */
    private Provider provideAuthenticationHttpRequestMakerProvider;

    private Provider provideUrlWrapperProvider;

    /**
     * Single provider of authentication calls. It is built by the module's user-service factory
     * and also feeds every authentication-controller resolution.
     */
    private Provider provideAuthenticationProviderProvider;

    private Provider provideBase64WrapperProvider;

    /**
     * Anonymous provider that creates a new FavoriteServerDataReader on each get(), over the
     * single DAO factory.
     */
    private Provider favoriteServerDataReaderProvider;

    /**
     * Anonymous provider that creates a new writer on each get(). It reads the favorites
     * broadcast-sender field at call time, not when this provider is built.
     */
    private Provider favoriteDataServerWriterProvider;

    private Provider provideDistanceCalculatorProvider;

    private Provider htmlTagRemoverProvider;

    /**
     * Single parser that uses the HTML tag remover. Every TripPointTranslator built below shares
     * it.
     */
    private Provider provideAlgoliaParserProvider;

    /**
     * Anonymous provider that creates a new TripPointTranslator on each get(). Ten bindings depend
     * on it, and each receives its own translator.
     */
    private Provider tripPointTranslatorProvider;

    private Provider colorTranslatorProvider;

    private Provider provideCommonLocationPreferenceProvider;

    private Provider providePositionManagerProvider;

    private Provider favoriteTranslatorProvider;

    /**
     * Single server-side favorites repository. The authentication and logout controllers and
     * getFavoritesServerRepository read it.
     */
    private Provider provideFavoritesServerRepositoryProvider;

    private Provider provideAccountMobilityInfoTranslatorProvider;

    /**
     * Single repository used by the ticketing repository, the payment provider, the authentication
     * and logout controllers, and its getter.
     */
    private Provider provideAccountMobilityInfoRepositoryProvider;

    private Provider provideDriverLicenseTranslatorProvider;

    private Provider provideDriverLicenseRepositoryProvider;

    private Provider providePaymentMethodTranslatorProvider;

    private Provider providePaymentMethodRepositoryProvider;

    private Provider providePrivateVehicleTranslatorProvider;

    private Provider providePrivateVehicleRepositoryProvider;

    private Provider cacheManagerProvider;

    /**
     * Single event bus built on the single CacheManager. SignalR handlers, the app version checker
     * and the authentication controller all publish through this one instance.
     */
    private Provider provideEventBusProvider;

    private Provider provideAnswerFactoryProvider;

    private Provider ticketingTranslatorProvider;

    private Provider provideRawFileStringReaderProvider;

    private Provider providePasswordBasedDecryptionProvider;

    private Provider provideAlgorithmEncryptionProvider;

    /**
     * Not cached. Its only consumer is the single ticketing repository.
     */
    private Provider qrCodeDataControllerProvider;

    /**
     * Single repository built by the module's validation-repository factory. It combines ticketing
     * data with QR-code handling and account mobility info.
     */
    private Provider provideTicketingRepositoryProvider;

    private Provider terTranslatorProvider;

    private Provider provideTrainTicketsRepositoryProvider;

    /**
     * Anonymous and not cached. Every get() resolves sixteen dependencies and calls the module, so
     * each interceptor and each getAuthenticationController call goes through a new module call.
     */
    private Provider provideAuthenticationControllerProvider;

    /**
     * Not cached. It is used by the user API interceptor, the crowdsourcing interceptor and the
     * TER provider.
     */
    private Provider provideUserApiHeaderProvider;

    /**
     * Interceptor built from the authentication-controller provider, the user API header and the
     * JSON parser. It fills the first slot of the user, user V2, e-shop and TER clients.
     */
    private Provider provideUserApiInterceptorProvider;

    private Provider provideUserRetroFitRestApiProvider;

    private Provider provideUserV2RetrofitRestApiProvider;

    /**
     * Single header built from the same four inputs as the user API header. Only the user-SSO
     * interceptor uses it.
     */
    private Provider provideCrowdsourcingApiHeaderProvider;

    /**
     * Holds the interceptor from the user-SSO request-interceptor factory, built with the
     * crowdsourcing API header. It fills the first slot of the user SSO and authenticated SSO
     * clients.
     */
    private Provider provideSsoRequestInterceptorProvider;

    private Provider provideUserSsoRestApiProvider;

    private Provider provideEShopUrlProvider;

    private Provider provideEShopRestApiProvider;

    /**
     * Holds the interceptor from the crowdsourcing request-interceptor factory, built with the
     * user API header. Its only consumer is the crowdsourcing client.
     */
    private Provider provideUserSsoInterceptorProvider;

    private Provider provideCrowdsourcingUrlProvider;

    private Provider provideCrowdsourcingRestApiProvider;

    /**
     * The media URL feeds both the media client and the disruption client, and is exposed by
     * getTwentiethNamedString.
     */
    private Provider provideMediaUrlProvider;

    private Provider provideMediaRestApiProvider;

    private Provider provideDisruptionRestApiProvider;

    /**
     * The Algolia key and the Algolia environment depend only on Environment, not on
     * AppConfiguration.
     */
    private Provider provideAlgoliaKeyProvider;

    private Provider provideAlgoliaInterceptorProvider;

    private Provider provideAlgoliaEnvProvider;

    /**
     * Four-argument client: the Algolia interceptor, the release log interceptor, one other
     * interceptor and the Algolia environment.
     */
    private Provider provideAlgoliaRestApiProvider;

    private Provider provideTsiUrlProvider;

    private Provider provideTsiRestApiProvider;

    private Provider provideRoadEventUrlProvider;

    private Provider provideWebTrafficRestApiProvider;

    /**
     * The Tsvc URL feeds the TER client and is exposed by getThirdNamedString.
     */
    private Provider provideTsvcUrlProvider;

    private Provider provideTerRestApiProvider;

    /**
     * Anonymous and not cached. On every get() it resolves twelve REST clients and four helpers,
     * then calls the module. Scoped consumers therefore build one maker each at their creation,
     * while unscoped consumers trigger a new one whenever they are resolved.
     */
    private Provider provideHttpRequestMakerProvider;

    /**
     * Anonymous provider. It builds a new ConfigsProvider on each get(), and with it a new
     * HttpRequestMaker.
     */
    private Provider provideConfigsProviderProvider;

    private Provider fareProfilesDataRepositoryProvider;

    /**
     * Single repository wrapping the data repository, which is built from the data accessor and
     * the DAO factory.
     */
    private Provider provideFaresProfilesRepositoryProvider;

    private Provider provideDomainObjectFactoryProvider;

    private Provider provideMergeFavoriteHandlerProvider;

    /**
     * Anonymous provider. On each get() it returns the Boolean that
     * ApplicationModule_ProvideUsesCmApiFactory.create computes from the Context.
     */
    private Provider provideBooleanFlagProvider;

    private Provider colorProviderProvider;

    private Provider provideUserTripPreferencesProvider;

    /**
     * Single lifecycle controller. Every DrawablePainter resolved below receives this same
     * instance.
     */
    private Provider serviceLifecycleControllerProvider;

    private Provider drawablePainterProvider;

    /**
     * Single controller built from the Context and the one painter resolved when it is first
     * created.
     */
    private Provider provideFavoriteVisualControllerProvider;

    private Provider provideLineDataWriterProvider;

    private Provider accessibilityTranslatorProvider;

    private Provider provideWKTParserProvider;

    /**
     * Not cached. It is built on the line data writer and is used by the trip translator, the
     * schedule-elements provider, the line search history and the line provider.
     */
    private Provider lineTranslatorProvider;

    private Provider tripTranslatorProvider;

    private Provider tripDataWriterProvider;

    private Provider tripDataReaderProvider;

    /**
     * Anonymous provider that creates a new TripDataRepository on each get(), with its own
     * translator, writer and reader.
     */
    private Provider tripDataRepositoryProvider;

    private Provider provideTripRepositoryProvider;

    private Provider vehicleTranslatorProvider;

    private Provider faresTranslatorProvider;

    private Provider taxiTranslatorProvider;

    private Provider tripResultTranslatorProvider;

    private Provider appVersionCheckerProvider;

    /**
     * Phone-id helper used only by the user-request-ref binding.
     */
    private Provider uniquePhoneIDProviderProvider;

    /**
     * Not cached. It feeds the header interceptor, the trip-planner and real-time SignalR
     * bindings, the trip details provider and the line provider.
     */
    private Provider provideUserRequestRefProviderProvider;

    /**
     * Interceptor built from the app version checker and the user-request-ref provider. Only the
     * SignalR handler factory uses it.
     */
    private Provider provideHeaderInterceptorProvider;

    /**
     * Anonymous and not cached. The trip-planner, real-time vehicles, fares hub and taxi SignalR
     * bindings each resolve their own handler factory.
     */
    private Provider provideSignalRHandlerFactoryProvider;

    private Provider provideRiSignalrUrlProvider;

    private Provider providePlanTripPreferenceProvider;

    private Provider provideTypedValueWrapperProvider;

    private Provider provideApplicationSettingsReaderProvider;

    private Provider provideApplicationSettingsWriterProvider;

    private Provider provideApplicationSettingsRepositoryProvider;

    /**
     * Single configuration built from the Context, the typed-value wrapper and the
     * application-settings repository.
     */
    private Provider provideAppSettingsConfigurationProvider;

    private Provider provideUserFareProfilePreferencesProvider;

    /**
     * Anonymous and not cached, so each get() builds a new controller with a new SignalR handler
     * factory.
     */
    private Provider provideTripPlannerSignalRControllerProvider;

    private Provider provideUserNotificationPreferencesProvider;

    private Provider provideMessagingIdDataReaderProvider;

    private Provider provideMessagingIdDataWriterProvider;

    private Provider provideMessagingIdTranslatorProvider;

    private Provider provideMessagingRegistrationRepositoryProvider;

    private Provider provideAuthenticatedSsoRestApiProvider;

    private Provider provideAuthenticatedHttpRequestMakerProvider;

    /**
     * Single user provider that holds both the main and the authenticated request makers.
     */
    private Provider provideUserProviderProvider;

    private Provider provideMessagingControllerProvider;

    /**
     * Anonymous provider that calls the module on every get().
     * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
     * null.
     */
    private Provider provideTodBookingUrlProvider;

    private Provider cardTranslatorProvider;

    private Provider provideEShopCardRespositoryProvider;

    /**
     * User key computed from Environment alone on every get().
     */
    private Provider provideUserKeyProvider;

    private Provider provideLocationManagerWrapperProvider;

    private Provider errorTranslatorProvider;

    private Provider carpoolingTranslatorProvider;

    private Provider provideCarpoolingProviderProvider;

    private Provider provideSearchWebTripPointProviderProvider;

    private Provider provideTripPointsProviderProvider;

    private Provider provideAccountMobilityServiceTranslatorProvider;

    private Provider provideAccountMobilityServiceRepositoryProvider;

    private Provider consumptionTranslatorProvider;

    private Provider provideConsumptionRepositoryProvider;

    private Provider provideCebRepositoryProvider;

    private Provider provideBikeTranslatorProvider;

    private Provider provideBikeProviderProvider;

    private Provider carSharingTranslatorProvider;

    private Provider provideCarSharingProviderProvider;

    private Provider accountNotificationSettingsTranslatorProvider;

    private Provider provideNotificationSettingsProviderProvider;

    private Provider fareProfilesTranslatorProvider;

    private Provider provideFareProfilesProviderProvider;

    private Provider webScheduleElementsProviderProvider;

    private Provider provideScheduleElementsProviderProvider;

    private Provider provideConnectivityMonitorProvider;

    private Provider asyncTripDataRepositoryProvider;

    private Provider provideAsyncTripRepositoryProvider;

    private Provider provideRealTimeVehiclesHubControllerProvider;

    private Provider favoriteLocalDataReaderProvider;

    private Provider favoriteDataLocalWriterProvider;

    private Provider provideFavoritesLocalRepositoryProvider;

    private Provider provideBasketRepositoryProvider;

    private Provider headerTranslatorProvider;

    private Provider accountMobilityDetailsTranslatorProvider;

    private Provider invoiceTranslatorProvider;

    private Provider provideCustomersProviderProvider;

    private Provider provideTicketingProviderProvider;

    private Provider provideTicketValidationControllerProvider;

    private Provider provideLocalNotificationSettingsDataReaderProvider;

    private Provider provideLocalNotificationSettingsDataWriterProvider;

    private Provider provideLocalNotificationSettingsRepositoryProvider;

    private Provider provideFavoritesBroadcastSenderProvider;

    private Provider provideLogoutControllerProvider;

    private Provider provideNotificationPermissionContextProvider;

    private Provider providePermissionTypeToDialogConverterProvider;

    /**
     * Translator from the data.translator package, built with the date-time manager and the
     * Context. It serves the HTTP disruption provider and the disruption data repository.
     */
    private Provider disruptionTranslatorProvider;

    /**
     * Media-package translator with the same simple name, built with the date-time manager and the
     * color translator. It serves both disruption providers.
     */
    private Provider disruptionTranslatorProvider2;

    private Provider amenitiesTranslatorProvider;

    /**
     * Backs getDisruptionProvider. It is built from the module's disruption-provider factory with
     * both disruption translators.
     */
    private Provider provideHttpDisruptionProviderProvider;

    private Provider provideWebViewKlientFactoryProvider;

    private Provider planTranslatorProvider;

    private Provider provideDownloadFileProviderProvider;

    private Provider provideAvailableOfferRepositoryProvider;

    private Provider paymentTranslatorProvider;

    private Provider providePaymentProviderProvider;

    private Provider disruptionDataRepositoryProvider;

    private Provider provideDisruptionRepositoryProvider;

    private Provider provideOrderHistoryRepositoryProvider;

    private Provider provideSensorProviderProvider;

    private Provider trafficEventTranslatorProvider;

    private Provider provideTrafficEventsProviderProvider;

    private Provider provideZoomLevelTypeManagerProvider;

    private Provider provideOldTrafficColorUrlProvider;

    private Provider provideTripTrackingTranslatorProvider;

    private Provider webTripTrackingProviderProvider;

    private Provider provideTripTrackingProviderProvider;

    private Provider watchdogTranslatorProvider;

    private Provider provideWatchdogDataReaderProvider;

    private Provider provideWatchdogDataWriterProvider;

    private Provider providePlannedTripDataReaderProvider;

    private Provider providePlannedTripDataWriterProvider;

    private Provider provideScheduledWatchdogDataReaderProvider;

    private Provider provideScheduledWatchdogDataWriterProvider;

    private Provider provideFaresDataReaderProvider;

    private Provider provideFaresDataWriterProvider;

    /**
     * Single repository whose single instance comes from an anonymous provider. The fares hub
     * controller holds it.
     */
    private Provider providePersistentPlannedTripRepositoryProvider;

    private Provider provideFaresUrlProvider;

    /**
     * Single hub controller. Each FaresProvider resolution wraps this same controller.
     */
    private Provider provideFaresHubControllerProvider;

    private Provider provideFaresProviderProvider;

    private Provider provideIdPairRepositoryProvider;

    private Provider provideTaxiProviderProvider;

    private Provider asyncTripDetailsDataRepositoryProvider;

    private Provider provideAsyncTripDetailsRepositoryProvider;

    private Provider provideOldTrafficColorStrongZoomUrlProvider;

    private Provider basketTranslatorProvider;

    private Provider provideBasketProviderProvider;

    private Provider provideTripDetailsProviderProvider;

    private Provider provideTripPointsRepositoryProvider;

    private Provider provideSyncControllerProvider;

    private Provider provideNetworksProviderProvider;

    private Provider provideTripPointDataWriterProvider;

    private Provider provideTripPointDataReaderProvider;

    private Provider provideTripPointSearchHistoryRepositoryProvider;

    /**
     * Anonymous provider creating a new ResourceConfigRepositoryImpl per get(); the
     * ResourceConfigRepository binding wraps it.
     */
    private Provider resourceConfigRepositoryImplProvider;

    private Provider provideResourceConfigRepositoryProvider;

    private Provider providePaymentControllerProvider;

    private Provider provideEventTrackerProvider;

    private Provider provideThreadFactoryProvider;

    /**
     * The single-job and multiple-job executors are built on the same thread-factory binding and
     * are each wrapped into one single ThreadExecutor.
     */
    private Provider singleJobExecutorProvider;

    private Provider provideSingleJobThreadExecutorProvider;

    private Provider multipleJobExecutorProvider;

    private Provider provideMultipleJobThreadExecutorProvider;

    /**
     * Not cached. Each runner receives both single ThreadExecutors.
     */
    private Provider useCaseRunnerProvider;

    private Provider provideSyncTaskFactoryProvider;

    private Provider provideCmSignalrUrlProvider;

    private Provider provideTagContentTranslatorProvider;

    private Provider provideDisplayMetricsProvider;

    private Provider provideDeviceIndependentConverterProvider;

    private Provider providePermissionTypeToListConverterProvider;

    private Provider provideAccountMobilityUrlProvider;

    private Provider crowdsourcingTranslatorProvider;

    private Provider provideCrowdsourcingProviderProvider;

    private Provider provideTerProviderProvider;

    private Provider provideTripDetailsCacheRepositoryProvider;

    private Provider provideLineDataReaderProvider;

    private Provider provideLineSearchHistoryRepositoryProvider;

    private Provider provideTaxiTripPointDataAccessorProvider;

    private Provider provideTaxiTripPointSearchHistoryRepositoryProvider;

    private Provider provideSignalrUrlProvider;

    private Provider provideProductConfigControllerProvider;

    private Provider provideCarSharingRepositoryProvider;

    private Provider provideCarSharingStationDataAccessorProvider;

    private Provider provideCarSharingStationSearchHistoryRepositoryProvider;

    private Provider provideRealTimeProviderProvider;

    private Provider provideFusedLocationProviderClientProvider;

    private Provider providePermissionsControllerProvider;

    private Provider provideNewLocationProviderProvider;

    /**
     * Holds the media DisruptionProvider from the module's media-disruption factory. It backs
     * getMediaDisruptionProvider, not getDisruptionProvider.
     */
    private Provider provideDisruptionProviderProvider;

    private Provider provideTaxiSignalRControllerProvider;

    private Provider provideBikePathUrlProvider;

    private Provider stationTranslatorProvider;

    private Provider provideStationProviderProvider;

    private Provider provideFavoriteProviderProvider;

    private Provider eShopTranslatorProvider;

    private Provider provideEShopProviderProvider;

    private Provider provideAccountMobilityServiceProviderProvider;

    private Provider provideStringFormatterProvider;

    private Provider scheduleTranslatorProvider;

    private Provider nextPassingTimeTranslatorProvider;

    private Provider journeyTranslatorProvider;

    private Provider geometryTranslatorProvider;

    private Provider itineraryTranslatorProvider;

    /**
     * Single line provider built from eleven dependencies through an anonymous provider.
     */
    private Provider provideLineProviderProvider;

    /**
     * The module must be stored before initialize runs, because the factories read the
     * applicationModule field, not the parameter. Swapping these two lines would hand null to
     * every factory.
     */
    private FlavorApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);
    }

    /**
     * Providers are created once here, in dependency order, and shared by every later request
     * through this instance. Scoped (@Singleton) bindings are wrapped in DoubleCheck.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
      // Line repository cached by DoubleCheck and built from the module alone; it has no
      // dependency on the database chain below.
      this.provideStructuringLinesRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLinesRepositoryFactory.create(applicationModule));
      this.provideTableOperationsProvider =
          ApplicationModule_ProvideOrmliteTableOperationFactory.create(applicationModule);
      this.provideDeviceIdProviderProvider =
          ApplicationModule_ProvideDeviceIdProviderFactory.create(applicationModule);
      // The spec strategy takes the device-id provider. The device-id binding has no other input,
      // so it is created first.
      this.provideSpecFactoryStrategyProvider =
          ApplicationModule_ProvideSecretKeySpecFactoryFactory.create(applicationModule, provideDeviceIdProviderProvider);
      // Cached, so the key spec is derived at most once per component, even though several
      // consumers reach it through the digest key.
      this.provideKeyProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSecretKeySpecFactory.create(applicationModule, provideSpecFactoryStrategyProvider));
      this.provideSha256DigestProvider =
          ApplicationModule_ProvideMessageDigestFactory.create(applicationModule);
      // Combines the single Key with a SHA-256 MessageDigest into the single digest-key String.
      // The authentication controller later casts this binding to String.
      this.provideDigestKeyProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSecretKeyFactory.create(applicationModule, provideKeyProvider, provideSha256DigestProvider));
      // The upgrade process factory takes no arguments. It is wrapped so the supervisor and the
      // database helper share one instance.
      this.upgradeProcessFactoryProvider =
          DoubleCheck.provider(UpgradeProcessFactory_Factory.create());
      this.provideUpgradeDatabaseSupervisorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory.create(applicationModule, upgradeProcessFactoryProvider));
      // The database helper is given the table operations, the digest-key provider and the upgrade
      // supervisor. These three must be assigned above, because their fields are read at this
      // point.
      this.provideDatabaseHelperProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDatabaseHelperFactory.create(applicationModule, provideTableOperationsProvider, provideDigestKeyProvider, provideUpgradeDatabaseSupervisorProvider));
      this.provideTransactionManagerAdapterProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTransactionManagerFactory.create(applicationModule, provideDatabaseHelperProvider));
      // The DAO factory takes both the helper and the transaction manager. Both are single
      // instances built on the same helper, so DAO work and transactions use one database.
      this.provideDaoFactoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDaoFactoryFactory.create(applicationModule, provideDatabaseHelperProvider, provideTransactionManagerAdapterProvider));
      this.provideDataAccessorProvider =
          ApplicationModule_ProvideDataAccessorFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideContextProvider =
          DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModule));
      // Translator built from the Context only. Three bindings below take this same provider.
      this.applicationSettingsTranslatorProvider =
          ApplicationSettingsTranslator_Factory.create(provideContextProvider);
      this.provideRemoteConfigsRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideRemoteConfigsRepositoryFactory.create(applicationModule, provideDataAccessorProvider, applicationSettingsTranslatorProvider));
      // Anonymous provider. Each get() asks the module again, so isFeatureEnabled reflects
      // whatever the module returns at that moment.
      this.provideTrueFlagProvider =
          new Provider<Boolean>() {
            @Override
            public Boolean get() {
              return applicationModule.provideTrueFlag();
            }
          };
      this.configManagerProvider =
          ConfigManager_Factory.create();
      // The logger factory depends on the config manager; the logger wrapper is built on the
      // logger factory.
      this.provideLoggerFactoryProvider =
          ApplicationModule_ProvideLoggerFactoryFactory.create(applicationModule, configManagerProvider);
      this.provideLoggerWrapperProvider =
          ApplicationModule_ProvideLoggerWrapperFactory.create(applicationModule, provideLoggerFactoryProvider);
      this.provideUserDataReaderProvider =
          ApplicationModule_ProvideUserDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideUserDataWriterProvider =
          ApplicationModule_ProvideUserDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.userTranslatorProvider =
          UserTranslator_Factory.create();
      // The user repository is built from the user reader, writer and translator plus the DAO
      // factory. The readers and writers are not cached, so this single repository keeps the ones
      // it received at creation.
      this.provideUserRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(applicationModule, provideUserDataReaderProvider, provideUserDataWriterProvider, userTranslatorProvider, provideDaoFactoryProvider));
      // Interceptor built from the logger, the device id and the user repository. It is the first
      // interceptor of seven REST clients.
      this.provideAuthenticationRequestInterceptorProvider =
          ApplicationModule_ProvideAuthenticationRequestInterceptorImplFactory.create(applicationModule, provideLoggerWrapperProvider, provideDeviceIdProviderProvider, provideUserRepositoryProvider);
      this.provideNoOpInterceptorForReleaseProvider =
          ApplicationModule_ProvideLogInterceptorFactory.create(applicationModule);
      this.provideNoOpInterceptorProvider =
          ApplicationModule_ProvideChuckInterceptorFactory.create(applicationModule);
      // Environment is cached, so every URL binding below reads the same Environment value.
      this.provideEnvironmentProvider =
          DoubleCheck.provider(ApplicationModule_ProvideEnvironmentFactory.create(applicationModule));
      this.provideAppConfigurationProvider =
          ApplicationModule_ProvideAppConfigurationFactory.create(applicationModule, provideRemoteConfigsRepositoryProvider);
      // Computes the base URL inside get(). For example, resolving the RetroFit and user clients
      // once each computes it twice, and both calls read the same Environment.
      this.provideBaseUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationBaseUrlFactory.provideBaseUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      // Client argument order: authentication interceptor, release log interceptor, then the same
      // other interceptor twice, then the URL. The five-argument clients below follow this order,
      // so swapping arguments would move an interceptor into another slot.
      this.provideRetroFitRestApiProvider =
          ApplicationModule_ProvideRetrofitRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideSpecificOptionProviderProvider =
          ApplicationModule_ProvideSpecificOptionProviderFactory.create(applicationModule, provideContextProvider);
      this.provideDateConfigProvider =
          ApplicationModule_ProvideDateConfigFactory.create(applicationModule);
      this.provideProductApplicationProvider =
          DoubleCheck.provider(ApplicationModule_ProvideChronoproApplicationFactory.create(applicationModule));
      this.provideLocalBroadcastManagerProvider =
          ApplicationModule_ProvideLocalBroadcastManagerFactory.create(applicationModule, provideContextProvider);
      this.provideUserPreferencesProvider =
          ApplicationModule_ProvideUserPreferencesFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      this.provideTimeUnitConverterProvider =
          ApplicationModule_ProvideTimeUnitConverterFactory.create(applicationModule);
      this.provideTimeReferenceDataReaderProvider =
          ApplicationModule_ProvideTimeReferenceDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideDateFormatFactoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDateFormatFactoryFactory.create(applicationModule));
      // The date-time manager takes six dependencies, including the time-reference reader over the
      // DAO factory. Because it is cached, every translator resolving it gets this one manager.
      this.provideDateTimeManagerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDateTimeManagerFactory.create(applicationModule, provideDateConfigProvider, provideUserPreferencesProvider, provideTimeUnitConverterProvider, provideLoggerWrapperProvider, provideTimeReferenceDataReaderProvider, provideDateFormatFactoryProvider));
      this.networkTranslatorProvider =
          NetworkTranslator_Factory.create();
      this.provideNetworksRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNetworksRepositoryFactory.create(applicationModule, provideDataAccessorProvider, networkTranslatorProvider, provideDaoFactoryProvider));
      this.provideAndroidIdProvider =
          ApplicationModule_ProvidePhoneIdFactory.create(applicationModule);
      this.provideUserAgentProvider =
          ApplicationModule_ProvideUserAgentFactory.create(applicationModule);
      // The body factory combines options, date-time, networks, phone id and user agent. It is
      // resolved again by each request maker and by each trip-planner controller.
      this.provideHttpBodyRequestFactoryProvider =
          ApplicationModule_ProvideHttpBodyRequestFactoryFactory.create(applicationModule, provideSpecificOptionProviderProvider, provideDateTimeManagerProvider, provideNetworksRepositoryProvider, provideAndroidIdProvider, provideUserAgentProvider);
      this.provideCancellableRequestControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCancellableRequestControllerFactory.create(applicationModule));
      this.provideAuthenticationRetroFitRestApiProvider =
          ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideAuthenticationV2RetroFitRestApiProvider =
          ApplicationModule_ProvideAuthenticationV2RetroFitRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      // The SSO URL factory takes Environment and AppConfiguration, the same pair as the other
      // service URL factories.
      this.provideSsoUrlProvider =
          ApplicationModule_ProvideApplicationSsoUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Three arguments only: the two logging interceptors and the SSO URL, with no authentication
      // interceptor.
      this.provideAuthenticationSsoRestApiProvider =
          ApplicationModule_ProvideAuthenticationSsoRestApiFactory.create(applicationModule, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideSsoUrlProvider);
      this.provideWebServiceConfigProvider =
          ApplicationModule_ProvideWebServiceConfigFactory.create(applicationModule);
      this.provideJsonParserProvider =
          ApplicationModule_ProvideJsonParserFactory.create(applicationModule);
      // The callback factory is built on the JSON parser. Three request makers take this same
      // provider.
      this.retrofitHttpCallbackFactoryProvider =
          RetrofitHttpCallbackFactory_Factory.create(provideJsonParserProvider);
      // The authentication request maker receives the three authentication clients, the SSO
      // authentication client, the web-service config, the callback factory and the digest key.
      this.provideAuthenticationHttpRequestMakerProvider =
          ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory.create(applicationModule, provideHttpBodyRequestFactoryProvider, provideAuthenticationRetroFitRestApiProvider, provideAuthenticationV2RetroFitRestApiProvider, provideAuthenticationSsoRestApiProvider, provideWebServiceConfigProvider, retrofitHttpCallbackFactoryProvider, provideDigestKeyProvider);
      this.provideUrlWrapperProvider =
          ApplicationModule_ProvideURLWrapperFactory.create(applicationModule);
      // Cached. Built by the module's user-service factory from the Context, the authentication
      // request maker, the user translator, date-time, user preferences and the URL wrapper.
      this.provideAuthenticationProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUserServiceFactory.create(applicationModule, provideContextProvider, provideAuthenticationHttpRequestMakerProvider, userTranslatorProvider, provideDateTimeManagerProvider, provideUserPreferencesProvider, provideUrlWrapperProvider));
      this.provideBase64WrapperProvider =
          ApplicationModule_ProvideBase64WrapperFactory.create(applicationModule);
      // A new reader each time, over the single DAO factory. Its only consumer is the single
      // server favorites repository.
      this.favoriteServerDataReaderProvider =
          new Provider<FavoriteServerDataReader>() {
            @Override
            public FavoriteServerDataReader get() {
              return new FavoriteServerDataReader((DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      // This get() reads provideFavoritesBroadcastSenderProvider when it runs. That field is
      // assigned further down in initialize, so this works only because no get() happens during
      // initialize. Passing the field here as a constructor argument would capture null.
      this.favoriteDataServerWriterProvider =
          new Provider<FavoriteDataServerWriter>() {
            @Override
            public FavoriteDataServerWriter get() {
              return new FavoriteDataServerWriter((DaoFactory) provideDaoFactoryProvider.get(), (FavoritesBroadcastSender) provideFavoritesBroadcastSenderProvider.get());
            }
          };
      this.provideDistanceCalculatorProvider =
          ApplicationModule_ProvideDistanceCalculatorFactory.create(applicationModule);
      // A new remover per get(). Its only consumer is the cached Algolia parser, so in practice it
      // is created once.
      this.htmlTagRemoverProvider =
          new Provider<HtmlTagRemover>() {
            @Override
            public HtmlTagRemover get() {
              return new HtmlTagRemover();
            }
          };
      // Cached parser that every TripPointTranslator shares, since each translator receives it
      // through this DoubleCheck.
      this.provideAlgoliaParserProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAlgoliaParserFactory.create(applicationModule, htmlTagRemoverProvider));
      // Creates a new translator on each get(), built from the distance calculator,
      // AppConfiguration and the shared Algolia parser. Two consumers therefore hold two
      // translators over one parser.
      this.tripPointTranslatorProvider =
          new Provider<TripPointTranslator>() {
            @Override
            public TripPointTranslator get() {
              return new TripPointTranslator((DistanceCalculator) provideDistanceCalculatorProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get(), (AlgoliaParser) provideAlgoliaParserProvider.get());
            }
          };
      // Color translator from the Context. It is used by the favorite, line, media disruption and
      // itinerary translators.
      this.colorTranslatorProvider =
          ColorTranslator_Factory.create(provideContextProvider);
      this.provideCommonLocationPreferenceProvider =
          ApplicationModule_ProvideCommonLocationPreferenceFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      // The position manager combines the common location preference with the distance calculator.
      this.providePositionManagerProvider =
          ApplicationModule_ProvidePositionManagerFactory.create(applicationModule, provideCommonLocationPreferenceProvider, provideDistanceCalculatorProvider);
      // The favorite translator takes six inputs: the trip-point translator, distance, colors,
      // common location, position manager and JSON parser.
      this.favoriteTranslatorProvider =
          FavoriteTranslator_Factory.create(tripPointTranslatorProvider, provideDistanceCalculatorProvider, colorTranslatorProvider, provideCommonLocationPreferenceProvider, providePositionManagerProvider, provideJsonParserProvider);
      // Server favorites are read, written and translated through the three providers just built.
      // Only the translator is shared with the local favorites repository.
      this.provideFavoritesServerRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFavoritesServerRepositoryFactory.create(applicationModule, favoriteServerDataReaderProvider, favoriteDataServerWriterProvider, favoriteTranslatorProvider));
      this.provideAccountMobilityInfoTranslatorProvider =
          ApplicationModule_ProvideAccountMobilityInfoTranslatorFactory.create(applicationModule, provideDateTimeManagerProvider, provideUserPreferencesProvider);
      // The four account repositories that follow share one shape: data accessor, own translator
      // and DAO factory. Only the account mobility info translator takes date-time and user
      // preferences.
      this.provideAccountMobilityInfoRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideAccountMobilityInfoTranslatorProvider, provideDaoFactoryProvider));
      this.provideDriverLicenseTranslatorProvider =
          ApplicationModule_ProvideDriverLicenseTranslatorFactory.create(applicationModule);
      this.provideDriverLicenseRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDriverLicenseRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideDriverLicenseTranslatorProvider, provideDaoFactoryProvider));
      this.providePaymentMethodTranslatorProvider =
          ApplicationModule_ProvidePaymentMethodTranslatorFactory.create(applicationModule);
      this.providePaymentMethodRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePaymentMethodRepositoryFactory.create(applicationModule, provideDataAccessorProvider, providePaymentMethodTranslatorProvider, provideDaoFactoryProvider));
      this.providePrivateVehicleTranslatorProvider =
          ApplicationModule_ProvidePrivateVehicleTranslatorFactory.create(applicationModule);
      this.providePrivateVehicleRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePrivateVehicleRepositoryFactory.create(applicationModule, provideDataAccessorProvider, providePrivateVehicleTranslatorProvider, provideDaoFactoryProvider));
      this.cacheManagerProvider =
          DoubleCheck.provider(CacheManager_Factory.create());
      // The event bus wraps the single cache manager. Both are cached, so every publisher and
      // subscriber uses one bus.
      this.provideEventBusProvider =
          DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(applicationModule, cacheManagerProvider));
      this.provideAnswerFactoryProvider =
          ApplicationModule_ProvideAnswerFactoryFactory.create(applicationModule);
      this.ticketingTranslatorProvider =
          TicketingTranslator_Factory.create(provideDateTimeManagerProvider, provideContextProvider);
      this.provideRawFileStringReaderProvider =
          ApplicationModule_ProvideRawFileStringReaderFactory.create(applicationModule, provideContextProvider);
      // The raw file reader and the password-based decryption are both built from the Context. The
      // algorithm encryption combines them.
      this.providePasswordBasedDecryptionProvider =
          ApplicationModule_ProvidePasswordBasedDecryptionFactory.create(applicationModule, provideContextProvider);
      this.provideAlgorithmEncryptionProvider =
          ApplicationModule_ProvideAlgorithmEncryptionFactory.create(applicationModule, provideRawFileStringReaderProvider, providePasswordBasedDecryptionProvider);
      // QR-code controller from date-time and the algorithm encryption. It is not cached, and its
      // only consumer is the ticketing repository.
      this.qrCodeDataControllerProvider =
          QrCodeDataController_Factory.create(provideDateTimeManagerProvider, provideAlgorithmEncryptionProvider);
      // Cached ticketing repository built by the validation-repository factory from seven inputs,
      // including the account mobility info repository and the QR-code controller.
      this.provideTicketingRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideValidationRepositoryFactory.create(applicationModule, provideDataAccessorProvider, ticketingTranslatorProvider, provideDaoFactoryProvider, qrCodeDataControllerProvider, provideAccountMobilityInfoRepositoryProvider, provideDateTimeManagerProvider));
      this.terTranslatorProvider =
          TerTranslator_Factory.create(provideDateTimeManagerProvider);
      // Train-ticket repository built on the TER translator, the data accessor, the DAO factory
      // and date-time.
      this.provideTrainTicketsRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTrainTicketRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideDaoFactoryProvider, terTranslatorProvider, provideDateTimeManagerProvider));
      // Resolves all sixteen dependencies inside get() and passes the digest key as a String.
      // checkNotNullFromProvides throws NullPointerException if the module returns null.
      this.provideAuthenticationControllerProvider =
          new Provider<AuthenticationController>() {
            @Override
            public AuthenticationController get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideAuthenticationController((AuthenticationProvider) provideAuthenticationProviderProvider.get(), (UserRepository) provideUserRepositoryProvider.get(), (JsonParser) provideJsonParserProvider.get(), (Base64Wrapper) provideBase64WrapperProvider.get(), (Context) provideContextProvider.get(), (FavoritesServerRepository) provideFavoritesServerRepositoryProvider.get(), (AccountMobilityInfoRepository) provideAccountMobilityInfoRepositoryProvider.get(), (DriverLicenseRepository) provideDriverLicenseRepositoryProvider.get(), (PaymentMethodRepository) providePaymentMethodRepositoryProvider.get(), (PrivateVehicleRepository) providePrivateVehicleRepositoryProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (EventBus) provideEventBusProvider.get(), (AnswerFactory) provideAnswerFactoryProvider.get(), (TicketingRepository) provideTicketingRepositoryProvider.get(), (TrainTicketRepository) provideTrainTicketsRepositoryProvider.get(), (String) provideDigestKeyProvider.get()));
            }
          };
      // Same four inputs as the crowdsourcing header (user reader, device id, user preferences and
      // digest key), but not cached.
      this.provideUserApiHeaderProvider =
          ApplicationModule_ProvideUserApiHeaderFactory.create(applicationModule, provideUserDataReaderProvider, provideDeviceIdProviderProvider, provideUserPreferencesProvider, provideDigestKeyProvider);
      // Receives the authentication-controller provider itself rather than a controller, together
      // with the user API header and the JSON parser.
      this.provideUserApiInterceptorProvider =
          ApplicationModule_ProvideUserApiRequestInterceptorFactory.create(applicationModule, provideAuthenticationControllerProvider, provideUserApiHeaderProvider, provideJsonParserProvider);
      // User client with the user API interceptor in the first slot and the base URL. The V2
      // client below uses the same arguments.
      this.provideUserRetroFitRestApiProvider =
          ApplicationModule_ProvideUserRetroFitRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideUserV2RetrofitRestApiProvider =
          ApplicationModule_ProvideUserV2RetrofitRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideBaseUrlProvider);
      this.provideCrowdsourcingApiHeaderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCrowdsourcingApiHeaderFactory.create(applicationModule, provideUserDataReaderProvider, provideDeviceIdProviderProvider, provideUserPreferencesProvider, provideDigestKeyProvider));
      // The user-SSO interceptor factory is given the crowdsourcing header.
      this.provideSsoRequestInterceptorProvider =
          ApplicationModule_ProvideUserSsoApiRequestInterceptorFactory.create(applicationModule, provideAuthenticationControllerProvider, provideCrowdsourcingApiHeaderProvider, provideJsonParserProvider);
      this.provideUserSsoRestApiProvider =
          ApplicationModule_ProvideUserSsoRestApiFactory.create(applicationModule, provideSsoRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideSsoUrlProvider);
      this.provideEShopUrlProvider =
          ApplicationModule_ProvideApplicationEshopUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.provideEShopRestApiProvider =
          ApplicationModule_ProvideEShopRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideEShopUrlProvider);
      // The crowdsourcing interceptor factory is given the user API header. The result is stored
      // in provideUserSsoInterceptorProvider and feeds only the crowdsourcing client.
      this.provideUserSsoInterceptorProvider =
          ApplicationModule_ProvideCrowdsourcingApiRequestInterceptorFactory.create(applicationModule, provideAuthenticationControllerProvider, provideUserApiHeaderProvider, provideJsonParserProvider);
      this.provideCrowdsourcingUrlProvider =
          ApplicationModule_ProvideApplicationCrowdsourcingUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.provideCrowdsourcingRestApiProvider =
          ApplicationModule_ProvideCrowdsourcingRestApiFactory.create(applicationModule, provideUserSsoInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideCrowdsourcingUrlProvider);
      this.provideMediaUrlProvider =
          ApplicationModule_ProvideApplicationMediaUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.provideMediaRestApiProvider =
          ApplicationModule_ProvideMediaRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideMediaUrlProvider);
      // The disruption client reuses the media URL and the authentication interceptor, so it
      // differs from the media client only in which client factory builds it.
      this.provideDisruptionRestApiProvider =
          ApplicationModule_ProvideDisruptionRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideMediaUrlProvider);
      this.provideAlgoliaKeyProvider =
          ApplicationModule_ProvideApplicationAlgoliaKeyFactory.create(applicationModule, provideEnvironmentProvider);
      // The Algolia interceptor is built from the Algolia key alone; the Algolia client uses the
      // Algolia environment where the other clients use a URL.
      this.provideAlgoliaInterceptorProvider =
          ApplicationModule_ProvideAlgoliaInterceptorFactory.create(applicationModule, provideAlgoliaKeyProvider);
      this.provideAlgoliaEnvProvider =
          ApplicationModule_ProvideApplicationAlgoliaEnvFactory.create(applicationModule, provideEnvironmentProvider);
      this.provideAlgoliaRestApiProvider =
          ApplicationModule_ProvideAlgoliaRestApiFactory.create(applicationModule, provideAlgoliaInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideAlgoliaEnvProvider);
      this.provideTsiUrlProvider =
          ApplicationModule_ProvideApplicationTsiUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // TSI client: authentication interceptor, logging slots and TSI URL.
      this.provideTsiRestApiProvider =
          ApplicationModule_ProvideTsiRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideTsiUrlProvider);
      this.provideRoadEventUrlProvider =
          ApplicationModule_ProvideApplicationWebTrafficEventUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Web-traffic client on the road-event URL; the getSecondNamedString getter exposes that
      // URL.
      this.provideWebTrafficRestApiProvider =
          ApplicationModule_ProvideTrafficEventRestApiFactory.create(applicationModule, provideAuthenticationRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideRoadEventUrlProvider);
      this.provideTsvcUrlProvider =
          ApplicationModule_ProvideApplicationTsvcUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // TER client: user API interceptor and Tsvc URL.
      this.provideTerRestApiProvider =
          ApplicationModule_ProvideTerRestApiFactory.create(applicationModule, provideUserApiInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideNoOpInterceptorProvider, provideTsvcUrlProvider);
      // Passes twelve REST clients plus the body factory, cancel controller, callback factory and
      // web-service config to the module on every get(). A null result throws
      // NullPointerException.
      this.provideHttpRequestMakerProvider =
          new Provider<HttpRequestMaker>() {
            @Override
            public HttpRequestMaker get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideHttpRequestMaker((RetroFitRestApi) provideRetroFitRestApiProvider.get(), (HttpBodyRequestFactory) provideHttpBodyRequestFactoryProvider.get(), (CancellableRequestController) provideCancellableRequestControllerProvider.get(), (UserRetroFitRestApi) provideUserRetroFitRestApiProvider.get(), (UserV2RetrofitRestApi) provideUserV2RetrofitRestApiProvider.get(), (UserSsoRestApi) provideUserSsoRestApiProvider.get(), (EShopRestApi) provideEShopRestApiProvider.get(), (CrowdsourcingRestApi) provideCrowdsourcingRestApiProvider.get(), (MediaRestApi) provideMediaRestApiProvider.get(), (DisruptionRestApi) provideDisruptionRestApiProvider.get(), (AlgoliaRestApi) provideAlgoliaRestApiProvider.get(), (TsiRestApi) provideTsiRestApiProvider.get(), (WebTrafficRestApi) provideWebTrafficRestApiProvider.get(), (TerRestApi) provideTerRestApiProvider.get(), (RetrofitHttpCallbackFactory) retrofitHttpCallbackFactoryProvider.get(), (WebServiceConfig) provideWebServiceConfigProvider.get()));
            }
          };
      // Calls the static factory method inside get() with a fresh HttpRequestMaker and the
      // settings translator.
      this.provideConfigsProviderProvider =
          new Provider<ConfigsProvider>() {
            @Override
            public ConfigsProvider get() {
              return ApplicationModule_ProvideConfgsProviderFactory.provideConfigsProvider(applicationModule, (HttpRequestMaker) provideHttpRequestMakerProvider.get(), (ApplicationSettingsTranslator) applicationSettingsTranslatorProvider.get());
            }
          };
      this.fareProfilesDataRepositoryProvider =
          FareProfilesDataRepository_Factory.create(provideDataAccessorProvider, provideDaoFactoryProvider);
      this.provideFaresProfilesRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFareProfilesRepositoryFactory.create(applicationModule, fareProfilesDataRepositoryProvider));
      // Domain object factory from the module alone, exposed by getDomainObjectFactory.
      this.provideDomainObjectFactoryProvider =
          ApplicationModule_DomainObjectFactoryFactory.create(applicationModule);
      // Calls the static merge-strategy method on every get(), so each caller receives that
      // method's result.
      this.provideMergeFavoriteHandlerProvider =
          new Provider<MergeFavoriteHandler>() {
            @Override
            public MergeFavoriteHandler get() {
              return ApplicationModule_ProvideMergeFavoriteStrategyFactory.provideMergeFavoriteStrategy(applicationModule);
            }
          };
      // Returns the result of ApplicationModule_ProvideUsesCmApiFactory.create directly as a
      // Boolean, computed from the Context on every get().
      this.provideBooleanFlagProvider =
          new Provider<Boolean>() {
            @Override
            public Boolean get() {
              return ApplicationModule_ProvideUsesCmApiFactory.create(applicationModule, (Context) provideContextProvider.get());
            }
          };
      this.colorProviderProvider =
          ColorProvider_Factory.create(provideContextProvider);
      this.provideUserTripPreferencesProvider =
          ApplicationModule_ProvideUTripPreferencesFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      this.serviceLifecycleControllerProvider =
          DoubleCheck.provider(ServiceLifecycleController_Factory.create());
      // The painter is not cached. It takes colors, user and trip preferences, and the single
      // service lifecycle controller.
      this.drawablePainterProvider =
          DrawablePainter_Factory.create(colorProviderProvider, provideUserPreferencesProvider, provideUserTripPreferencesProvider, serviceLifecycleControllerProvider);
      // Cached controller built from the Context and a painter. The painter resolved at first
      // creation stays with it.
      this.provideFavoriteVisualControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFavoriteVisualControllerFactory.create(applicationModule, provideContextProvider, drawablePainterProvider));
      this.provideLineDataWriterProvider =
          ApplicationModule_ProvLineDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.accessibilityTranslatorProvider =
          AccessibilityTranslator_Factory.create();
      this.provideWKTParserProvider =
          ApplicationModule_ProvideWKTParserFactory.create(applicationModule);
      // The line translator takes the line data writer, accessibility and WKT parsing, distance
      // and colors.
      this.lineTranslatorProvider =
          LineTranslator_Factory.create(provideLineDataWriterProvider, accessibilityTranslatorProvider, provideWKTParserProvider, provideDistanceCalculatorProvider, colorTranslatorProvider);
      this.tripTranslatorProvider =
          TripTranslator_Factory.create(tripPointTranslatorProvider, lineTranslatorProvider);
      // A new writer per get(), over the single DAO factory.
      this.tripDataWriterProvider =
          new Provider<TripDataWriter>() {
            @Override
            public TripDataWriter get() {
              return new TripDataWriter((DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      this.tripDataReaderProvider =
          new Provider<TripDataReader>() {
            @Override
            public TripDataReader get() {
              return new TripDataReader((DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      // Creates a new data repository on each get(). For example, two getTripRepository calls give
      // two TripRepository objects, each with its own translator, writer and reader, all over one
      // DAO factory.
      this.tripDataRepositoryProvider =
          new Provider<TripDataRepository>() {
            @Override
            public TripDataRepository get() {
              return new TripDataRepository((TripTranslator) tripTranslatorProvider.get(), (TripDataWriter) tripDataWriterProvider.get(), (TripDataReader) tripDataReaderProvider.get());
            }
          };
      // Wraps a new TripDataRepository through the module's static method on every get().
      this.provideTripRepositoryProvider =
          new Provider<TripRepository>() {
            @Override
            public TripRepository get() {
              return ApplicationModule_ProvidesTripRepositoryFactory.provideTripRepository(applicationModule, (TripDataRepository) tripDataRepositoryProvider.get());
            }
          };
      this.vehicleTranslatorProvider =
          VehicleTranslator_Factory.create();
      this.faresTranslatorProvider =
          FaresTranslator_Factory.create();
      // Taxi translator built from date-time, time-unit conversion, distance, common location and
      // position manager. It is used by the SignalR handler factory, the taxi provider and the
      // taxi search history.
      this.taxiTranslatorProvider =
          TaxiTranslator_Factory.create(provideDateTimeManagerProvider, provideTimeUnitConverterProvider, provideDistanceCalculatorProvider, provideCommonLocationPreferenceProvider, providePositionManagerProvider);
      // A new TripResultTranslator per get(), with no dependencies.
      this.tripResultTranslatorProvider =
          new Provider<TripResultTranslator>() {
            @Override
            public TripResultTranslator get() {
              return new TripResultTranslator();
            }
          };
      // Cached version checker using the event bus, the answer factory and user preferences. Only
      // the header interceptor depends on it.
      this.appVersionCheckerProvider =
          DoubleCheck.provider(AppVersionChecker_Factory.create(provideEventBusProvider, provideAnswerFactoryProvider, provideUserPreferencesProvider));
      this.uniquePhoneIDProviderProvider =
          UniquePhoneIDProvider_Factory.create();
      // The user-request-ref provider combines date-time with the unique phone-id helper.
      this.provideUserRequestRefProviderProvider =
          ApplicationModule_UserRequestRefProviderFactory.create(applicationModule, provideDateTimeManagerProvider, uniquePhoneIDProviderProvider);
      this.provideHeaderInterceptorProvider =
          ApplicationModule_ProvideHeaderInterceptorFactory.create(applicationModule, appVersionCheckerProvider, provideUserRequestRefProviderProvider);
      // The module builds the handler factory from nine resolved inputs on every get(), including
      // the header interceptor. A null result throws NullPointerException.
      this.provideSignalRHandlerFactoryProvider =
          new Provider<SignalRHandlerFactory>() {
            @Override
            public SignalRHandlerFactory get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideSignalRHandlerFactory((EventBus) provideEventBusProvider.get(), (JsonParser) provideJsonParserProvider.get(), (AnswerFactory) provideAnswerFactoryProvider.get(), (VehicleTranslator) vehicleTranslatorProvider.get(), (FaresTranslator) faresTranslatorProvider.get(), (TaxiTranslator) taxiTranslatorProvider.get(), (TripResultTranslator) tripResultTranslatorProvider.get(), (Interceptor) provideHeaderInterceptorProvider.get(), (LoggerWrapper) provideLoggerWrapperProvider.get()));
            }
          };
      // RI SignalR URL, computed from Environment and AppConfiguration on every get().
      this.provideRiSignalrUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationRiSignalrUrlFactory.provideRiSignalrUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      this.providePlanTripPreferenceProvider =
          ApplicationModule_ProvidePlanTripPreferenceFactory.create(applicationModule, provideContextProvider);
      this.provideTypedValueWrapperProvider =
          ApplicationModule_ProvideTypedValueWrapperFactory.create(applicationModule, provideContextProvider);
      this.provideApplicationSettingsReaderProvider =
          ApplicationModule_ProvideApplicationSettingsReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideApplicationSettingsWriterProvider =
          ApplicationModule_ProvideApplicationSettingsWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      // The application-settings repository is built from its reader, writer and the shared
      // settings translator.
      this.provideApplicationSettingsRepositoryProvider =
          ApplicationModule_ProvideApplicationSettingsRepositoryFactory.create(applicationModule, provideApplicationSettingsReaderProvider, provideApplicationSettingsWriterProvider, applicationSettingsTranslatorProvider);
      // Cached configuration. The trip-planner controller, the web-view client factory, the trip
      // details provider and getAppSettingsConfiguration share it.
      this.provideAppSettingsConfigurationProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAppSettingsConfigurationFactory.create(applicationModule, provideContextProvider, provideTypedValueWrapperProvider, provideApplicationSettingsRepositoryProvider));
      // Calls the module with the single application and a broadcast manager on each get().
      this.provideUserFareProfilePreferencesProvider =
          new Provider<UserFareProfilePreferences>() {
            @Override
            public UserFareProfilePreferences get() {
              return ApplicationModule_ProvideUFareProfilePreferencesFactory.proxyProvideUFareProfilePreferences(applicationModule, (ProductApplication) provideProductApplicationProvider.get(), (LocalBroadcastManager) provideLocalBroadcastManagerProvider.get());
            }
          };
      // Resolves ten dependencies on every get(), including a new SignalR handler factory and the
      // RI SignalR URL.
      this.provideTripPlannerSignalRControllerProvider =
          new Provider<TripPlannerSignalRController>() {
            @Override
            public TripPlannerSignalRController get() {
              return ApplicationModule_ProvideTripPlannerSignalRControllerFactory.proxyProvideTripPlannerSignalRController(applicationModule, (LoggerWrapper) provideLoggerWrapperProvider.get(), (SignalRHandlerFactory) provideSignalRHandlerFactoryProvider.get(), (String) provideRiSignalrUrlProvider.get(), (PlanTripPreference) providePlanTripPreferenceProvider.get(), (JsonParser) provideJsonParserProvider.get(), (HttpBodyRequestFactory) provideHttpBodyRequestFactoryProvider.get(), (AppSettingsConfiguration) provideAppSettingsConfigurationProvider.get(), (UserFareProfilePreferences) provideUserFareProfilePreferencesProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (UserRequestRefProvider) provideUserRequestRefProviderProvider.get());
            }
          };
      this.provideUserNotificationPreferencesProvider =
          ApplicationModule_ProvideUserNotificationPreferencesFactory.create(applicationModule, provideProductApplicationProvider, provideLocalBroadcastManagerProvider);
      this.provideMessagingIdDataReaderProvider =
          ApplicationModule_ProvideMessagingIdDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideMessagingIdDataWriterProvider =
          ApplicationModule_ProvideMessagingIdDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideMessagingIdTranslatorProvider =
          ApplicationModule_ProvideMessagingIdTranslatorFactory.create(applicationModule);
      // The messaging registration repository is built from the messaging-id reader, writer and
      // translator.
      this.provideMessagingRegistrationRepositoryProvider =
          ApplicationModule_ProvideMessagingRegistrationRepositoryFactory.create(applicationModule, provideMessagingIdDataReaderProvider, provideMessagingIdDataWriterProvider, provideMessagingIdTranslatorProvider);
      // Authenticated SSO client: user-SSO interceptor, two logging slots and the SSO URL.
      this.provideAuthenticatedSsoRestApiProvider =
          ApplicationModule_ProvideAuthenticatedSsoRestApiFactory.create(applicationModule, provideSsoRequestInterceptorProvider, provideNoOpInterceptorForReleaseProvider, provideNoOpInterceptorProvider, provideSsoUrlProvider);
      // The authenticated request maker combines the body factory, the callback factory and the
      // authenticated SSO client.
      this.provideAuthenticatedHttpRequestMakerProvider =
          ApplicationModule_ProvideAuthenticatedHttpRequestMakerFactory.create(applicationModule, provideHttpBodyRequestFactoryProvider, retrofitHttpCallbackFactoryProvider, provideAuthenticatedSsoRestApiProvider);
      // Cached user provider that takes both request-maker providers.
      this.provideUserProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideUserProviderFactory.create(applicationModule, provideContextProvider, provideHttpRequestMakerProvider, userTranslatorProvider, provideAuthenticatedHttpRequestMakerProvider));
      // Not cached. The messaging controller combines registration, the user repository and the
      // user provider.
      this.provideMessagingControllerProvider =
          ApplicationModule_ProvideMessagingControllerFactory.create(applicationModule, provideMessagingRegistrationRepositoryProvider, provideUserRepositoryProvider, provideUserProviderProvider);
      // Unlike the other anonymous URL providers, this one wraps the module result in
      // checkNotNullFromProvides.
      this.provideTodBookingUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideTodBookingUrl((Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get()));
            }
          };
      this.cardTranslatorProvider =
          CardTranslator_Factory.create();
      // Cached e-shop card repository built on the card translator. The logout controller and
      // getEShopCardRepository use it.
      this.provideEShopCardRespositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCardRepositoryFactory.create(applicationModule, provideDataAccessorProvider, cardTranslatorProvider, provideDaoFactoryProvider));
      // Calls the static user-key method with the single Environment on every get().
      this.provideUserKeyProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationUserKeyFactory.provideApplicationUserKey(applicationModule, (Environment) provideEnvironmentProvider.get());
            }
          };
      this.provideLocationManagerWrapperProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLocationManagerWrapperFactory.create(applicationModule));
      this.errorTranslatorProvider =
          ErrorTranslator_Factory.create();
      this.carpoolingTranslatorProvider =
          CarpoolingTranslator_Factory.create(provideDateTimeManagerProvider);
      // The carpooling provider takes the request maker and the error and carpooling translators.
      this.provideCarpoolingProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCarpoolingProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, errorTranslatorProvider, carpoolingTranslatorProvider));
      // The search-web trip-point provider depends only on AppConfiguration.
      this.provideSearchWebTripPointProviderProvider =
          ApplicationModule_ProvideSearchWebTripPointProviderFactory.create(applicationModule, provideAppConfigurationProvider);
      // Cached trip-points provider with six inputs, including the shared cancel controller and
      // the search-web provider.
      this.provideTripPointsProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTripPointsServiceFactory.create(applicationModule, provideHttpRequestMakerProvider, tripPointTranslatorProvider, provideCancellableRequestControllerProvider, provideSearchWebTripPointProviderProvider, provideContextProvider, provideAppConfigurationProvider));
      this.provideAccountMobilityServiceTranslatorProvider =
          ApplicationModule_ProvideServiceTranslatorFactory.create(applicationModule, provideDateTimeManagerProvider);
      this.provideAccountMobilityServiceRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideServiceRepositoryFactory.create(applicationModule, provideDataAccessorProvider, provideAccountMobilityServiceTranslatorProvider, provideDaoFactoryProvider));
      // The consumption translator itself holds the account mobility service translator and its
      // repository, along with date-time and the network translator.
      this.consumptionTranslatorProvider =
          ConsumptionTranslator_Factory.create(provideAccountMobilityServiceTranslatorProvider, provideAccountMobilityServiceRepositoryProvider, provideDateTimeManagerProvider, networkTranslatorProvider);
      this.provideConsumptionRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideConsumptionRepositoryFactory.create(applicationModule, provideDataAccessorProvider, consumptionTranslatorProvider, provideDaoFactoryProvider));
      // CEB repository built from the module alone; it is cached.
      this.provideCebRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCEBRepositoryFactory.create(applicationModule));
      this.provideBikeTranslatorProvider =
          ApplicationModule_ProvideBikeTranslatorFactory.create(applicationModule);
      this.provideBikeProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideBikeProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, provideBikeTranslatorProvider, errorTranslatorProvider));
      // The car-sharing translator uses date-time, distance, common location and the position
      // manager. It also feeds the car-sharing station search history.
      this.carSharingTranslatorProvider =
          CarSharingTranslator_Factory.create(provideDateTimeManagerProvider, provideDistanceCalculatorProvider, provideCommonLocationPreferenceProvider, providePositionManagerProvider);
      this.provideCarSharingProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCarSharingProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, carSharingTranslatorProvider, errorTranslatorProvider));
      // This translator is shared between the notification settings provider and the local
      // notification settings repository.
      this.accountNotificationSettingsTranslatorProvider =
          AccountNotificationSettingsTranslator_Factory.create(provideDateTimeManagerProvider);
      this.provideNotificationSettingsProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNotificationSettingsProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, accountNotificationSettingsTranslatorProvider));
      this.fareProfilesTranslatorProvider =
          FareProfilesTranslator_Factory.create();
      this.provideFareProfilesProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFareProfilesProviderFactory.create(applicationModule, provideContextProvider, provideHttpRequestMakerProvider, fareProfilesTranslatorProvider));
      // The web schedule-elements source is not cached and combines the request maker with the
      // trip-point and line translators.
      this.webScheduleElementsProviderProvider =
          WebScheduleElementsProvider_Factory.create(provideHttpRequestMakerProvider, tripPointTranslatorProvider, lineTranslatorProvider);
      // Here create(...) takes an already resolved web provider and returns the
      // ScheduleElementsProvider directly, once per get().
      this.provideScheduleElementsProviderProvider =
          new Provider<ScheduleElementsProvider>() {
            @Override
            public ScheduleElementsProvider get() {
              return ApplicationModule_ProvideScheduleElementsProviderFactory.create(applicationModule, (WebScheduleElementsProvider) webScheduleElementsProviderProvider.get());
            }
          };
      // Builds a connectivity monitor from the Context on each get().
      this.provideConnectivityMonitorProvider =
          new Provider<ConnectivityMonitor>() {
            @Override
            public ConnectivityMonitor get() {
              return ApplicationModule_ProvideConnectivityMonitorFactory.provideConnectivityMonitor(applicationModule, (Context) provideContextProvider.get());
            }
          };
      // A new async data repository per get(), over the data accessor and the DAO factory.
      this.asyncTripDataRepositoryProvider =
          new Provider<AsyncTripDataRepository>() {
            @Override
            public AsyncTripDataRepository get() {
              return new AsyncTripDataRepository((DataAccessor) provideDataAccessorProvider.get(), (DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      this.provideAsyncTripRepositoryProvider =
          new Provider<AsyncTripRepository>() {
            @Override
            public AsyncTripRepository get() {
              return ApplicationModule_ProvidesAsyncTripRepositoryFactory.provideAsyncTripRepository(applicationModule, (AsyncTripDataRepository) asyncTripDataRepositoryProvider.get());
            }
          };
      // Cached real-time vehicles hub built on the logger, a SignalR handler factory, the RI URL
      // and the user-request-ref provider.
      this.provideRealTimeVehiclesHubControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideRealTimeVehiclesHubControllerFactory.create(applicationModule, provideLoggerWrapperProvider, provideSignalRHandlerFactoryProvider, provideRiSignalrUrlProvider, provideUserRequestRefProviderProvider));
      this.favoriteLocalDataReaderProvider =
          new Provider<FavoriteLocalDataReader>() {
            @Override
            public FavoriteLocalDataReader get() {
              return new FavoriteLocalDataReader((DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      // Like the server writer, this reads the broadcast-sender field at get() time. That field is
      // set later in initialize.
      this.favoriteDataLocalWriterProvider =
          new Provider<FavoriteDataLocalWriter>() {
            @Override
            public FavoriteDataLocalWriter get() {
              return new FavoriteDataLocalWriter((DaoFactory) provideDaoFactoryProvider.get(), (FavoritesBroadcastSender) provideFavoritesBroadcastSenderProvider.get());
            }
          };
      // Local favorites share the favorite translator binding with the server repository but have
      // their own reader and writer.
      this.provideFavoritesLocalRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFavoritesLocalRepositoryFactory.create(applicationModule, favoriteLocalDataReaderProvider, favoriteDataLocalWriterProvider, favoriteTranslatorProvider));
      this.provideBasketRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideBasketRepositoryFactory.create(applicationModule));
      this.headerTranslatorProvider =
          HeaderTranslator_Factory.create();
      this.accountMobilityDetailsTranslatorProvider =
          AccountMobilityDetailsTranslator_Factory.create(provideDateTimeManagerProvider);
      this.invoiceTranslatorProvider =
          InvoiceTranslator_Factory.create(provideDateTimeManagerProvider);
      // An anonymous provider inside DoubleCheck, so the module builds the customers provider once
      // from nine dependencies. A null result throws NullPointerException.
      this.provideCustomersProviderProvider =
          DoubleCheck.provider(new Provider<CustomersProvider>() {
            @Override
            public CustomersProvider get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideCustomersProvider((HttpRequestMaker) provideHttpRequestMakerProvider.get(), (HeaderTranslator) headerTranslatorProvider.get(), (AccountMobilityInfoTranslator) provideAccountMobilityInfoTranslatorProvider.get(), (AccountMobilityDetailsTranslator) accountMobilityDetailsTranslatorProvider.get(), (InvoiceTranslator) invoiceTranslatorProvider.get(), (ConsumptionTranslator) consumptionTranslatorProvider.get(), (CancellableRequestController) provideCancellableRequestControllerProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (ErrorTranslator) errorTranslatorProvider.get()));
            }
          });
      // Ticketing provider from the request maker, the error and ticketing translators, and
      // date-time.
      this.provideTicketingProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTicketingProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, errorTranslatorProvider, ticketingTranslatorProvider, provideDateTimeManagerProvider));
      // Not cached. It combines the single ticketing repository, the ticketing provider and the
      // payment method repository.
      this.provideTicketValidationControllerProvider =
          ApplicationModule_ProvideTicketValidationControllerFactory.create(applicationModule, provideTicketingRepositoryProvider, provideTicketingProviderProvider, providePaymentMethodRepositoryProvider);
      this.provideLocalNotificationSettingsDataReaderProvider =
          ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideLocalNotificationSettingsDataWriterProvider =
          ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      // The local notification settings repository uses its own reader and writer and the shared
      // account notification translator.
      this.provideLocalNotificationSettingsRepositoryProvider =
          ApplicationModule_ProvideLocalNotificationSettingsRepositoryFactory.create(applicationModule, provideLocalNotificationSettingsDataReaderProvider, provideLocalNotificationSettingsDataWriterProvider, accountNotificationSettingsTranslatorProvider);
      // Cached broadcast sender built from the Context. It is assigned here, after the favorite
      // writers that read it lazily in their get().
      this.provideFavoritesBroadcastSenderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFavoritesBroadcastSenderFactory.create(applicationModule, provideContextProvider));
      // Resolves twenty dependencies on every get(). The cached repositories return their single
      // instances, while unscoped bindings such as the ticket validation and messaging controllers
      // are resolved again.
      this.provideLogoutControllerProvider =
          new Provider<LogoutController>() {
            @Override
            public LogoutController get() {
              return ApplicationModule_ProvideLogoutControllerFactory.provideLogoutController(applicationModule, (UserRepository) provideUserRepositoryProvider.get(), (EShopCardRepository) provideEShopCardRespositoryProvider.get(), (FavoritesServerRepository) provideFavoritesServerRepositoryProvider.get(), (FavoritesLocalRepository) provideFavoritesLocalRepositoryProvider.get(), (BasketRepository) provideBasketRepositoryProvider.get(), (CustomersProvider) provideCustomersProviderProvider.get(), (AccountMobilityInfoRepository) provideAccountMobilityInfoRepositoryProvider.get(), (DriverLicenseRepository) provideDriverLicenseRepositoryProvider.get(), (PaymentMethodRepository) providePaymentMethodRepositoryProvider.get(), (PrivateVehicleRepository) providePrivateVehicleRepositoryProvider.get(), (TicketingRepository) provideTicketingRepositoryProvider.get(), (TicketValidationController) provideTicketValidationControllerProvider.get(), (TrainTicketRepository) provideTrainTicketsRepositoryProvider.get(), (UserFareProfilePreferences) provideUserFareProfilePreferencesProvider.get(), (ConsumptionRepository) provideConsumptionRepositoryProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (LocalNotificationSettingsRepository) provideLocalNotificationSettingsRepositoryProvider.get(), (MessagingController) provideMessagingControllerProvider.get(), (UserNotificationPreferences) provideUserNotificationPreferencesProvider.get(), (FavoritesBroadcastSender) provideFavoritesBroadcastSenderProvider.get());
            }
          };
      this.provideNotificationPermissionContextProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNotificationPermissionContextFactory.create(applicationModule));
      // The dialog converter and the list converter are both built on the single notification
      // permission context.
      this.providePermissionTypeToDialogConverterProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePermissionTypeToDialogConverterFactory.create(applicationModule, provideNotificationPermissionContextProvider));
      this.disruptionTranslatorProvider =
          DisruptionTranslator_Factory.create(provideDateTimeManagerProvider, provideContextProvider);
      this.disruptionTranslatorProvider2 =
          fr.ixsator.product.data.translator.media.disruption.DisruptionTranslator_Factory.create(provideDateTimeManagerProvider, colorTranslatorProvider);
      this.amenitiesTranslatorProvider =
          AmenitiesTranslator_Factory.create();
      // Cached HTTP disruption provider built with both disruption translators, user preferences,
      // the amenities translator and date-time.
      this.provideHttpDisruptionProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDisruptionProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, disruptionTranslatorProvider, disruptionTranslatorProvider2, provideUserPreferencesProvider, amenitiesTranslatorProvider, provideDateTimeManagerProvider));
      // Resolves the settings configuration, the base URL and AppConfiguration on each get(), then
      // calls the module.
      this.provideWebViewKlientFactoryProvider =
          new Provider<WebViewKlientFactory>() {
            @Override
            public WebViewKlientFactory get() {
              return ApplicationModule_ProvideWebViewClientFactoryFactory.proxyProvideWebViewKlientFactory(applicationModule, (AppSettingsConfiguration) provideAppSettingsConfigurationProvider.get(), (String) provideBaseUrlProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      this.planTranslatorProvider =
          new Provider<PlanTranslator>() {
            @Override
            public PlanTranslator get() {
              return new PlanTranslator();
            }
          };
      // Built by the module's plans-provider method, using a fresh request maker and plan
      // translator on each get().
      this.provideDownloadFileProviderProvider =
          new Provider<DownloadFileProvider>() {
            @Override
            public DownloadFileProvider get() {
              return ApplicationModule_ProvidePlansProviderFactory.proxyProvidePlansProvider(applicationModule, (HttpRequestMaker) provideHttpRequestMakerProvider.get(), (PlanTranslator) planTranslatorProvider.get());
            }
          };
      this.provideAvailableOfferRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAvailableOfferRepositoryFactory.create(applicationModule));
      this.paymentTranslatorProvider =
          PaymentTranslator_Factory.create();
      // The payment provider combines the request maker, the account mobility info repository and
      // the error and payment translators.
      this.providePaymentProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePaymentProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, provideAccountMobilityInfoRepositoryProvider, errorTranslatorProvider, paymentTranslatorProvider));
      // The data repository uses the data.translator DisruptionTranslator, not the media one.
      this.disruptionDataRepositoryProvider =
          DisruptionDataRepository_Factory.create(provideDataAccessorProvider, disruptionTranslatorProvider, provideDaoFactoryProvider);
      this.provideDisruptionRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideDisruptionRepositoryFactory.create(applicationModule, disruptionDataRepositoryProvider));
      this.provideOrderHistoryRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideOrderHistoryRepositoryFactory.create(applicationModule));
      this.provideSensorProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSensorProviderFactory.create(applicationModule));
      this.trafficEventTranslatorProvider =
          TrafficEventTranslator_Factory.create(provideDateTimeManagerProvider);
      // The traffic events provider uses the request maker, its translator and user preferences.
      this.provideTrafficEventsProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTrafficEventProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, trafficEventTranslatorProvider, provideUserPreferencesProvider));
      // Builds a zoom-level manager from the Context on each get().
      this.provideZoomLevelTypeManagerProvider =
          new Provider<ZoomLevelTypeManager>() {
            @Override
            public ZoomLevelTypeManager get() {
              return ApplicationModule_ProvideZoomLevelByTripPointsTypeProviderFactory.provideZoomLevelTypeManager(applicationModule, (Context) provideContextProvider.get());
            }
          };
      // Computes the old traffic-color URL from Environment and AppConfiguration on every get().
      this.provideOldTrafficColorUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationOldTrafficColorUrlFactory.provideOldTrafficColorUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      // Builds a trip-tracking translator from the single date-time manager on each get().
      this.provideTripTrackingTranslatorProvider =
          new Provider<TripTrackingTranslator>() {
            @Override
            public TripTrackingTranslator get() {
              return ApplicationModule_ProvidesTripTrackingTranslatorFactory.provideTripTrackingTranslator(applicationModule, (DateTimeManager) provideDateTimeManagerProvider.get());
            }
          };
      // The web trip-tracking provider is not cached; each tracking-provider resolution wraps a
      // new one.
      this.webTripTrackingProviderProvider =
          WebTripTrackingProvider_Factory.create(provideHttpRequestMakerProvider, provideTripTrackingTranslatorProvider);
      this.provideTripTrackingProviderProvider =
          new Provider<TripTrackingProvider>() {
            @Override
            public TripTrackingProvider get() {
              return ApplicationModule_ProvidesTripTrackingProviderFactory.provideTripTrackingProvider(applicationModule, (WebTripTrackingProvider) webTripTrackingProviderProvider.get());
            }
          };
      this.watchdogTranslatorProvider =
          WatchdogTranslator_Factory.create();
      // All reader and writer bindings from here to the fares writer are built on the single DAO
      // factory. Their only consumer is the planned-trip repository.
      this.provideWatchdogDataReaderProvider =
          ApplicationModule_ProvideWatchdogDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideWatchdogDataWriterProvider =
          ApplicationModule_ProvideWatchdogDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.providePlannedTripDataReaderProvider =
          ApplicationModule_ProvidePlannedTripDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.providePlannedTripDataWriterProvider =
          ApplicationModule_ProvidePlannedTripDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideScheduledWatchdogDataReaderProvider =
          ApplicationModule_ProvideScheduledWatchdogDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideScheduledWatchdogDataWriterProvider =
          ApplicationModule_ProvideScheduledWatchdogDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideFaresDataReaderProvider =
          ApplicationModule_ProvFaresDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideFaresDataWriterProvider =
          ApplicationModule_ProvFaresDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      // The single planned-trip repository receives three translators, eight readers and writers,
      // and the logger. A null module result throws NullPointerException.
      this.providePersistentPlannedTripRepositoryProvider =
          DoubleCheck.provider(new Provider<PersistentPlannedTripRepository>() {
            @Override
            public PersistentPlannedTripRepository get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.providePersistentPlannedTripRepository((TripResultTranslator) tripResultTranslatorProvider.get(), (WatchdogTranslator) watchdogTranslatorProvider.get(), (FaresTranslator) faresTranslatorProvider.get(), (WatchdogDataReader) provideWatchdogDataReaderProvider.get(), (WatchdogDataWriter) provideWatchdogDataWriterProvider.get(), (PlannedTripDataReader) providePlannedTripDataReaderProvider.get(), (PlannedTripDataWriter) providePlannedTripDataWriterProvider.get(), (ScheduledWatchdogDataReader) provideScheduledWatchdogDataReaderProvider.get(), (ScheduledWatchdogDataWriter) provideScheduledWatchdogDataWriterProvider.get(), (FaresDataReader) provideFaresDataReaderProvider.get(), (FaresDataWriter) provideFaresDataWriterProvider.get(), (LoggerWrapper) provideLoggerWrapperProvider.get()));
            }
          });
      this.provideFaresUrlProvider =
          ApplicationModule_ProvideApplicationFaresUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Cached hub built on a SignalR handler factory, the planned-trip repository and the fares
      // URL.
      this.provideFaresHubControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFaresHubControllerFactory.create(applicationModule, provideLoggerWrapperProvider, provideSignalRHandlerFactoryProvider, providePersistentPlannedTripRepositoryProvider, provideFaresUrlProvider));
      // Wraps the single hub in a FaresProvider through the module on every get().
      this.provideFaresProviderProvider =
          new Provider<FaresProvider>() {
            @Override
            public FaresProvider get() {
              return ApplicationModule_FaresProviderFactory.provideFaresProvider(applicationModule, (FaresHubController) provideFaresHubControllerProvider.get());
            }
          };
      this.provideIdPairRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideIdPairRepositoryFactory.create(applicationModule));
      // The taxi provider uses the request maker and the error and taxi translators.
      this.provideTaxiProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTaxiProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, errorTranslatorProvider, taxiTranslatorProvider));
      // A new details data repository per get(), built from the accessor, a trip translator and
      // the DAO factory.
      this.asyncTripDetailsDataRepositoryProvider =
          new Provider<AsyncTripDetailsDataRepository>() {
            @Override
            public AsyncTripDetailsDataRepository get() {
              return new AsyncTripDetailsDataRepository((DataAccessor) provideDataAccessorProvider.get(), (TripTranslator) tripTranslatorProvider.get(), (DaoFactory) provideDaoFactoryProvider.get());
            }
          };
      this.provideAsyncTripDetailsRepositoryProvider =
          new Provider<AsyncTripDetailsRepository>() {
            @Override
            public AsyncTripDetailsRepository get() {
              return ApplicationModule_ProvidesAsyncTripDetailsRepositoryFactory.proxyProvidesAsyncTripDetailsRepository(applicationModule, (AsyncTripDetailsDataRepository) asyncTripDetailsDataRepositoryProvider.get());
            }
          };
      // Computes the strong-zoom traffic-color URL from Environment and AppConfiguration on every
      // get().
      this.provideOldTrafficColorStrongZoomUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationOldTrafficColorStrongZoomUrlFactory.provideOldTrafficColorStrongZoomUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      this.basketTranslatorProvider =
          BasketTranslator_Factory.create(provideDateTimeManagerProvider, provideContextProvider);
      // Cached basket provider. The basket translator it takes is built from date-time and the
      // Context.
      this.provideBasketProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideBasketProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, basketTranslatorProvider, errorTranslatorProvider));
      // Built by the module's trip-result factory from the request maker, plan preference, result
      // translator, settings configuration and user-request-ref provider.
      this.provideTripDetailsProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTripResultProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, providePlanTripPreferenceProvider, tripResultTranslatorProvider, provideAppSettingsConfigurationProvider, provideUserRequestRefProviderProvider));
      this.provideTripPointsRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTripPointsRepositoryFactory.create(applicationModule));
      this.provideSyncControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideSyncControllerFactory.create(applicationModule));
      // The networks provider combines the request maker, the network translator and user
      // preferences.
      this.provideNetworksProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNetworksProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, networkTranslatorProvider, provideUserPreferencesProvider));
      this.provideTripPointDataWriterProvider =
          ApplicationModule_ProvideTripPointDataWriterFactory.create(applicationModule, provideDaoFactoryProvider);
      this.provideTripPointDataReaderProvider =
          ApplicationModule_ProvideTripPointDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      // Trip-point search history built from its own writer and reader plus a trip-point
      // translator.
      this.provideTripPointSearchHistoryRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTripPointSearchHistoryRepositoryFactory.create(applicationModule, provideTripPointDataWriterProvider, provideTripPointDataReaderProvider, tripPointTranslatorProvider));
      this.resourceConfigRepositoryImplProvider =
          new Provider<ResourceConfigRepositoryImpl>() {
            @Override
            public ResourceConfigRepositoryImpl get() {
              return new ResourceConfigRepositoryImpl((Context) provideContextProvider.get());
            }
          };
      // Wraps a new ResourceConfigRepositoryImpl through the module on each get().
      this.provideResourceConfigRepositoryProvider =
          new Provider<ResourceConfigRepository>() {
            @Override
            public ResourceConfigRepository get() {
              return ApplicationModule_ProvideResourceConfigRepositoryFactory.proxyProvideResourceConfigRepository(applicationModule, (ResourceConfigRepositoryImpl) resourceConfigRepositoryImplProvider.get());
            }
          };
      // Builds a new payment controller from the logger and JSON parser on every get().
      this.providePaymentControllerProvider =
          new Provider<PaymentController>() {
            @Override
            public PaymentController get() {
              return ApplicationModule_ProvidePaymentControllerFactory.providePaymentController(applicationModule, (LoggerWrapper) provideLoggerWrapperProvider.get(), (JsonParser) provideJsonParserProvider.get());
            }
          };
      // Cached event tracker built from the Context.
      this.provideEventTrackerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideEventTrackerFactory.create(applicationModule, provideContextProvider));
      this.provideThreadFactoryProvider =
          ApplicationModule_ProvideThreadFactoryFactory.create(applicationModule);
      this.singleJobExecutorProvider =
          SingleJobExecutor_Factory.create(provideThreadFactoryProvider);
      // The single-job executor is wrapped once by the module into the ThreadExecutor that
      // getPrimaryThreadExecutor returns.
      this.provideSingleJobThreadExecutorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(applicationModule, singleJobExecutorProvider));
      this.multipleJobExecutorProvider =
          MultipleJobExecutor_Factory.create(provideThreadFactoryProvider);
      // The multiple-job executor becomes the ThreadExecutor that getSecondaryThreadExecutor
      // returns.
      this.provideMultipleJobThreadExecutorProvider =
          DoubleCheck.provider(ApplicationModule_ProvideMultipleThreadExecutorFactory.create(applicationModule, multipleJobExecutorProvider));
      this.useCaseRunnerProvider =
          UseCaseRunner_Factory.create(provideSingleJobThreadExecutorProvider, provideMultipleJobThreadExecutorProvider);
      // Resolves a UseCaseRunner on each get(); the runner always holds the two single executors.
      this.provideSyncTaskFactoryProvider =
          new Provider<SyncTaskFactory>() {
            @Override
            public SyncTaskFactory get() {
              return ApplicationModule_ProvideSyncTaskFactoryFactory.create(applicationModule, (UseCaseRunner) useCaseRunnerProvider.get());
            }
          };
      this.provideCmSignalrUrlProvider =
          ApplicationModule_ProvideApplicationCmSignalrUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      // Returns the translator that create(...) builds from the JSON parser on each get().
      this.provideTagContentTranslatorProvider =
          new Provider<TagContentTranslator>() {
            @Override
            public TagContentTranslator get() {
              return ApplicationModule_ProvideTagContentTranslatorFactory.create(applicationModule, (JsonParser) provideJsonParserProvider.get());
            }
          };
      this.provideDisplayMetricsProvider =
          new Provider<DisplayMetrics>() {
            @Override
            public DisplayMetrics get() {
              return ApplicationModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(applicationModule, (Context) provideContextProvider.get());
            }
          };
      // Resolves DisplayMetrics from the Context on each get() before building the converter.
      this.provideDeviceIndependentConverterProvider =
          new Provider<DeviceIndependentConverter>() {
            @Override
            public DeviceIndependentConverter get() {
              return ApplicationModule_ProvideDeviceIndependentConverterFactory.provideDeviceIndependentConverter(applicationModule, (DisplayMetrics) provideDisplayMetricsProvider.get());
            }
          };
      this.providePermissionTypeToListConverterProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePermissionTypeToListConverterFactory.create(applicationModule, provideNotificationPermissionContextProvider));
      this.provideAccountMobilityUrlProvider =
          ApplicationModule_ProvideApplicationAccountMobilityUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.crowdsourcingTranslatorProvider =
          CrowdsourcingTranslator_Factory.create(provideDateTimeManagerProvider);
      this.provideCrowdsourcingProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCrowdsourcingProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, crowdsourcingTranslatorProvider));
      // The TER provider takes the user API header in addition to the request maker and the TER
      // and error translators.
      this.provideTerProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTerProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, terTranslatorProvider, errorTranslatorProvider, provideUserApiHeaderProvider));
      this.provideTripDetailsCacheRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCachedTripDetailsRepositoryFactory.create(applicationModule));
      this.provideLineDataReaderProvider =
          ApplicationModule_ProvLineDataReaderFactory.create(applicationModule, provideDaoFactoryProvider);
      // The line search history takes its own line data writer and reader and a line translator.
      // That translator holds a separate resolution of the same writer binding.
      this.provideLineSearchHistoryRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideLineSearchHistoryRepositoryFactory.create(applicationModule, provideLineDataWriterProvider, provideLineDataReaderProvider, lineTranslatorProvider));
      this.provideTaxiTripPointDataAccessorProvider =
          ApplicationModule_ProvideTaxiTripPointDataAccessorFactory.create(applicationModule, provideDaoFactoryProvider);
      // Taxi trip-point search history built on its data accessor and the taxi translator.
      this.provideTaxiTripPointSearchHistoryRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTaxiTripPointSearchHistoryRepositoryFactory.create(applicationModule, provideTaxiTripPointDataAccessorProvider, taxiTranslatorProvider));
      this.provideSignalrUrlProvider =
          ApplicationModule_ProvideApplicationSignalrUrlFactory.create(applicationModule, provideEnvironmentProvider, provideAppConfigurationProvider);
      this.provideProductConfigControllerProvider =
          new Provider<ProductConfigController>() {
            @Override
            public ProductConfigController get() {
              return ApplicationModule_ProvideProductConfigControllerFactory.proxyProvideProductConfigController(applicationModule, (Context) provideContextProvider.get());
            }
          };
      this.provideCarSharingRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCarSharingRepositoryFactory.create(applicationModule));
      this.provideCarSharingStationDataAccessorProvider =
          ApplicationModule_ProvideCarSharingStationDataAccessorFactory.create(applicationModule, provideDaoFactoryProvider);
      // Car-sharing station search history built on its accessor and the car-sharing translator.
      this.provideCarSharingStationSearchHistoryRepositoryProvider =
          DoubleCheck.provider(ApplicationModule_ProvideCarSharingStationSearchHistoryRepositoryFactory.create(applicationModule, provideCarSharingStationDataAccessorProvider, carSharingTranslatorProvider));
      // The real-time provider combines the request maker and a trip-point translator.
      this.provideRealTimeProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideRealTimeProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, tripPointTranslatorProvider));
      this.provideFusedLocationProviderClientProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFusedLocationProviderClientFactory.create(applicationModule, provideContextProvider));
      // The permissions controller uses the Context and both permission converters, which share
      // one permission context.
      this.providePermissionsControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvidePermissionsControllerFactory.create(applicationModule, provideContextProvider, providePermissionTypeToListConverterProvider, providePermissionTypeToDialogConverterProvider));
      // The new location provider combines the Context, the single fused location client and the
      // single permissions controller.
      this.provideNewLocationProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideNewLocationProviderFactory.create(applicationModule, provideContextProvider, provideFusedLocationProviderClientProvider, providePermissionsControllerProvider));
      // Backs getMediaDisruptionProvider and takes only the media DisruptionTranslator.
      this.provideDisruptionProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideMediaDisruptionProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, disruptionTranslatorProvider2));
      // The taxi SignalR controller uses the signalr URL binding, not the RI or fares URLs.
      this.provideTaxiSignalRControllerProvider =
          DoubleCheck.provider(ApplicationModule_ProvideTaxiSignalRControllerFactory.create(applicationModule, provideLoggerWrapperProvider, provideSignalRHandlerFactoryProvider, provideSignalrUrlProvider));
      this.provideBikePathUrlProvider =
          new Provider<String>() {
            @Override
            public String get() {
              return ApplicationModule_ProvideApplicationBikePathUrlFactory.provideBikePathUrl(applicationModule, (Environment) provideEnvironmentProvider.get(), (AppConfiguration) provideAppConfigurationProvider.get());
            }
          };
      this.stationTranslatorProvider =
          StationTranslator_Factory.create(provideDateTimeManagerProvider);
      this.provideStationProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideStationProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, stationTranslatorProvider));
      // The favorite provider takes the Context, the request maker, the favorite and trip-point
      // translators and the common location preference.
      this.provideFavoriteProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideFavoriteProviderFactory.create(applicationModule, provideContextProvider, provideHttpRequestMakerProvider, favoriteTranslatorProvider, provideCommonLocationPreferenceProvider, tripPointTranslatorProvider));
      this.eShopTranslatorProvider =
          EShopTranslator_Factory.create(provideDateTimeManagerProvider);
      this.provideEShopProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideEShopProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, eShopTranslatorProvider));
      // Built by the module's service-provider factory with the account mobility service
      // translator.
      this.provideAccountMobilityServiceProviderProvider =
          DoubleCheck.provider(ApplicationModule_ProvideServiceProviderFactory.create(applicationModule, provideHttpRequestMakerProvider, provideAccountMobilityServiceTranslatorProvider, errorTranslatorProvider));
      // Returns the StringFormatter that create(...) builds from the Context on each get().
      this.provideStringFormatterProvider =
          new Provider<StringFormatter>() {
            @Override
            public StringFormatter get() {
              return ApplicationModule_ProvideStringFormatterFactory.create(applicationModule, (Context) provideContextProvider.get());
            }
          };
      this.scheduleTranslatorProvider =
          ScheduleTranslator_Factory.create();
      this.nextPassingTimeTranslatorProvider =
          NextPassingTimeTranslator_Factory.create(provideDateTimeManagerProvider);
      // The journey translator combines trip points, next passing times, amenities and the
      // Context.
      this.journeyTranslatorProvider =
          JourneyTranslator_Factory.create(tripPointTranslatorProvider, nextPassingTimeTranslatorProvider, amenitiesTranslatorProvider, provideContextProvider);
      this.geometryTranslatorProvider =
          GeometryTranslator_Factory.create(provideWKTParserProvider);
      // The itinerary translator uses trip points, geometry (built on the WKT parser) and colors.
      this.itineraryTranslatorProvider =
          ItineraryTranslator_Factory.create(tripPointTranslatorProvider, geometryTranslatorProvider, colorTranslatorProvider);
      // Anonymous provider inside DoubleCheck, so the module builds the line provider once from
      // eleven inputs. A null result throws NullPointerException.
      this.provideLineProviderProvider =
          DoubleCheck.provider(new Provider<LineProvider>() {
            @Override
            public LineProvider get() {
              return Preconditions.checkNotNullFromProvides(applicationModule.provideLineProvider((HttpRequestMaker) provideHttpRequestMakerProvider.get(), (ScheduleTranslator) scheduleTranslatorProvider.get(), (LineTranslator) lineTranslatorProvider.get(), (JourneyTranslator) journeyTranslatorProvider.get(), (TripPointTranslator) tripPointTranslatorProvider.get(), (ItineraryTranslator) itineraryTranslatorProvider.get(), (DateTimeManager) provideDateTimeManagerProvider.get(), (UserPreferences) provideUserPreferencesProvider.get(), (DateConfig) provideDateConfigProvider.get(), (NextPassingTimeTranslator) nextPassingTimeTranslatorProvider.get(), (UserRequestRefProvider) provideUserRequestRefProviderProvider.get()));
            }
          });
    }

    @Override
    public StructuringLinesRepository getStructuringLinesRepository() {
      return (StructuringLinesRepository) provideStructuringLinesRepositoryProvider.get();
    }

    @Override
    public RemoteConfigsRepository getRemoteConfigsRepository() {
      return (RemoteConfigsRepository) provideRemoteConfigsRepositoryProvider.get();
    }

    /**
     * Unboxes the Boolean that the module returns on this call.
     */
    @Override
    public boolean isFeatureEnabled() {
      return (Boolean) provideTrueFlagProvider.get();
    }

    /**
     * Each call builds a new ConfigsProvider and HttpRequestMaker.
     */
    @Override
    public ConfigsProvider getConfigsProvider() {
      return (ConfigsProvider) provideConfigsProviderProvider.get();
    }

    @Override
    public FareProfilesRepository getFareProfilesRepository() {
      return (FareProfilesRepository) provideFaresProfilesRepositoryProvider.get();
    }

    /**
     * Returns the e-shop URL, resolved through its factory on each call.
     */
    @Override
    public String getFirstNamedString() {
      return (String) provideEShopUrlProvider.get();
    }

    @Override
    public DomainObjectFactory getDomainObjectFactory() {
      return (DomainObjectFactory) provideDomainObjectFactoryProvider.get();
    }

    @Override
    public MergeFavoriteHandler getMergeFavoriteHandler() {
      return (MergeFavoriteHandler) provideMergeFavoriteHandlerProvider.get();
    }

    /**
     * Returns the Boolean computed from the Context on this call, boxed as it came.
     */
    @Override
    public Boolean getBooleanFlag() {
      return (Boolean) provideBooleanFlagProvider.get();
    }

    @Override
    public FavoriteVisualController getFavoriteVisualController() {
      return (FavoriteVisualController) provideFavoriteVisualControllerProvider.get();
    }

    /**
     * Each call returns a repository over a new TripDataRepository, so two calls never share
     * translator, reader or writer objects.
     */
    @Override
    public TripRepository getTripRepository() {
      return (TripRepository) provideTripRepositoryProvider.get();
    }

    /**
     * Returns the road-event URL that the web-traffic client also uses.
     */
    @Override
    public String getSecondNamedString() {
      return (String) provideRoadEventUrlProvider.get();
    }

    /**
     * Each call yields a controller built with a new SignalR handler factory.
     */
    @Override
    public TripPlannerSignalRController getTripPlannerSignalRController() {
      return (TripPlannerSignalRController) provideTripPlannerSignalRControllerProvider.get();
    }

    @Override
    public UserNotificationPreferences getUserNotificationPreferences() {
      return (UserNotificationPreferences) provideUserNotificationPreferencesProvider.get();
    }

    /**
     * Returns the Tsvc URL that the TER client uses.
     */
    @Override
    public String getThirdNamedString() {
      return (String) provideTsvcUrlProvider.get();
    }

    @Override
    public MessagingController getMessagingController() {
      return (MessagingController) provideMessagingControllerProvider.get();
    }

    @Override
    public UserPreferences getUserPreferences() {
      return (UserPreferences) provideUserPreferencesProvider.get();
    }

    /**
     * Throws NullPointerException if the module returns null for this URL.
     */
    @Override
    public String getFourthNamedString() {
      return (String) provideTodBookingUrlProvider.get();
    }

    @Override
    public EShopCardRepository getEShopCardRepository() {
      return (EShopCardRepository) provideEShopCardRespositoryProvider.get();
    }

    /**
     * Returns the user key selected by Environment.
     */
    @Override
    public String getFifthNamedString() {
      return (String) provideUserKeyProvider.get();
    }

    @Override
    public TimeUnitConverter getTimeUnitConverter() {
      return (TimeUnitConverter) provideTimeUnitConverterProvider.get();
    }

    @Override
    public LocationManagerWrapper getLocationManagerWrapper() {
      return (LocationManagerWrapper) provideLocationManagerWrapperProvider.get();
    }

    @Override
    public AppSettingsConfiguration getAppSettingsConfiguration() {
      return (AppSettingsConfiguration) provideAppSettingsConfigurationProvider.get();
    }

    @Override
    public Context getContext() {
      return (Context) provideContextProvider.get();
    }

    @Override
    public CarpoolingProvider getCarpoolingProvider() {
      return (CarpoolingProvider) provideCarpoolingProviderProvider.get();
    }

    @Override
    public TripPointsProvider getTripPointsProvider() {
      return (TripPointsProvider) provideTripPointsProviderProvider.get();
    }

    @Override
    public ConsumptionRepository getConsumptionRepository() {
      return (ConsumptionRepository) provideConsumptionRepositoryProvider.get();
    }

    @Override
    public CancellableRequestController getCancellableRequestController() {
      return (CancellableRequestController) provideCancellableRequestControllerProvider.get();
    }

    @Override
    public CEBRepository getCebRepository() {
      return (CEBRepository) provideCebRepositoryProvider.get();
    }

    @Override
    public BikeProvider getBikeProvider() {
      return (BikeProvider) provideBikeProviderProvider.get();
    }

    @Override
    public CarSharingProvider getCarSharingProvider() {
      return (CarSharingProvider) provideCarSharingProviderProvider.get();
    }

    @Override
    public NotificationSettingsProvider getNotificationSettingsProvider() {
      return (NotificationSettingsProvider) provideNotificationSettingsProviderProvider.get();
    }

    /**
     * Returns the interceptor that fills the third and fourth slots of the five-argument REST
     * clients.
     */
    @Override
    public Interceptor getInterceptor() {
      return (Interceptor) provideNoOpInterceptorProvider.get();
    }

    @Override
    public FareProfilesProvider getFareProfilesProvider() {
      return (FareProfilesProvider) provideFareProfilesProviderProvider.get();
    }

    /**
     * Each call wraps a new web schedule-elements provider.
     */
    @Override
    public ScheduleElementsProvider getScheduleElementsProvider() {
      return (ScheduleElementsProvider) provideScheduleElementsProviderProvider.get();
    }

    @Override
    public PrivateVehicleRepository getPrivateVehicleRepository() {
      return (PrivateVehicleRepository) providePrivateVehicleRepositoryProvider.get();
    }

    @Override
    public ConnectivityMonitor getConnectivityMonitor() {
      return (ConnectivityMonitor) provideConnectivityMonitorProvider.get();
    }

    @Override
    public AsyncTripRepository getAsyncTripRepository() {
      return (AsyncTripRepository) provideAsyncTripRepositoryProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      return (UserRepository) provideUserRepositoryProvider.get();
    }

    @Override
    public RealTimeVehiclesHubController getRealTimeVehiclesHubController() {
      return (RealTimeVehiclesHubController) provideRealTimeVehiclesHubControllerProvider.get();
    }

    /**
     * Each call resolves all twenty logout dependencies again.
     */
    @Override
    public LogoutController getLogoutController() {
      return (LogoutController) provideLogoutControllerProvider.get();
    }

    @Override
    public PermissionTypeToDialogConverter getPermissionTypeToDialogConverter() {
      return (PermissionTypeToDialogConverter) providePermissionTypeToDialogConverterProvider.get();
    }

    /**
     * Returns the HTTP disruption provider, which holds both disruption translators.
     */
    @Override
    public DisruptionProvider getDisruptionProvider() {
      return (DisruptionProvider) provideHttpDisruptionProviderProvider.get();
    }

    @Override
    public WebViewKlientFactory getWebViewKlientFactory() {
      return (WebViewKlientFactory) provideWebViewKlientFactoryProvider.get();
    }

    @Override
    public DownloadFileProvider getDownloadFileProvider() {
      return (DownloadFileProvider) provideDownloadFileProviderProvider.get();
    }

    @Override
    public CommonLocationPreference getCommonLocationPreference() {
      return (CommonLocationPreference) provideCommonLocationPreferenceProvider.get();
    }

    @Override
    public PaymentMethodRepository getPaymentMethodRepository() {
      return (PaymentMethodRepository) providePaymentMethodRepositoryProvider.get();
    }

    @Override
    public BasketRepository getBasketRepository() {
      return (BasketRepository) provideBasketRepositoryProvider.get();
    }

    @Override
    public AvailableOfferRepository getAvailableOfferRepository() {
      return (AvailableOfferRepository) provideAvailableOfferRepositoryProvider.get();
    }

    /**
     * Not cached, so each call builds a new painter, which always shares the single service
     * lifecycle controller.
     */
    @Override
    public DrawablePainter getDrawablePainter() {
      return (DrawablePainter) drawablePainterProvider.get();
    }

    @Override
    public PaymentProvider getPaymentProvider() {
      return (PaymentProvider) providePaymentProviderProvider.get();
    }

    @Override
    public DisruptionRepository getDisruptionRepository() {
      return (DisruptionRepository) provideDisruptionRepositoryProvider.get();
    }

    @Override
    public OrderHistoryRepository getOrderHistoryRepository() {
      return (OrderHistoryRepository) provideOrderHistoryRepositoryProvider.get();
    }

    @Override
    public CustomersProvider getCustomersProvider() {
      return (CustomersProvider) provideCustomersProviderProvider.get();
    }

    @Override
    public SensorProvider getSensorProvider() {
      return (SensorProvider) provideSensorProviderProvider.get();
    }

    /**
     * Returns the TSI URL.
     */
    @Override
    public String getNinthNamedString() {
      return (String) provideTsiUrlProvider.get();
    }

    @Override
    public TrafficEventsProvider getTrafficEventsProvider() {
      return (TrafficEventsProvider) provideTrafficEventsProviderProvider.get();
    }

    @Override
    public ZoomLevelTypeManager getZoomLevelTypeManager() {
      return (ZoomLevelTypeManager) provideZoomLevelTypeManagerProvider.get();
    }

    /**
     * Returns the old traffic-color URL, computed again on each call.
     */
    @Override
    public String getTenthNamedString() {
      return (String) provideOldTrafficColorUrlProvider.get();
    }

    @Override
    public TripTrackingProvider getTripTrackingProvider() {
      return (TripTrackingProvider) provideTripTrackingProviderProvider.get();
    }

    /**
     * Each call gives a new FaresProvider around the single hub controller.
     */
    @Override
    public FaresProvider getFaresProvider() {
      return (FaresProvider) provideFaresProviderProvider.get();
    }

    @Override
    public IdPairRepository getIdPairRepository() {
      return (IdPairRepository) provideIdPairRepositoryProvider.get();
    }

    @Override
    public TaxiProvider getTaxiProvider() {
      return (TaxiProvider) provideTaxiProviderProvider.get();
    }

    @Override
    public AsyncTripDetailsRepository getAsyncTripDetailsRepository() {
      return (AsyncTripDetailsRepository) provideAsyncTripDetailsRepositoryProvider.get();
    }

    /**
     * Returns the strong-zoom traffic-color URL.
     */
    @Override
    public String getEleventhNamedString() {
      return (String) provideOldTrafficColorStrongZoomUrlProvider.get();
    }

    @Override
    public BasketProvider getBasketProvider() {
      return (BasketProvider) provideBasketProviderProvider.get();
    }

    @Override
    public TripDetailsProvider getTripDetailsProvider() {
      return (TripDetailsProvider) provideTripDetailsProviderProvider.get();
    }

    @Override
    public TripPointsRepository getTripPointsRepository() {
      return (TripPointsRepository) provideTripPointsRepositoryProvider.get();
    }

    @Override
    public PositionManager getPositionManager() {
      return (PositionManager) providePositionManagerProvider.get();
    }

    @Override
    public LoggerWrapper getLoggerWrapper() {
      return (LoggerWrapper) provideLoggerWrapperProvider.get();
    }

    @Override
    public SyncController getSyncController() {
      return (SyncController) provideSyncControllerProvider.get();
    }

    @Override
    public AnswerFactory getAnswerFactory() {
      return (AnswerFactory) provideAnswerFactoryProvider.get();
    }

    @Override
    public JsonParser getJsonParser() {
      return (JsonParser) provideJsonParserProvider.get();
    }

    @Override
    public LocalNotificationSettingsRepository getLocalNotificationSettingsRepository() {
      return (LocalNotificationSettingsRepository) provideLocalNotificationSettingsRepositoryProvider.get();
    }

    @Override
    public TrainTicketRepository getTrainTicketRepository() {
      return (TrainTicketRepository) provideTrainTicketsRepositoryProvider.get();
    }

    @Override
    public NetworksProvider getNetworksProvider() {
      return (NetworksProvider) provideNetworksProviderProvider.get();
    }

    /**
     * Returns the base URL, computed from Environment and AppConfiguration on each call.
     */
    @Override
    public String getTwelfthNamedString() {
      return (String) provideBaseUrlProvider.get();
    }

    @Override
    public UserFareProfilePreferences getUserFareProfilePreferences() {
      return (UserFareProfilePreferences) provideUserFareProfilePreferencesProvider.get();
    }

    @Override
    public TicketingProvider getTicketingProvider() {
      return (TicketingProvider) provideTicketingProviderProvider.get();
    }

    /**
     * Returns the user-agent string that also goes into request bodies.
     */
    @Override
    public String getThirteenthNamedString() {
      return (String) provideUserAgentProvider.get();
    }

    /**
     * Casts to a repository of TripPoint items, the trip-point search history.
     */
    @Override
    public SearchHistoryRepository getSearchHistoryRepository() {
      return (SearchHistoryRepository<TripPoint>) provideTripPointSearchHistoryRepositoryProvider.get();
    }

    @Override
    public ResourceConfigRepository getResourceConfigRepository() {
      return (ResourceConfigRepository) provideResourceConfigRepositoryProvider.get();
    }

    @Override
    public EventBus getEventBus() {
      return (EventBus) provideEventBusProvider.get();
    }

    @Override
    public AccountMobilityInfoRepository getAccountMobilityInfoRepository() {
      return (AccountMobilityInfoRepository) provideAccountMobilityInfoRepositoryProvider.get();
    }

    @Override
    public PaymentController getPaymentController() {
      return (PaymentController) providePaymentControllerProvider.get();
    }

    /**
     * Returns the RI SignalR URL used by the trip-planner and real-time vehicles controllers.
     */
    @Override
    public String getFourteenthNamedString() {
      return (String) provideRiSignalrUrlProvider.get();
    }

    @Override
    public EventTracker getEventTracker() {
      return (EventTracker) provideEventTrackerProvider.get();
    }

    @Override
    public SyncTaskFactory getSyncTaskFactory() {
      return (SyncTaskFactory) provideSyncTaskFactoryProvider.get();
    }

    /**
     * Returns the CM SignalR URL; no other binding here depends on it.
     */
    @Override
    public String getFifteenthNamedString() {
      return (String) provideCmSignalrUrlProvider.get();
    }

    @Override
    public TagContentTranslator getTagContentTranslator() {
      return (TagContentTranslator) provideTagContentTranslatorProvider.get();
    }

    @Override
    public DeviceIndependentConverter getDeviceIndependentConverter() {
      return (DeviceIndependentConverter) provideDeviceIndependentConverterProvider.get();
    }

    @Override
    public DateTimeManager getDateTimeManager() {
      return (DateTimeManager) provideDateTimeManagerProvider.get();
    }

    /**
     * Each call runs the module's authentication-controller method with sixteen freshly resolved
     * inputs.
     */
    @Override
    public AuthenticationController getAuthenticationController() {
      return (AuthenticationController) provideAuthenticationControllerProvider.get();
    }

    @Override
    public PersistentPlannedTripRepository getPersistentPlannedTripRepository() {
      return (PersistentPlannedTripRepository) providePersistentPlannedTripRepositoryProvider.get();
    }

    @Override
    public PermissionTypeToListConverter getPermissionTypeToListConverter() {
      return (PermissionTypeToListConverter) providePermissionTypeToListConverterProvider.get();
    }

    @Override
    public FavoritesServerRepository getFavoritesServerRepository() {
      return (FavoritesServerRepository) provideFavoritesServerRepositoryProvider.get();
    }

    @Override
    public AuthenticationProvider getAuthenticationProvider() {
      return (AuthenticationProvider) provideAuthenticationProviderProvider.get();
    }

    /**
     * Returns the account mobility URL; no other binding here depends on it.
     */
    @Override
    public String getSixteenthNamedString() {
      return (String) provideAccountMobilityUrlProvider.get();
    }

    @Override
    public CrowdsourcingProvider getCrowdsourcingProvider() {
      return (CrowdsourcingProvider) provideCrowdsourcingProviderProvider.get();
    }

    @Override
    public FavoritesLocalRepository getFavoritesLocalRepository() {
      return (FavoritesLocalRepository) provideFavoritesLocalRepositoryProvider.get();
    }

    /**
     * Returns the fares URL that the fares hub controller also uses.
     */
    @Override
    public String getSeventeenthNamedString() {
      return (String) provideFaresUrlProvider.get();
    }

    @Override
    public TerProvider getTerProvider() {
      return (TerProvider) provideTerProviderProvider.get();
    }

    @Override
    public NetworksRepository getNetworksRepository() {
      return (NetworksRepository) provideNetworksRepositoryProvider.get();
    }

    /**
     * Returns the crowdsourcing URL.
     */
    @Override
    public String getEighteenthNamedString() {
      return (String) provideCrowdsourcingUrlProvider.get();
    }

    @Override
    public TicketingRepository getTicketingRepository() {
      return (TicketingRepository) provideTicketingRepositoryProvider.get();
    }

    @Override
    public PlanTripPreference getPlanTripPreference() {
      return (PlanTripPreference) providePlanTripPreferenceProvider.get();
    }

    @Override
    public TripDetailsCacheRepository getTripDetailsCacheRepository() {
      return (TripDetailsCacheRepository) provideTripDetailsCacheRepositoryProvider.get();
    }

    /**
     * Casts to a repository of Line items, the line search history.
     */
    @Override
    public SearchHistoryRepository getSecondSearchHistoryRepository() {
      return (SearchHistoryRepository<Line>) provideLineSearchHistoryRepositoryProvider.get();
    }

    @Override
    public AccountMobilityServiceRepository getAccountMobilityServiceRepository() {
      return (AccountMobilityServiceRepository) provideAccountMobilityServiceRepositoryProvider.get();
    }

    /**
     * Returns the ThreadExecutor wrapping the single-job executor.
     */
    @Override
    public ThreadExecutor getPrimaryThreadExecutor() {
      return (ThreadExecutor) provideSingleJobThreadExecutorProvider.get();
    }

    @Override
    public DisplayMetrics getDisplayMetrics() {
      return (DisplayMetrics) provideDisplayMetricsProvider.get();
    }

    /**
     * Casts to a repository of TaxiTripPoint items.
     */
    @Override
    public SearchHistoryRepository getThirdSearchHistoryRepository() {
      return (SearchHistoryRepository<TaxiTripPoint>) provideTaxiTripPointSearchHistoryRepositoryProvider.get();
    }

    /**
     * Returns the signalr URL that the taxi SignalR controller uses.
     */
    @Override
    public String getNineteenthNamedString() {
      return (String) provideSignalrUrlProvider.get();
    }

    @Override
    public DistanceCalculator getDistanceCalculator() {
      return (DistanceCalculator) provideDistanceCalculatorProvider.get();
    }

    @Override
    public ProductConfigController getProductConfigController() {
      return (ProductConfigController) provideProductConfigControllerProvider.get();
    }

    /**
     * Returns the media URL shared by the media and disruption clients.
     */
    @Override
    public String getTwentiethNamedString() {
      return (String) provideMediaUrlProvider.get();
    }

    @Override
    public CarSharingRepository getCarSharingRepository() {
      return (CarSharingRepository) provideCarSharingRepositoryProvider.get();
    }

    /**
     * Casts to a repository of CarSharingStation items.
     */
    @Override
    public SearchHistoryRepository getFourthSearchHistoryRepository() {
      return (SearchHistoryRepository<CarSharingStation>) provideCarSharingStationSearchHistoryRepositoryProvider.get();
    }

    /**
     * Returns the SSO URL.
     */
    @Override
    public String getTwentyFirstNamedString() {
      return (String) provideSsoUrlProvider.get();
    }

    @Override
    public RealTimeProvider getRealTimeProvider() {
      return (RealTimeProvider) provideRealTimeProviderProvider.get();
    }

    @Override
    public NewLocationProvider getNewLocationProvider() {
      return (NewLocationProvider) provideNewLocationProviderProvider.get();
    }

    @Override
    public PermissionsController getPermissionsController() {
      return (PermissionsController) providePermissionsControllerProvider.get();
    }

    /**
     * Returns the media-package DisruptionProvider, not the one returned by getDisruptionProvider.
     */
    @Override
    public fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider getMediaDisruptionProvider() {
      return (fr.ixsator.product.domain.infrastructure.provider.media.disruption.DisruptionProvider) provideDisruptionProviderProvider.get();
    }

    @Override
    public TaxiSignalRController getTaxiSignalRController() {
      return (TaxiSignalRController) provideTaxiSignalRControllerProvider.get();
    }

    /**
     * Returns the bike path URL, computed again on each call.
     */
    @Override
    public String getTwentySecondNamedString() {
      return (String) provideBikePathUrlProvider.get();
    }

    @Override
    public StationProvider getStationProvider() {
      return (StationProvider) provideStationProviderProvider.get();
    }

    @Override
    public UserProvider getUserProvider() {
      return (UserProvider) provideUserProviderProvider.get();
    }

    /**
     * Returns the phone-id string from the module.
     */
    @Override
    public String getTwentyThirdNamedString() {
      return (String) provideAndroidIdProvider.get();
    }

    @Override
    public FavoriteProvider getFavoriteProvider() {
      return (FavoriteProvider) provideFavoriteProviderProvider.get();
    }

    @Override
    public EShopProvider getEShopProvider() {
      return (EShopProvider) provideEShopProviderProvider.get();
    }

    /**
     * Returns the ThreadExecutor wrapping the multiple-job executor.
     */
    @Override
    public ThreadExecutor getSecondaryThreadExecutor() {
      return (ThreadExecutor) provideMultipleJobThreadExecutorProvider.get();
    }

    @Override
    public AccountMobilityServiceProvider getAccountMobilityServiceProvider() {
      return (AccountMobilityServiceProvider) provideAccountMobilityServiceProviderProvider.get();
    }

    @Override
    public DriverLicenseRepository getDriverLicenseRepository() {
      return (DriverLicenseRepository) provideDriverLicenseRepositoryProvider.get();
    }

    @Override
    public StringFormatter getStringFormatter() {
      return (StringFormatter) provideStringFormatterProvider.get();
    }

    @Override
    public LineProvider getLineProvider() {
      return (LineProvider) provideLineProviderProvider.get();
    }

    /**
     * Not cached, so each call builds a controller from the single ticketing repository, the
     * ticketing provider and the payment method repository.
     */
    @Override
    public TicketValidationController getTicketValidationController() {
      return (TicketValidationController) provideTicketValidationControllerProvider.get();
    }

  }
}
